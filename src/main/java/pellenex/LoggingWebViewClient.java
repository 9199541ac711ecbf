package pellenex;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

/**
 * A WebViewClient that logs requested navigations and does not intercept them,
 * so every URL is loaded in the WebView itself.
 */
public final class LoggingWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request is only left out of the log. The method still returns false.
        if (request != null) {
            Timber.Forest.i("Navigation requested to " + request.getUrl());
        }
        return false;
    }
}
