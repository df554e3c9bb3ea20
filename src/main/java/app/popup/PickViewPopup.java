/*
 * Single-column wheel picker popup inflated from pick_view_pop. selectItem sets both the wheel
 * position and selectedIndex, and the confirm button passes selectedIndex to the listener. The
 * confirm case falls through into the cancel case, so both buttons dismiss the popup but only
 * confirm reports a value. The popup is not focusable and ignores outside touches, so it closes
 * only through a button or dismiss(), after which the window's alpha is restored.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.contrarywind.view.WheelView;
import com.zalrelio.app.R;

/**
 * 选择器弹窗
 */
public class PickViewPopup extends PopupWindow {

    public PickViewPopup(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pick_view_pop, null);
        setContentView(view);
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.pop_style_anim);
        setBackgroundDrawable(new BitmapDrawable());

        wheelView = view.findViewById(R.id.wheelView);
        // Non-cyclic, so scrolling stops at the first and last items instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setTextSize(14);
        wheelView.isCenterLabel = false;
        wheelView.setOnItemSelectedListener(new WheelItemSelectedListener(this));

        // clickListener is set by its field initializer, which runs before this constructor body,
        // so the handler passed here is non-null.
        view.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);

        setOnDismissListener(new PickViewDismissListener(this));
    }

    /**
     * 选择指定下标
     * @param index 指定下标
     */
    public void selectItem(int index) {
        // Both values are set, so a confirm with no further scrolling reports the index the wheel
        // shows; for example, selectItem(3) followed by confirm calls onPicked(3).
        selectedIndex = index;
        wheelView.setCurrentItem(index);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // There is no break: after notifying the listener, control falls into the cancel
                // case and dismisses the popup.
                case R.id.tv_confirm:
                    if (listener != null) {
                        listener.onPicked(selectedIndex);
                    }
                case R.id.tv_cancel:
                    dismiss();
                default:
                    break;
            }
        }
    };

    public interface PickViewListener {

        /**
         * 选择完成
         *
         * @param selectIndex 选择的下标
         */
        void onPicked(int selectIndex);
    }

    public Context context;
    public Activity activity;

    /**
     * Reported on confirm; it starts at 0 and changes through selectItem.
     */
    public int selectedIndex = 0;

    public PickViewListener listener;

    public WheelView wheelView;
}
