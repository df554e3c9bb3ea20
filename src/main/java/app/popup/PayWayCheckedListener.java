/*
 * Keeps PayWayPopup.payWay in step with the checked radio button: rb_ali sets it to 1 and rb_wx
 * sets it to 2.
 */
package app.popup;

import android.widget.RadioGroup;

import com.zalrelio.app.R;

public class PayWayCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PayWayPopup popup;

    public PayWayCheckedListener(PayWayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, leaves payWay at its previous
        // value.
        switch (checkedId) {
            case R.id.rb_ali:
                popup.payWay = 1;
                break;
            case R.id.rb_wx:
                popup.payWay = 2;
                break;
        }
    }
}
