/*
 * Holds the three state views of the load-more footer, looked up once when the holder is created
 * so each bind reuses them.
 */
package com.zalrelio.app.view.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;

/**
 * The load-more footer (layout load_more_footer): tv1 shows that more can be loaded, tv2 that the
 * end is reached, pb that a page is loading. LoadMoreWrapper shows one of them by its footerState.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    public TextView tv1;
    public TextView tv2;
    public ProgressBar pb;

    public FooterViewHolder(@NonNull View itemView) {
        super(itemView);
        // The short field names match the layout ids in order: tv1 is tv_load_more, tv2 is
        // tv_no_more and pb is pb_load_more.
        tv1 = itemView.findViewById(R.id.tv_load_more);
        tv2 = itemView.findViewById(R.id.tv_no_more);
        pb = itemView.findViewById(R.id.pb_load_more);
    }
}
