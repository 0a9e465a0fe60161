/*
 * Fragment base that shows one WebView loading the URL from its ARG_URL argument. Every link tap
 * goes to the subclass's onLinkClicked instead of navigating. Subclasses can then call openDialer
 * or openUrl, which turn the link into an ACTION_DIAL or ACTION_VIEW intent.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebFragment extends BaseFragment {
    public static final String ARG_URL = "url";

    public abstract int getMode();

    protected abstract void onLinkClicked(String url);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                onLinkClicked(url);
                return true;
            }
        });
        // The fragment must have an arguments bundle holding ARG_URL, or this line throws.
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }

    protected void openDialer(String url) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
    }

    protected void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
