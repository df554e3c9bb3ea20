/*
 * Inflates member_module into itself and fills its icon and title from the MemberModuleView
 * attributes given in XML.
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

/**
 * 图标加标题的自定义模块view
 *
 */
public class MemberModuleView extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;

    public MemberModuleView(Context context) {
        this(context, null);
    }

    public MemberModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.member_module, this);
        iconView = view.findViewById(R.id.member_module_icon);
        titleView = view.findViewById(R.id.tv_title);

        // Index 2 holds the title and index 0 the icon resource; without an icon attribute
        // member_right is shown, and a missing title leaves the text empty, as happens with the
        // null attrs of the shorter constructors.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MemberModuleView);
        String title = typedArray.getString(2);
        int icon = typedArray.getResourceId(0, R.drawable.member_right);
        iconView.setImageResource(icon);
        titleView.setText(title);

        // Released once both values are read, since the TypedArray must not be used afterwards.
        typedArray.recycle();
    }
}
