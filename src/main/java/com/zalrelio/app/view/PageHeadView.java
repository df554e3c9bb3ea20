/*
 * A page header bar with a back control, a title and an optional right control, set up first from
 * XML attributes and later through setters. The setters only change the three inflated TextViews,
 * so they can be called any time after construction; click handling comes from listeners the
 * caller registers.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zalrelio.app.R;

public class PageHeadView extends RelativeLayout {

    public TextView titleView;
    public TextView backView;
    public TextView rightView;
    /**
     * Kept so that setRightDrawable can resolve drawable resources after construction.
     */
    public Context context;

    public PageHeadView(Context context) {
        this(context, null);
    }

    public PageHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.head_layout, this);

        titleView = view.findViewById(R.id.title);
        backView = view.findViewById(R.id.page_head_back);
        rightView = view.findViewById(R.id.page_head_right);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageHeadView);

        // Indices in the PageHeadView styleable: 3 title, 0 show back (default true), 1 show right
        // (default false), 4 right text.
        String title = typedArray.getString(3);
        boolean setRightBack = typedArray.getBoolean(0, true);
        boolean setIsShowRight = typedArray.getBoolean(1, false);

        titleView.setText(title);

        if (setRightBack) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.GONE);
        }

        if (setIsShowRight) {
            rightView.setVisibility(View.VISIBLE);

            // The right text is read only when the right view starts shown, so showing it later
            // with setIsShowRight(true) keeps whatever text the layout gave it until setRightText
            // is called.
            String rightText = typedArray.getString(4);
            rightView.setText(rightText);
        } else {
            rightView.setVisibility(View.GONE);
        }
        typedArray.recycle();
    }

    public void setPageTitle(String pageTitle) {
        titleView.setText(pageTitle);
    }

    public void setIsShowRight(boolean show) {
        if (show) {
            rightView.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden right view takes no space in the header.
            rightView.setVisibility(GONE);
        }
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setBackTextVisibility(int type) {
        backView.setVisibility(type);
    }

    public void setOnBackClickListener(OnClickListener onClickListener) {
        backView.setOnClickListener(onClickListener);
    }

    public void setOnRightClickListener(OnClickListener onClickListener) {
        rightView.setOnClickListener(onClickListener);
    }

    public void setRightDrawable(@DrawableRes int drawable) {
        Drawable rightIcon = context.getResources().getDrawable(drawable);
        // Places the drawable on the right side at its intrinsic size and clears the left, top and
        // bottom compound drawables by passing null for them.
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
    }

    public void setRightText(String query) {
        rightView.setText(query);
    }
}
