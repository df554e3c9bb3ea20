/*
 * Dialog action listener whose click only dismisses the dialog that fired it, changing no stored
 * state and opening no screen.
 */
package app.callback;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.activity.SettingActivity;

public class CancelDialogListener implements QMUIDialogAction.ActionListener {

    public CancelDialogListener(SettingActivity activity) {

    }

    @Override
    public void onClick(QMUIDialog qmuiDialog, int index) {
        qmuiDialog.dismiss();
    }
}
