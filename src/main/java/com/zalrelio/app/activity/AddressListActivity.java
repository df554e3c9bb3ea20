/*
 * Lists the user's shipping addresses in one of two modes set by "address_list_type". In managing
 * mode a tap opens the edit form; in choosing mode a tap hands the address back to the caller and
 * closes the screen. initData registers with EventBus and builds the adapter and its click
 * handling, and initView fetches the list and replaces the adapter's contents. A MessageEvent with
 * value 0 triggers the same fetch again, and the registration made in initData is undone in
 * onDestroy.
 */
package com.zalrelio.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.network.BaseCallback;
import app.model.MessageEvent;

import com.zalrelio.app.R;
import com.zalrelio.app.adapter.AddressManageAdapter;
import com.zalrelio.app.base.BaseActivity;
import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.AddressManageListRes;
import com.zalrelio.app.network.beans.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 收货地址管理 ClassName : AddressListActivity
 */
public class AddressListActivity extends BaseActivity {

    public RecyclerView addressRecycler;
    public AddressManageAdapter addressAdapter;
    public Button addButton;

    // 9: 管理地址, 10: 选择地址
    public int addressListType;

    public static void hideLoading(AddressListActivity activity) {
        activity.dismissDialog();
    }

    /**
     * 启动编辑地址页面
     */
    public static void startEditActivity(AddressListActivity activity, AddressManageItemRes item) {
        // Edit type 8 makes AddressEditActivity fill its form from the item passed under
        // "address_modify".
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("edit_type", 8);
        intent.putExtra("address_modify", item);
        activity.startActivity(intent);
    }

    /**
     * 返回选中地址
     */
    public static void returnSelectedAddress(AddressListActivity activity, AddressManageItemRes addressManageItemRes) {
        // The caller reads the chosen address from "address_info".
        Intent intent = new Intent();
        intent.putExtra("address_info", addressManageItemRes);
        // RESULT_OK lets the caller tell a choice apart from a back press, which closes the screen
        // without this result.
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void initData() {
        String mTitle = getString(R.string.my_address);
        pageHead.setPageTitle(mTitle);
        Intent intent = getIntent();
        addressListType = intent.getIntExtra("address_list_type", 9);
        EventBus.getDefault().register(this);
        ArrayList<AddressManageItemRes> addresses = new ArrayList<>();
        addressRecycler = (RecyclerView) findViewById(R.id.address_manage_list);
        addressAdapter = new AddressManageAdapter(this, addresses);
        if (addressListType == 9) {
            addressAdapter.listener = new AddressManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AddressManageItemRes item) {
                    startEditActivity(AddressListActivity.this, item);
                }
            };
        }
        if (addressListType == 10) {
            addressAdapter.listener = new AddressManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AddressManageItemRes item) {
                    returnSelectedAddress(AddressListActivity.this, item);
                }
            };
        }
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.setAdapter(addressAdapter);
        addButton = (Button) findViewById(R.id.bt_add_address);
        addButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        loadingDialog.show();
        // Makes a single request with arguments 1 and 100; no later page is fetched, so the list
        // shows only what this one response holds.
        Call<BaseResponse<AddressManageListRes>> call = ApiClient.getApiService().getAddressList(token, 1, 100);
        call.enqueue(new BaseCallback<AddressManageListRes>(this) {
            @Override
            public void onSuccess(Call<BaseResponse<AddressManageListRes>> call, BaseResponse<AddressManageListRes> body) {
                if (body.code == 200) {
                    // Non-empty data replaces the adapter contents. An empty list still clears the
                    // old rows before the "no address" toast, so a deleted last address disappears
                    // on reload. Any code other than 200 only shows the server message and keeps
                    // the current rows.
                    if (body.data.list.size() != 0) {
                        List<AddressManageItemRes> list = body.data.list;
                        addressAdapter.addresses.clear();
                        addressAdapter.addresses.addAll(list);
                        addressAdapter.notifyDataSetChanged();
                        return;
                    }
                    addressAdapter.addresses.clear();
                    addressAdapter.notifyDataSetChanged();
                    AddressListActivity.this.showToast("暂无收货地址");
                } else {
                    AddressListActivity.this.showToast(body.message);
                }
            }

            @Override
            public void hideLoading() {
                // Goes through the static helper so the dialog shown at the start of initView is
                // dismissed.
                AddressListActivity.hideLoading(AddressListActivity.this);
            }

            @Override
            public void onError(Call<BaseResponse<AddressManageListRes>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_head_back:
                finish();
                break;
            case R.id.bt_add_address:
                Intent addAddressIntent = new Intent(this, AddressEditActivity.class);
                // Type 7 opens a blank form for a new address.
                addAddressIntent.putExtra("edit_type", 7);
                startActivity(addAddressIntent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        // Only value 0 reloads, and other values are ignored. Delivery on the main thread lets
        // initView touch the dialog and adapter directly.
        if (event.value == 0) {
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
