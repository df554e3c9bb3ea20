package com.zalrelio.app.activity.healthy;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ArrayRes;

import app.listener.ListDataAdapter;
import app.pay.DoubleUtil;
import app.popup.PickViewPopup;

import com.zalrelio.app.base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class HealthyBaseActivity extends BaseActivity {

    public ListDataAdapter<String> stringAdapter;
    public ListDataAdapter<Double> doubleAdapter;
    public ListDataAdapter<Integer> intAdapter;
    public ArrayList<String> stringList;
    public PickViewPopup popupWindow;

    /**
     * Returns every value from number1 up to and including number2, adding divide each step
     * through DoubleUtil.add2. Throws IllegalArgumentException when number1 is greater than
     * number2.
     */
    public ArrayList<Double> doubleRange(double number1, double number2, double divide) {
        double start = number1;

        // BigDecimal compares the exact binary values of the doubles, so equal bounds give a
        // one-element list.
        if (new BigDecimal(start).compareTo(new BigDecimal(number2)) > 0) {
            throw new IllegalArgumentException();
        }
        ArrayList<Double> doubles = new ArrayList<>();
        while (new BigDecimal(start).compareTo(new BigDecimal(number2)) <= 0) {
            doubles.add(start);
            start = DoubleUtil.add2(start, divide);
        }

        return doubles;
    }

    /**
     * Needs popupWindow to exist, so call it from onPopupShowing or after showPopup has run once.
     */
    public void loadStringArray(@ArrayRes int testItems) {
        String[] stringArray = getResources().getStringArray(testItems);
        stringList = new ArrayList<>(Arrays.asList(stringArray));
        stringAdapter = new ListDataAdapter<>(stringList);
        popupWindow.wheelView.setAdapter(stringAdapter);
    }

    public abstract PickViewPopup.PickViewListener createPopupCallback(int viewId);

    /**
     * The popup is created on the first call and reused after that. onPopupShowing runs before the
     * listener for this viewId is set.
     */
    public void showPopup(int viewId) {
        if (popupWindow == null)
            popupWindow = new PickViewPopup(this, this);
        onPopupShowing(popupWindow, viewId);
        popupWindow.listener = createPopupCallback(viewId);
        PickViewPopup popup = popupWindow;
        View content = findViewById(android.R.id.content);
        // dim the window behind the popup
        WindowManager.LayoutParams attributes = popup.activity.getWindow().getAttributes();
        attributes.alpha = 0.5F;
        popup.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popup.activity.getWindow().setAttributes(attributes);
        popup.showAtLocation(content, Gravity.BOTTOM, 0, 0);
    }

    public void onPopupShowing(PickViewPopup popup, int viewId) {

    }

    /**
     * Upper bound is excluded: intRange(3, 6) gives [3, 4, 5], and equal bounds give an empty
     * list.
     */
    public ArrayList<Integer> intRange(int number1, int number2) {
        int start = number1;

        if (start > number2) {
            throw new IllegalArgumentException();
        }
        ArrayList<Integer> ints = new ArrayList<>();
        while (start < number2) {
            ints.add(start);
            start++;
        }
        return ints;
    }
}
