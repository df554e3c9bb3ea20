/*
 * Compound view that inflates user_item_view into itself. It sets its title and optional icon from
 * XML attributes read through the shared MemberModuleView styleable. Callers make the row
 * clickable by giving the view itself a click listener.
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
 * One row of the account tab: an icon, a title and an arrow; the whole row is clicked.
 */
public class UserItemView extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        // Every constructor chains to the three-argument one, so each creation path inflates the
        // layout and reads the attributes.
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children of this
        // RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.user_item_view, this);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);

        // Uses the MemberModuleView styleable as IconView does: index 2 is the title, index 0 the
        // icon; without an icon the icon view is hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MemberModuleView);
        titleView.setText(typedArray.getString(2));
        // getResourceId returns the default 0 when the attribute is missing, and 0 is never a
        // valid resource id.
        int icon = typedArray.getResourceId(0, 0);
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            // GONE takes the icon out of layout entirely, not just out of sight.
            iconView.setVisibility(View.GONE);
        }
        typedArray.recycle();
    }
}
