/*
 * Shows the privacy layout and turns taps on its three views into calls on listener. The dialog
 * never dismisses itself, so the listener that is set must close it or keep it open.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrelio.app.R;

/**
 * The privacy agreement asked for before login: show the agreement, agree, or exit.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void onShowAgreement();

        void onAgree();

        void onExit();
    }

    public PrivacyDialog(@NonNull Context context) {
        // Neither the back key nor a tap outside closes it, so the user must pick a button.
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.privacy_tv_agreement).setOnClickListener(this);
        findViewById(R.id.privacy_bt_agree).setOnClickListener(this);
        findViewById(R.id.privacy_bt_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored and the dialog stays open.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.privacy_tv_agreement) {
            listener.onShowAgreement();
        } else if (v.getId() == R.id.privacy_bt_agree) {
            listener.onAgree();
        } else {
            // Any other clicked view, which here can only be privacy_bt_exit, means exit.
            listener.onExit();
        }
    }
}
