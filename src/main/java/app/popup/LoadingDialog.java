/*
 * Modal loading dialog that neither the back key nor a touch outside can cancel, so only an
 * explicit dismiss() closes it.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zalrelio.app.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Internet_Loading_Dialog);
        setContentView(R.layout.intetnet_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
