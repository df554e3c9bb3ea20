/*
 * Supplies subclasses with a single reusable wheel-picker popup and helpers to fill it. showPopup
 * creates the popup on first use and lets onPopupShowing prepare it. It then installs the listener
 * that createPopupCallback returns for the given popup type, dims the window and shows the popup
 * at the bottom. loadStringArray puts a string array resource on the popup's wheel, and
 * doubleRange and intRange build numeric value lists.
 */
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
     * Returns every value from low up to and including high, adding step each time through
     * DoubleUtil.add2. Throws IllegalArgumentException when low is greater than high.
     */
    public ArrayList<Double> doubleRange(double low, double high, double step) {
        double start = low;

        if (new BigDecimal(start).compareTo(new BigDecimal(high)) > 0) {
            throw new IllegalArgumentException();
        }
        ArrayList<Double> doubles = new ArrayList<>();
        // The upper bound is included: low 1.0, high 2.0 and step 0.5 give 1.0, 1.5, 2.0. A low
        // equal to high gives a one-element list.
        while (new BigDecimal(start).compareTo(new BigDecimal(high)) <= 0) {
            doubles.add(start);
            start = DoubleUtil.add2(start, step);
        }

        return doubles;
    }

    /**
     * Replaces stringList and stringAdapter on every call and uses popupWindow.wheelView, so
     * popupWindow must already exist, for example when this is called from onPopupShowing during
     * showPopup.
     */
    public void loadStringArray(@ArrayRes int arrayId) {
        String[] stringArray = getResources().getStringArray(arrayId);
        stringList = new ArrayList<>(Arrays.asList(stringArray));
        stringAdapter = new ListDataAdapter<>(stringList);
        popupWindow.wheelView.setAdapter(stringAdapter);
    }

    /**
     * Called on every showPopup, so each showing gets the listener built for its popupType.
     */
    public abstract PickViewPopup.PickViewListener createPopupCallback(int popupType);

    /**
     * The popup is created on the first call and reused after that. onPopupShowing runs before the
     * listener for this popupType is set.
     */
    public void showPopup(int popupType) {
        if (popupWindow == null)
            popupWindow = new PickViewPopup(this, this);
        onPopupShowing(popupWindow, popupType);
        popupWindow.listener = createPopupCallback(popupType);
        PickViewPopup popup = popupWindow;
        View content = findViewById(android.R.id.content);
        // dim the window behind the popup
        WindowManager.LayoutParams attributes = popup.activity.getWindow().getAttributes();
        attributes.alpha = 0.5F;
        popup.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popup.activity.getWindow().setAttributes(attributes);
        popup.showAtLocation(content, Gravity.BOTTOM, 0, 0);
    }

    public void onPopupShowing(PickViewPopup popup, int popupType) {

    }

    public ArrayList<Integer> intRange(int low, int high) {
        int start = low;

        if (start > high) {
            throw new IllegalArgumentException();
        }
        ArrayList<Integer> ints = new ArrayList<>();
        // Unlike doubleRange, the upper bound is excluded: low 1 and high 4 give 1, 2, 3, and a
        // low equal to high gives an empty list.
        while (start < high) {
            ints.add(start);
            start++;
        }
        return ints;
    }
}
