/*
 * Watches the report time input and inserts or removes '-' separators as characters are typed or
 * deleted, so the text takes a shape of four, two and two characters.
 */
package app.callback.healthy;

import android.text.Editable;
import android.text.TextWatcher;
import app.pay.ToastUtil;
import com.zalrelio.app.activity.healthy.EditReportActivity;

public class DashSeparatorTextWatcher implements TextWatcher {

    public final EditReportActivity activity;

    public DashSeparatorTextWatcher(EditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ToastUtil.log(EditReportActivity.getClassName(activity),
                "onTextChanged: s = " + s + ", start = " + start + ", before = " + before + ", count = " + count);
        // Appends '-' after the 4th and 7th typed character and drops it again when deleting back over it
        if (start == 3 && before == 0) {
            // Typing the 4th character (start 3, nothing replaced) turns "1234" into "1234-";
            // setText calls this watcher again with start 0, which matches no branch.
            activity.timeInput.setText(s + "-");
        } else if (start == 6 && before == 0) {
            // Typing the 7th character turns "1234-56" into "1234-56-".
            activity.timeInput.setText(s + "-");
        } else if (start == 5 && count == 0) {
            // Deleting the character after the first dash (start 5, nothing inserted) also drops
            // the dash: "1234-5" becomes "1234-" and then "1234".
            activity.timeInput.setText(s.subSequence(0, 4));
        } else if (start == 8 && count == 0) {
            activity.timeInput.setText(s.subSequence(0, 7));
        }
        // The cursor is put back at the end after every change, since setText would otherwise
        // leave it at the start.
        activity.timeInput.setSelection(activity.timeInput.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
