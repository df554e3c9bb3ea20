/*
 * Wraps android.util.Log behind the isDebug switch and shows short toasts on
 * MyApplication.instance. Only logE logs whatever isDebug is; log and show do the same thing.
 */
package app.pay;

import android.util.Log;
import android.widget.Toast;

import com.zalrelio.app.MyApplication;

/**
 * Debug logging (log, logD, logE, print, show: tag and message) and messages to the user
 * (showError, showMessage).
 */
public class ToastUtil {

    /**
     * False by default, so only error logs and toasts appear until it is set.
     */
    public static boolean isDebug = false;

    public static void log(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void logD(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void print(String tag, String msg) {
        if (isDebug) Log.v(tag, msg);
    }

    public static void show(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void showError(String tag, String msg) {
        logE(tag, msg);
        showMessage(tag, msg);
    }

    public static void showMessage(String tag, String msg) {
        log(tag, msg);
        // The toast is shown even when isDebug is false; MyApplication.instance must already
        // exist.
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
