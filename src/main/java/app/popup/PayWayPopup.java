/*
 * Bottom sheet for choosing a payment method, inflated from chose_pay_way at full width. Three
 * helper classes keep a reference back to this popup. The checked-change listener writes payWay,
 * the confirm listener reads payWay and listener, and the dismiss listener reads activity, so
 * these public fields are state they share. The popup is focusable, so it takes key input, and
 * dismissing it restores the activity window's alpha.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.zalrelio.app.R;

/**
 * 支付方式选择弹窗
 */
public class PayWayPopup extends PopupWindow {

    /**
     * 默认使用微信支付
     */
    public int payWay = 2;

    public Context context;
    /**
     * Must be non-null, because the dismiss listener reads this activity's window.
     */
    public Activity activity;

    public RadioGroup radioGroup;
    public Button confirmButton;

    /**
     * Stays null until a caller sets it; while it is null, confirm clicks do nothing.
     */
    public PayWayListener listener;

    public PayWayPopup(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.chose_pay_way, null);
        setContentView(view);

        radioGroup = view.findViewById(R.id.radio_group);
        // The listener is attached after inflation, so only later user changes update payWay;
        // until then payWay keeps its default of 2.
        radioGroup.setOnCheckedChangeListener(new PayWayCheckedListener(this));
        confirmButton = view.findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(new PayConfirmClickListener(this));

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PayPopupDismissListener(this));
        setAnimationStyle(R.style.chose_pay_popup_window_anim_style);
    }


    /**
     * 支付方式选择回调接口
     */
    public interface PayWayListener {

        /**
         * 点击 确认 按钮回调
         * @param payWay 1 支付宝，2 微信
         */
        void onConfirm(int payWay);
    }
}
