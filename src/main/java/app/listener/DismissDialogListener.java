/*
 * Dialog action that only dismisses the dialog it belongs to. The UserFragment passed to the
 * constructor is not kept.
 */
package app.listener;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.fragment.UserFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class DismissDialogListener implements QMUIDialogAction.ActionListener {

    public DismissDialogListener(UserFragment fragment) {
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
