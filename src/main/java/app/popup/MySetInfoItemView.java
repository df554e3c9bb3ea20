/*
 * Settings information row that inflates my_set_info_item into itself and exposes its name,
 * quantity and used text views for callers to fill.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

/**
 * 我的设置信息条目
 */
public class MySetInfoItemView extends RelativeLayout {

    public TextView nameView, quantityView, usedView;

    public MySetInfoItemView(Context context) {
        super(context, null, 0);
        // With this as the root, the layout is attached as a child and the returned view is this
        // layout, so the lookups below find the new children.
        View v = LayoutInflater.from(context).inflate(R.layout.my_set_info_item, this);
        nameView = v.findViewById(R.id.my_service_set_item_name);
        quantityView = v.findViewById(R.id.my_service_set_item_quantity);
        usedView = v.findViewById(R.id.my_service_set_item_used);
    }
}
