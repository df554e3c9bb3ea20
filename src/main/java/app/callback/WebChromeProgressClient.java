/*
 * Forwards the WebView's loading progress to WebViewActivity's progress bar. The value passed on
 * is the same as the new progress in either branch.
 */
package app.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalrelio.app.activity.WebViewActivity;

public class WebChromeProgressClient extends WebChromeClient {

    public final WebViewActivity activity;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setWebProgress(100);
        } else {
            activity.progressBar.setWebProgress(newProgress);
        }
    }

    public WebChromeProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
