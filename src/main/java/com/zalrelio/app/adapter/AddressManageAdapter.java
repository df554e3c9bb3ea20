/*
 * Shows a list of delivery addresses in a RecyclerView, with one address_item row for each
 * AddressManageItemRes in the list given to the constructor. The adapter keeps the caller's list
 * by reference, so the caller changes that list and then notifies the adapter. Each bind fills in
 * the name, the phone number, a joined region-and-detail line and a default checkbox. A click
 * handler is attached only if a listener was set before the row is bound.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.AddressManageClickListener;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.AddressManageItemRes;

import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AddressManageItemRes> addresses;
    /**
     * Set this before rows are bound; a row bound while it is null gets no click handler.
     */
    public OnItemClickListener listener;

    public AddressManageAdapter(Context context, List<AddressManageItemRes> addressManageItemResList) {
        this.context = context;
        this.addresses = addressManageItemResList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.address_item, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder vh1 = (AddressViewHolder) holder;
        if (listener != null) {
            // The handler receives this adapter and the row's position at bind time, not the
            // address item itself.
            vh1.itemView.setOnClickListener(new AddressManageClickListener(this,position));
        }
        AddressManageItemRes addressManageItemRes = addresses.get(position);
        vh1.nameView.setText(addressManageItemRes.name);
        vh1.phoneView.setText(addressManageItemRes.phoneNumber);
        // Region and detail are joined with no separator, so region "A" and detail "B" show as
        // "AB".
        vh1.addressView.setText(addressManageItemRes.region+addressManageItemRes.detailAddress);
        // Only a defaultStatus of exactly 1 ticks the box; 0 or any other value leaves it
        // unticked.
        vh1.defaultCheck.setChecked(addressManageItemRes.defaultStatus == 1);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public CheckBox defaultCheck;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.address_manage_tv_name);
            addressView = itemView.findViewById(R.id.address_manage_tv_address);
            phoneView = itemView.findViewById(R.id.address_manage_tv_number);
            defaultCheck = itemView.findViewById(R.id.check_is_default);
        }

    }

    /**
     * Callback for a tapped address; it receives the whole item rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressManageItemRes address);
    }

}
