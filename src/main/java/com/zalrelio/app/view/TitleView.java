/*
 * Compound view that inflates title_view into itself and keeps its title and more text views. The
 * title text comes from the layout's XML attributes. The more action is attached later through
 * setOnMoreClickListener.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

/**
 * Section title with a "more" link on its right, set up from XML attributes.
 */
public class TitleView extends RelativeLayout {
    public TextView titleView;
    public TextView moreView;

    public TitleView(Context context) {
        // Every constructor chains to the three-argument one, so each creation path inflates the
        // layout and reads the attributes.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children of this
        // RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.title_view, this);
        titleView = view.findViewById(R.id.tv_title);
        moreView = view.findViewById(R.id.tv_more);

        // Uses the MemberModuleView styleable as IconView does: index 2 is the title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MemberModuleView);
        titleView.setText(typedArray.getString(2));
        // The TypedArray is recycled only after the title has been read, because its values are
        // gone once it returns to the pool.
        typedArray.recycle();
    }

    public void setOnMoreClickListener(OnClickListener onClickListener) {
        moreView.setOnClickListener(onClickListener);
    }
}
