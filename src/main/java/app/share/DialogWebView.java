/*
 * WebView for dialogs. showContent loads HTML with the assets folder as base, so relative links
 * resolve to assets.
 */
package app.share;

import android.content.Context;
import android.webkit.WebView;

public class DialogWebView extends WebView {
    public DialogWebView(Context context) {
        super(context);
    }

    public void clear() {
        stopLoading();
        clearHistory();
    }

    public void showContent(String html) {
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }
}
