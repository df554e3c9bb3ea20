/*
 * Adds no behaviour to ScrollView. The two constructors let it be created both in code and from
 * XML with attributes.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll container of the product detail screen; it scrolls like a plain ScrollView.
 */
public class ScrollViewTransparent extends ScrollView {
    public ScrollViewTransparent(Context context) {
        super(context);
    }

    public ScrollViewTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
