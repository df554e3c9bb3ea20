package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrelio.app.activity.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {

    public final WebViewActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // mode 300 loads the page with the activity's extra headers
        if (activity.headerMode == 300 && activity.headers != null) {
            // Extra headers go only with the request they are passed to, so each navigation passes
            // them again.
            view.loadUrl(url, activity.headers);
        } else {
            view.loadUrl(url);
        }
        // Loaded above, so the WebView must not load it again (without the headers).
        return true;
    }

    public WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
