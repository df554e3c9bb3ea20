/*
 * Creates member set rows from member_set_item. On each bind, the row's rootView gets a
 * MemberSetClickListener built from this adapter and the row position. OnItemClickListener is the
 * callback type held in listener.
 */
package com.zalrelio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MemberSetClickListener;

import com.zalrelio.app.R;

public class MemberSetRecyclerAdapter extends RecyclerView.Adapter {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_set_item, parent, false);
    return new MemberSetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberSetViewHolder viewHolder = (MemberSetViewHolder) holder;

        // A new listener is made on each bind, so a recycled row reports the position it is bound
        // to now.
        viewHolder.rootView.setOnClickListener(new MemberSetClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This field is not read in this class; MemberSetClickListener receives the adapter and so can
     * reach it.
     */
    public OnItemClickListener listener;

    public class MemberSetViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public MemberSetViewHolder(@NonNull View itemView) {
            super(itemView);

            // rootView is the child with id member_set_item_root, not itemView itself, so only
            // that view gets the click listener.
            rootView = itemView.findViewById(R.id.member_set_item_root);

            TextView titleView = itemView.findViewById(R.id.member_set_item_title);
            TextView descriptionView = itemView.findViewById(R.id.member_set_item_description);
            ImageView iconView = itemView.findViewById(R.id.member_set_item_icon);
            RatingBar ratingBar = itemView.findViewById(R.id.member_set_item_rating);

        }
    }
}
