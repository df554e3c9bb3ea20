package app.listener2;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalrelio.app.fragment.UserFragment;
import b.i.a.r.f.d_2;

/**
 * Cancel action: it only closes the dialog, and the fragment argument is not kept.
 */
public class DismissDialogListener implements d_2.a {

    public DismissDialogListener(UserFragment fragment) {
    }

    @Override
    public void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
