/*
 * Shows the shopping cart and keeps a live summary of what is selected. cartAdapter.listener
 * recomputes the selected count, the total, the selected ids and items, and the disabled-item
 * count from cartAdapter.items after every change, and it updates the labels and the select-all
 * box. The bottom button reads that summary and either deletes the selected lines, in edit mode,
 * or opens OrderConfirmActivity with them. The cart is fetched again on each resume and each time
 * the hidden fragment is shown. initView runs from onViewCreated so the views and adapter exist
 * before that first fetch.
 */
package com.zalrelio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.MallCartCallback;
import app.listener.MallCartRefreshListener;
import app.network.BaseCallback;
import app.pay.DoubleUtil;
import app.listener.CartChangeListener;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.orderActivity.OrderConfirmActivity;
import com.zalrelio.app.adapter.MallCartAdapter;
import com.zalrelio.app.base.BaseFragment;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.network.beans.MallCartListRes;

import app.api.ApiClient;

import retrofit2.Call;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MallCartFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView editButton;
    public CheckBox checkAll;
    public TextView totalPriceText;
    public TextView goToPayButton;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * False means the bottom button settles the order and true means it deletes the selected
     * lines. The tv_edit click toggles it.
     */
    public boolean editMode;
    public MallCartAdapter cartAdapter;
    public List<MallCartItemRes> cartItems;
    /**
     * Sum of price times quantity over checked, enabled lines, rebuilt from zero on every cart
     * change.
     */
    public double selectedTotal;
    public int selectedCount;
    /**
     * selectedIds and selectedItems are cleared and refilled together on every cart change. They
     * feed the delete request and the order screen.
     */
    public List<Long> selectedIds;
    public List<MallCartItemRes> selectedItems;
    /**
     * Number of disabled lines. It is counted so that select-all can count as complete when every
     * enabled line is checked.
     */
    public int invalidCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_cart;
    }

    @Override
    public void initView(View root) {
        selectedIds = new ArrayList<>();
        selectedItems = new ArrayList<>();
        recyclerView = root.findViewById(R.id.recycler);
        TextView titleText = root.findViewById(R.id.tv_title);
        editButton = root.findViewById(R.id.tv_edit);
        checkAll = root.findViewById(R.id.checkbox_all);
        totalPriceText = root.findViewById(R.id.tv_total_price);
        goToPayButton = root.findViewById(R.id.btn_go_to_pay);
        swipeRefresh = root.findViewById(R.id.swipe);

        cartItems = new ArrayList<>();
        cartAdapter = new MallCartAdapter(getContext(), cartItems);
        (cartAdapter.listener = new CartChangeListener(recyclerView, cartItems) {
            @Override
            public void onCartChanged(MallCartItemRes item) {
                selectedCount = 0;
                selectedTotal = 0;
                invalidCount = 0;
                selectedIds.clear();
                selectedItems.clear();
                if(cartAdapter.items != null) {
                    for(MallCartItemRes itemRes : cartAdapter.items) {
                        if(!itemRes.getEnable()) {
                            invalidCount++;
                        }

                        if(itemRes.isChecked() && itemRes.getEnable()) {
                            selectedCount++;
                            // Each product is worked out on BigDecimal values built from decimal
                            // strings, so binary rounding does not creep in. For example, price
                            // 0.1 and quantity 3 give exactly 0.3, while plain 0.1 * 3 gives
                            // 0.30000000000000004.
                            selectedTotal = DoubleUtil.add2(selectedTotal,
                                    new BigDecimal(Double.toString(itemRes.price))
                                            .multiply(new BigDecimal(Double.toString(itemRes.quantity)))
                                            .doubleValue());
                            selectedIds.add(itemRes.id);
                            selectedItems.add(itemRes);
                        }
                    }
                }

                // The button label is refreshed here because the edit toggle can change it between
                // cart changes.
                goToPayButton.setText(getString(editMode ? R.string.delete : R.string.go_settle));
                totalPriceText.setText(getString(R.string.rmb_X, selectedTotal));

                // The select-all box stays in step with the lines. With 5 lines, 1 of them
                // disabled and 4 checked, 4 + 1 = 5, so the box is checked. Unchecking one line
                // makes it 3 + 1 ≠ 5, so the box is cleared.
                if(checkAll.isChecked()) {
                    if (selectedCount == 0 || selectedCount + invalidCount != cartAdapter.items.size()) {
                        checkAll.setChecked(false);
                    }
                }

                if(selectedCount != 0 && !checkAll.isChecked() && selectedCount + invalidCount == cartAdapter.items.size()) {
                    checkAll.setChecked(true);
                }
            }
        }).onCartChanged(null);

        swipeRefresh.setColorSchemeColors(Color.rgb(0xa8, 0xb0, 0xb7));
        swipeRefresh.setOnRefreshListener(new MallCartRefreshListener(this));
        recyclerView.setAdapter(cartAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        editButton.setOnClickListener(this);
        checkAll.setOnClickListener(this);
        goToPayButton.setOnClickListener(this);

        totalPriceText.setText(getString(R.string.rmb_X, 0.0));
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_to_pay:
                if(editMode) {
                    if(selectedCount == 0) {
                        // Edit mode with nothing checked shows a toast and sends no request.
                        Toast.makeText(getContext(), "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        List<Long> ids = selectedIds;
                        // The loading dialog stays up until dismissDialog runs, either through the
                        // static refresh method or through a reload's hideLoading.
                        loadingDialog.show();
                        ApiClient.getApiService().deleteCartItems(token, ids).enqueue(new MallCartCallback(this, getContext()));
                    }
                } else {
                    if(selectedCount == 0) {
                        Toast.makeText(getContext(), "你还没有选择任何商品", Toast.LENGTH_SHORT).show();
                    } else {
                        // Shows a toast summarising the selection before the order screen opens.
                        Toast.makeText(getContext(), "你选择了" + selectedCount + "件商品" + "共计 " + selectedTotal + "元", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                        Bundle bundle = new Bundle();
                        // The cast holds because selectedItems is always the ArrayList created in
                        // initView.
                        bundle.putSerializable("order_item_list", (Serializable) selectedItems);
                        intent.putExtra("order_total_amount", selectedTotal);
                        // order_total_quantity gets selectedCount, which is the number of checked
                        // lines and not the sum of their quantities. Two lines of 3 units each
                        // send 2.
                        intent.putExtra("order_total_quantity", selectedCount);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.checkbox_all:
                // A CheckBox toggles before its click listener runs, so this is the state the user
                // just chose.
                boolean isChecked = ((CheckBox) v).isChecked();
                // select or unselect every item, notifying only when something changed
                boolean changed = false;
                // Only lines whose checked state differs are flipped, and changed records whether
                // any were. This skips the redraw and the recount when the cart was already all
                // checked or all clear.
                for (int index = 0; index < cartAdapter.items.size(); index++) {
                    if (cartAdapter.items.get(index).isChecked() != isChecked) {
                        cartAdapter.items.get(index).setChecked(isChecked);
                        changed = true;
                    }
                }
                if (changed) {
                    cartAdapter.notifyDataSetChanged();
                    CartChangeListener listener = cartAdapter.listener;
                    if (listener != null) {
                        listener.onCartChanged(null);
                    }
                }
                break;

            case R.id.tv_edit:
                // The assignment flips editMode and the if then tests the new value, so the labels
                // follow the mode the user just entered.
                if (editMode = !editMode) {
                    editButton.setText(getString(R.string.edit_done));
                    goToPayButton.setText(getString(R.string.delete));
                } else {
                    editButton.setText(getString(R.string.edit));
                    goToPayButton.setText(getString(R.string.go_settle));
                }
                // Passes the new mode on to the adapter after every toggle.
                cartAdapter.setAllSelected(editMode);
                break;
        }
    }

    /**
     * Only dismisses the loading dialog and does not reload the cart.
     */
    public static void refresh(MallCartFragment fragment) {
        fragment.dismissDialog();
    }

    /**
     * Calls initView here so the views and adapter exist before onResume calls loadCartList.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCartList();
    }

    /**
     * Showing a fragment that was hidden with hide/show does not call onResume, so the cart is
     * reloaded here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            loadCartList();
        }
    }

    public void loadCartList() {
        ApiClient.getApiService().getCartList(token).enqueue(new BaseCallback<MallCartListRes>(getContext()) {
            @Override
            public void onSuccess(Call<BaseResponse<MallCartListRes>> call, BaseResponse<MallCartListRes> response) {
                if(response.code == 200) {
                    List<MallCartItemRes> list = response.data.list;
                    // Empties the list the adapter held before pointing it at the server's list.
                    // The change listener and the select-all loop read cartAdapter.items, so they
                    // then work on the new list.
                    cartAdapter.items.clear();
                    cartAdapter.items = list;
                    cartAdapter.notifyDataSetChanged();
                    // setChecked does not fire the box's click listener, so these lines reset the
                    // select-all box, the count, the total and the price label by hand.
                    checkAll.setChecked(false);
                    selectedCount = 0;
                    selectedTotal = 0;
                    totalPriceText.setText(getString(R.string.rmb_X, 0.0));
                } else {
                    showToast(response.message);
                }
            }

            @Override
            public void onError(Call<BaseResponse<MallCartListRes>> call, Throwable t) {
                showToast(t.getMessage());
            }

            // Runs in place of the base behaviour so that a pull-to-refresh stops its spinner and
            // any open loading dialog is closed.
            @Override
            public void hideLoading() {
                swipeRefresh.setRefreshing(false);
                dismissDialog();
            }
        });
    }
}
