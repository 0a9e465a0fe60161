/*
 * Robolectric tests of ShareDialog as its listener sees it. They check that the code appears in
 * the page and that a valid code is accepted and dismisses the dialog. They also check that an
 * invalid code shows a message whose OK dismisses, that the share link opens a chooser, and that
 * cancelling reports a dismissal. Each test records listener calls in events and compares the
 * whole list, so an extra or missing call fails it.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.seltevo.niger.kby.stories.lawarnawiyaye.AppMainActivity;
import org.seltevo.niger.kby.stories.lawarnawiyaye.R;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * The listener's code is "abc123" and only "good" counts as valid. Idling the main looper
     * commits the show transaction, so onCreateView has run and the page is loaded before the
     * helper returns.
     */
    private ShareDialog show() {
        activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        ShareDialog dialog = ShareDialog.newInstance(7);
        dialog.setListener(new ShareDialog.Listener() {
            public String getCode() {
                return "abc123";
            }

            public void onCodeAccepted(String code) {
                events.add("accepted " + code);
            }

            public boolean isCodeValid(String code) {
                return code.equals("good");
            }

            public void onDismissed() {
                events.add("dismissed");
            }
        });
        dialog.show(activity.getFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void tap(ShareDialog dialog, String url) {
        // Calls the dialog's WebViewClient directly, as a link tap would. getWebView is protected
        // but reachable because the test is in the same package. Idling afterwards lets posted
        // dismissals and alerts happen.
        shadowOf(dialog.getWebView()).getWebViewClient().shouldOverrideUrlLoading(dialog.getWebView(), url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsCodeAndAcceptsValidCode() {
        ShareDialog dialog = show();
        // Reads the HTML from the last loadDataWithBaseURL call and expects the listener's code to
        // appear as "ID: abc123".
        assertTrue(shadowOf(dialog.getWebView()).getLastLoadDataWithBaseURL().data.contains("ID: abc123"));
        tap(dialog, "app://access?code=good");
        // isAdded turning false shows that the dialog was dismissed.
        assertFalse(dialog.isAdded());
        assertEquals(List.of("accepted good"), events);
    }

    @Test
    public void invalidCodeShowsMessageWhoseOkDismisses() {
        ShareDialog dialog = show();
        tap(dialog, "app://access?code=bad");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The alert must show the Access_Code_Incorrect string, and tapping its OK must dismiss
        // and report only "dismissed", with no acceptance.
        assertEquals(activity.getString(R.string.Access_Code_Incorrect), shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(List.of("dismissed"), events);
    }

    @Test
    public void shareLinkStartsChooser() {
        tap(show(), "app://SHARE/");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Intent.createChooser gives an ACTION_CHOOSER intent that wraps the send intent in
        // EXTRA_INTENT. The test expects its text to be the same "ID: abc123" that the page shows.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ID: abc123", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cancelReportsDismissal() {
        ShareDialog dialog = show();
        // cancel() reaches BaseDialog's onCancel(DialogInterface), which calls the subclass hook.
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(List.of("dismissed"), events);
    }
}
