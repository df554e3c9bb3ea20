/*
 * A holder that binds nothing, giving an adapter a distinct holder type for whatever view it shows
 * when it has no items.
 */
package com.zalrelio.app.view.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The placeholder row of an empty list; it takes no data.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
