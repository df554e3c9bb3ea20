package app.callback;

import b.i.a.r.f.d_2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.activity.SettingActivity;

/**
 * Cancel handler. The activity argument is ignored, and the dialog is only dismissed.
 */
public class CancelDialogListener implements d_2.a {

    public CancelDialogListener(SettingActivity activity) {

    }

    @Override
    public void a(QMUIDialog qmuiDialog, int index) {
        qmuiDialog.dismiss();
    }
}
