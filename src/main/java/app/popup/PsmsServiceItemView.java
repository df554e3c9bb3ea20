/*
 * Row view showing a title and its content, inflated from psms_service_item_dto into this
 * RelativeLayout; callers set text on the two exposed views.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

/**
 * 服务条目（标题和内容）
 */
public class PsmsServiceItemView extends RelativeLayout {

    public TextView titleView, contentView;

    public PsmsServiceItemView(Context context) {
        super(context, null, 0);
        // With this as the root, the layout is attached, so the returned view is this layout and
        // the lookups find its child text views.
        View v = LayoutInflater.from(context).inflate(R.layout.psms_service_item_dto, this);
        titleView = v.findViewById(R.id.psms_service_item_title);
        contentView = v.findViewById(R.id.psms_service_item_content);
    }
}
