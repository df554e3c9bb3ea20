/*
 * Chrome-level WebView callbacks for a DHJKWebView. Console output goes to Logcat, and JavaScript
 * alerts become toasts. File-chooser requests are handed to the view's host activity: the page's
 * callback is stored on the host, and a picker is started with request code 100, so the host's
 * onActivityResult must answer that code and clear the callback.
 */
package app.web.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.dhhcrm.dhjk.lib.DHJKWebView;

public class WebChromeHelper extends WebChromeClient {
    public final DHJKWebView webView;

    public WebChromeHelper(DHJKWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("com.dhhcrm.dhjk console", consoleMessage.message() + " -- From line "
                + consoleMessage.lineNumber() + " of "
                + consoleMessage.sourceId());

        // Returning true marks the message as handled, so WebView does not log it a second time
        // itself.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
        // Posting the toast to the view's queue runs it on the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(webView.getContext(), message, Toast.LENGTH_LONG).show();
            }
        });

        // The alert is confirmed at once, so the page script resumes without waiting; the toast is
        // only a notice and takes no input.
        result.confirm();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
        webView.host.filePathCallbacks = filePath;

        Intent intent = fileChooserParams.createIntent();
        try {
            webView.host.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // The stored callback is dropped when no picker app exists, and false tells WebView no
            // chooser was shown.
            webView.host.filePathCallbacks = null;
            Toast.makeText(webView.host, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
