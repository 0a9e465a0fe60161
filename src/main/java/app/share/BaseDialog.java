/*
 * DialogFragment base that shows its content in a DialogWebView and sends every tapped link to
 * handleUrl, so the WebView never navigates by itself. onCreateView sets up the link routing, then
 * calls the subclass's loadContent, then returns the view, so getWebView is already set when
 * loadContent runs. A cancel from the framework reaches the subclass's no-argument onCancel.
 */
package app.share;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.DismissCallback;
import base.BaseApplication;

public abstract class BaseDialog extends DialogFragment {
    private static final String ARG_SETTINGS_ID = "settingsId";

    private DialogWebView webView;

    /**
     * Replaces any arguments bundle with one that holds only the settings id, so call it before
     * the dialog is shown.
     */
    public static void initArguments(BaseDialog dialog, int settingsId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_SETTINGS_ID, settingsId);
        dialog.setArguments(arguments);
    }

    protected abstract boolean isBackEnabled();

    protected abstract boolean isRefreshEnabled();

    protected abstract void loadContent();

    protected abstract void onCancel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new DialogWebView(getActivity());
        // Returning true consumes every URL, including links in content the subclass loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleUrl(url);
                return true;
            }
        });
        loadContent();
        return webView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onCancel();
    }

    /**
     * Default handling opens the URL in whatever app handles ACTION_VIEW, and startActivity throws
     * ActivityNotFoundException when none does.
     */
    protected void handleUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    protected DialogWebView getWebView() {
        return webView;
    }

    protected BaseApplication getAppContext() {
        // The cast requires the application class to extend BaseApplication, and getActivity is
        // null once the fragment is detached.
        return (BaseApplication) getActivity().getApplication();
    }

    protected Manager getManager() {
        // Builds a new Manager, and so new Pages, on every call, and none is cached.
        return new Manager(getActivity());
    }

    protected String getLabel(String key) {
        // Looks the key up as an Android string resource name through the app definition's
        // StringTable.
        return getAppContext().getConfig().getStringTable().getCurrent().lookup(key);
    }

    protected void showMessage(String title, String message, DismissCallback callback) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .show();
    }
}
