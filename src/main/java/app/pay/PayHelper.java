/*
 * Bundles a Context with a LoadingDialog built from that same context, so callbacks can show
 * toasts and close the dialog.
 */
package app.pay;

import android.content.Context;

import app.popup.LoadingDialog;

public class PayHelper {

    public Context context;
    public LoadingDialog loadingDialog;

    public PayHelper(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
    }
}
