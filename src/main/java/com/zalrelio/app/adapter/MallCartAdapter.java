/*
 * Shows cart items with a name, a price, a quantity stepper capped at stock, stock text and an
 * image, or one empty row when the list is empty. Each bind syncs the checkbox with the item's
 * checked flag and decides whether it can be ticked. In allSelected mode every bound box is
 * enabled; otherwise items with zero stock are disabled. Checkbox clicks go through
 * CheckClickListener to the CartChangeListener in listener. setAllSelected unchecks all items and
 * rebinds the list.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.listener.CartChangeListener;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.MallCartItemRes;
import com.zalrelio.app.view.CartViewHolder;
import com.zalrelio.app.view.viewholder.EmptyViewHolder;

import java.util.List;

public class MallCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<MallCartItemRes> items;
    /**
     * When true, binding enables every checkbox, including items with zero stock.
     */
    public boolean allSelected = false;

    public CartChangeListener listener;
    public MallCartAdapter(Context context, List<MallCartItemRes> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from an empty list, which getItemCount reports as one row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.cart_item, parent, false);
        return new CartItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // EmptyViewHolder rows fall through with nothing bound. CartItemHolder is a
        // CartViewHolder, so cart rows enter here.
        if (holder instanceof CartViewHolder) {
            MallCartItemRes item = items.get(position);
            CartViewHolder viewHolder = (CartViewHolder) holder;
            viewHolder.item = item;

            viewHolder.nameView.setText(item.productName);
            viewHolder.priceView.setText(context.getString(R.string.rmb_X, item.price));
            viewHolder.addMinusView.setValue(item.quantity);
            viewHolder.addMinusView.setMaxValue(item.stock);
            viewHolder.stockView.setText(context.getString(R.string.stock_format, item.stock));

            Glide.with(context).load(item.productLogo)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop())
                    .into(viewHolder.iconView);

            // The position is captured at bind time; notifyDataSetChanged rebinds the rows and
            // replaces these listeners.
            viewHolder.checkBox.setOnClickListener(new CheckClickListener(position));

            // setChecked is called only when the state differs, so a box that already matches is
            // left untouched.
            if (viewHolder.checkBox.isChecked() != item.isChecked()) {
                viewHolder.checkBox.setChecked(item.isChecked());
            }

            if (allSelected) {
                item.setEnable(true);
                viewHolder.checkBox.setEnabled(true);
                viewHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkbox));
            } else {
                // Zero stock marks the item disabled and swaps in the radio_enable drawable. Any
                // other stock re-enables the box, so a recycled row does not keep a disabled one.
                if (item.stock == 0) {
                    item.setEnable(false);
                    viewHolder.checkBox.setEnabled(false);
                    viewHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.radio_enable));
                } else {
                    viewHolder.checkBox.setEnabled(true);
                    item.setEnable(true);
                    viewHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkbox));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 items give 1 row of type 0, and 3 items give 3 rows of type 1.
        return items.size() == 0 ? 1 : items.size();
    }

    public void setAllSelected(boolean selected) {
        for (MallCartItemRes item : items) {
            // Every item is unchecked whatever selected is, so turning the mode on or off both
            // start with nothing checked.
            item.setChecked(false);
        }

        allSelected = selected;
        notifyDataSetChanged();

        if (listener != null) {
            // The listener gets null instead of an item, since the change covers all rows.
            listener.onCartChanged(null);
        }
    }

    /**
     * Lets a CartViewHolder reach the adapter that made it.
     */
    public interface CartItemListener {
        MallCartAdapter getAdapter();
    }

    /**
     * Every non-empty row is created as this type, so each cart row can return
     * MallCartAdapter.this.
     */
    public class CartItemHolder extends CartViewHolder implements CartItemListener {
        public CartItemHolder(View view) {
            super(view);
        }

        @Override
        public MallCartAdapter getAdapter() {
            return MallCartAdapter.this;
        }
    }

    public class CheckClickListener implements View.OnClickListener {
        /**
         * Index into items, read when the click happens.
         */
        public int position;

        public CheckClickListener(int position) {
            this.position = position;
        }

        /**
         * Does nothing when no listener is set. onCartChanged is called even when the state was not
         * stored, so the listener can see the item with its old checked value.
         */
        @Override
        public void onClick(View view) {
            CartChangeListener listener;
            if ((listener = MallCartAdapter.this.listener) != null) {
                boolean checked = ((CheckBox) view).isChecked();
                // only store the checked state while the list is idle and not laying out
                if (listener.recyclerView.getScrollState() == 0 && !listener.recyclerView.isComputingLayout()) {
                    items.get(position).setChecked(checked);
                }
                MallCartAdapter.this.listener.onCartChanged(items.get(position));
            }
        }
    }

}
