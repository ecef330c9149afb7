package net.dorvenor.yourbaytst.common.view.webView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewClient of the app's pages: a main page that fails to load shows the retry cover of
 * {@link MyWebView}.
 */
public class CustomWebviewClient extends WebViewClient {

    /**
     * Called for the main page only, so a failed image or script leaves the page as it is.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Super runs first; only a MyWebView gets the retry cover, and other web views keep the
        // default handling.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (view instanceof MyWebView) {
            ((MyWebView) view).showError();
        }
    }
}
