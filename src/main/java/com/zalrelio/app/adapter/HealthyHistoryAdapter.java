/*
 * Shows an editable list of health history entries, and titles each row with the section label and
 * its one-based number. The list passed in is shared and changed in place. Typing writes the row's
 * text back into its HealthyHistoryRes. Delete removes the entry and rebinds every row so the
 * numbers close up. Only entries flagged as newly added can be edited, and lastText holds the
 * latest text typed into an EditViewHolder row.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.healthy.HealthyHistoryType;

import com.zalrelio.app.R;
import com.zalrelio.app.network.beans.HealthyHistoryRes;

import java.util.List;

public class HealthyHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<HealthyHistoryRes> items;
    /**
     * Supplies the label used for each row's title and subtitle.
     */
    public HealthyHistoryType headerInfo;
    /**
     * Holds the latest text typed into an EditViewHolder row; this text is not written into items.
     */
    public CharSequence lastText;

    public HealthyHistoryAdapter(Context context, HealthyHistoryType headerInfo, List<HealthyHistoryRes> healthyHistoryRes) {
        this.context = context;
        this.items = healthyHistoryRes;
        this.headerInfo = headerInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.healthy_history_item, parent, false);
        // Every row uses ItemViewHolder, and no view type is distinguished.
        return new ItemViewHolder(view);
    }

    // 绑定数据到View
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            HealthyHistoryRes healthyHistoryRes = items.get(position);
            ItemViewHolder vh1 = (ItemViewHolder) holder;
            // The title is the label plus a one-based number: label "X" at position 0 shows "X1".
            vh1.titleView.setText(headerInfo.label+(position+1));
            vh1.subtitleView.setText(headerInfo.label);
            vh1.contentEdit.setText(healthyHistoryRes.content);
            // Entries loaded earlier stay read-only; only those with isNewAdded set to true accept
            // typing.
            vh1.contentEdit.setEnabled(healthyHistoryRes.isNewAdded);
            vh1.contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The position is read from the holder at the moment the text changes, not
                    // captured at bind time, so the edit lands on the entry the row currently
                    // shows.
                    items.get(holder.getAdapterPosition()).content = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            vh1.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position this row was bound to. The full refresh
                    // that follows rebinds all rows, so titles are renumbered and each row's
                    // captured position is renewed.
                    items.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        if (holder instanceof EditViewHolder){
            EditViewHolder vh1 = (EditViewHolder) holder;
            // This kind of row has no delete action and can always be edited.
            vh1.deleteView.setVisibility(View.GONE);
            vh1.titleView.setText(headerInfo.label);
            vh1.subtitleView.setText(headerInfo.label);
            vh1.contentEdit.setEnabled(true);
            vh1.contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps only the latest text; each change replaces the earlier input.
                    lastText = s;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it drops after each delete.
        return items.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;
        public TextView deleteView;
        public EditText contentEdit;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            deleteView = itemView.findViewById(R.id.tv_delete);
            contentEdit = itemView.findViewById(R.id.et_content);
        }

    }

    public class EditViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;
        public TextView deleteView;
        public EditText contentEdit;

        protected EditViewHolder() {
            super(null);
        }

    }
}
