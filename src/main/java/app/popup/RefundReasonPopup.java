/*
 * Popup for choosing a refund reason, listing the given strings in the platform simple_list_item_1
 * row layout at full width. A row tap goes to ReasonItemClickListener, which reports the index and
 * text to listener and then dismisses the popup. ReasonPopupDismissListener then restores the host
 * window's alpha. The popup is focusable, so it takes key input.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalrelio.app.R;

/**
 * 退款的原因
 */
public class RefundReasonPopup extends PopupWindow {

    public ListView listView;
    public Activity activity;
    /**
     * The array passed to the constructor backs both the list adapter and the lookup on click, so
     * a row's position indexes straight into it.
     */
    public String[] reasons;

    public ReasonListener listener;

    /**
     * activity serves as the inflation context and as the window whose alpha is restored on
     * dismiss, so it must be non-null.
     */
    public RefundReasonPopup(Activity activity, String[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(activity).inflate(R.layout.refund_reason_popup, null);
        setContentView(view);

        listView = view.findViewById(R.id.reason_list);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, reasons));
        listView.setOnItemClickListener(new ReasonItemClickListener(this));

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new ReasonPopupDismissListener(this));
        setAnimationStyle(R.style.chose_pay_popup_window_anim_style);
    }


    /**
     * 选择退款原因的回调
     */
    public interface ReasonListener {

        /**
         * 选择回调
         *
         * @param reasonIndex 原因下标
         * @param reason      原因
         */
        void onReasonSelected(int reasonIndex, String reason);
    }
}
