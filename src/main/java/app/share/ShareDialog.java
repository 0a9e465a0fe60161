/*
 * Shows a dialog, with back and refresh turned off, that renders a page for a listener-supplied
 * code and reacts to links clicked in it. A link with a code= parameter closes the dialog if the
 * listener accepts the code and otherwise shows an error. A SHARE link opens a share sheet, and
 * other links go to the base dialog. setListener must be called first, since loading content and
 * every link path use the listener.
 */
package app.share;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.StringUtils;
import app.common.DismissCallback;
import app.common.ShareHelper;
import app.text.StringTable;

public class ShareDialog extends BaseDialog {
    private Listener listener;

    public interface Listener {
        String getCode();
        void onCodeAccepted(String code);
        boolean isCodeValid(String code);
        void onDismissed();
    }

    private StringTable getStrings() {
        return getAppContext().getConfig().getStringTable();
    }

    public static ShareDialog newInstance(int settingsId) {
        ShareDialog dialog = new ShareDialog();

        BaseDialog.initArguments(dialog, settingsId);

        return dialog;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void loadContent() {
        // The page markup is built from the listener's current code.
        String content = getManager().getPages().render(listener.getCode());

        getWebView().setScrollbarFadingEnabled(false);
        getWebView().clear();
        getWebView().showContent(content);
    }
    
    @Override
    protected void onCancel() {
        dismiss();
        listener.onDismissed();
    }

    @Override
    protected void handleUrl(String urlString) {
        String url = StringUtils.normalize(urlString);

        // Links carrying an access code are checked against the listener
        if (url.contains("code=")) {
            // Only word characters are captured, so for code=AB12&x=1 the code is AB12.
            Pattern regex = Pattern.compile("code=(\\w+)");
            Matcher match = regex.matcher(url);
            // If code= is followed by no word character, the link is ignored.
            if (match.find()) {
                String code = match.group(1);

                // On acceptance the dialog closes before the listener gets the code; the confirm
                // of the error message also closes it and reports a dismissal.
                if (listener.isCodeValid(code)) {
                    dismiss();
                    listener.onCodeAccepted(code);
                } else {
                    showMessage("", getStrings().getCurrent().lookup("Access_Code_Incorrect"), new DismissCallback() {
                        @Override
                        public void onConfirm() {
                            ShareDialog.this.dismiss();
                            ShareDialog.this.listener.onDismissed();
                        }
                    });
                }
            }
        } else if (url.equals("SHARE")) {
            shareCode();
        } else {
            // Any other link is passed on in its unnormalized form.
            super.handleUrl(urlString);
        }
    }

    private void shareCode() {
        String code = listener.getCode();
        ShareHelper shareHelper = new ShareHelper(getActivity(), getAppContext());
        // The shared text is the code with an ID: prefix, for example ID: AB12.
        shareHelper.share(getLabel("Share_Via"), "ID: " + code);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
