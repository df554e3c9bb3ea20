/*
 * A quantity stepper: a reduce control, a count text and an add control inflated into this layout.
 * A tap on either control moves value one step within minValue..maxValue, then setValue writes it
 * to the count text and the listener, if one is set, receives the result. Bounds are checked only
 * on taps, so setValue and the two bound setters can leave value outside the range.
 */
package com.zalrelio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrelio.app.R;

public class CartPlusMinusView extends LinearLayout implements View.OnClickListener {

    public TextView countView;
    public OnValueChangeListener listener;

    /**
     * Starts at 1 and is written to the count text as soon as initView runs.
     */
    public int value = 1;
    public int minValue = 1;
    public int maxValue = 10;

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping reduce at value 1 with minValue 1 leaves 1, yet the text is rewritten and the
        // listener still receives 1; every tap on either control reports the current value whether
        // or not it changed.
        if (id == R.id.tv_reduce) {
            if (value > minValue) {
                value--;
            }
            setValue(value);
            if (listener != null){
                listener.onValueChanged(value);
            }
        } else if (id == R.id.tv_add) {
            if (value < maxValue) {
                value++;
            }
            setValue(value);
            if (listener != null){
                listener.onValueChanged(value);
            }
        }
    }

    public void setOnValueChangeListene(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not clamp: setValue(15) with maxValue 10 shows 15, after which add taps leave it at 15
     * and a reduce tap steps it to 14.
     */
    public void setValue(int value){
        this.value = value;
        countView.setText("" + value);
    }

    public CartPlusMinusView(Context context) {
        super(context);
        initView(context);
    }

    public CartPlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this view, so the three
        // ids below are found inside it; countView must be assigned here before setValue can write
        // any text.
        View view = View.inflate(context, R.layout.view_plus_minus, this);
        TextView reduceView = view.findViewById(R.id.tv_reduce);
        countView = view.findViewById(R.id.tv_count);
        TextView addView = view.findViewById(R.id.tv_add);
        reduceView.setOnClickListener(this);
        addView.setOnClickListener(this);

        setValue(value);

    }

}
