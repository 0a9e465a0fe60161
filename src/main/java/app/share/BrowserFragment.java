/*
 * A web fragment reporting mode 1 that, while attached to an activity, sends tel: links to the
 * dialer and other links to openUrl.
 */
package app.share;

public class BrowserFragment extends BaseWebFragment {
    @Override
    public int getMode() {
        return 1;
    }

    @Override
    protected void onLinkClicked(String url) {
        if (getActivity() != null) {
            // The scheme check is case-insensitive, so TEL: links also reach the dialer.
            if (url.toLowerCase().startsWith("tel:")) {
                openDialer(url);
            } else {
                openUrl(url);
            }
        }
    }
}
