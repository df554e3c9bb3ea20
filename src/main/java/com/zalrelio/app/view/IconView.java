/*
 * Inflates icon_view into itself and fills its icon and title from the MemberModuleView attributes
 * given in XML.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

public class IconView extends RelativeLayout {
    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView iconView;
    public TextView titleView;

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.icon_view, this);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);

        // The MemberModuleView styleable is read by index, 2 for the title and 0 for the icon,
        // which falls back to ic_launcher; with the null attrs of the shorter constructors both
        // use their defaults and the title stays empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MemberModuleView);
        String title = typedArray.getString(2);
        int icon = typedArray.getResourceId(0, R.drawable.ic_launcher);
        iconView.setImageResource(icon);
        titleView.setText(title);

        typedArray.recycle();
    }
}
