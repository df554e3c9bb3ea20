/*
 * Inflates a title, content and unit row whose three texts and two text sizes come from XML
 * attributes; setContent replaces the content text afterwards.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

import app.api.ApiClient;

/**
 * 标题-内容（如：标题：收货人  内容：张三）这样的自定义组合
 *
 */
public class ContentItemView extends RelativeLayout {
    public TextView titleView;
    public TextView contentView;

    public TextView unitView;

    public ContentItemView(Context context) {
        this(context,null);
    }

    public ContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors pass null attrs and style 0, in which case every getString below
     * returns null and the three TextViews show no text.
     */
    public ContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.content_item_layout, this);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        unitView = view.findViewById(R.id.tv_unit);

        // Attributes are read by index from the SubModuleItemView styleable: 3 title, 0 content, 5
        // unit, 4 title size, 1 content size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubModuleItemView);
        String title = typedArray.getString(3);
        String content = typedArray.getString(0);
        String unit = typedArray.getString(5);
        // getDimensionPixelSize yields pixels, and the fallbacks come from ApiClient.dp2px with 12
        // and 10, which is why both sizes are applied with COMPLEX_UNIT_PX.
        float titleTextSize = typedArray.getDimensionPixelSize(4, ApiClient.dp2px(context, 12));
        float contentTextSize = typedArray.getDimensionPixelSize(1, ApiClient.dp2px(context, 10));
        titleView.setText(title);
        contentView.setText(content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTextSize);
        unitView.setText(unit);

        // The TypedArray must not be used after recycle, so every read comes before this call.
        typedArray.recycle();
    }

    public void setContent(String content){
        contentView.setText(content);
    }
}
