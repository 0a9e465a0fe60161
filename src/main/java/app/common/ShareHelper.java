/*
 * Opens the system share sheet for plain text. share wraps the text in an ACTION_SEND intent and
 * starts it through a chooser titled with the given title, using the activity held from
 * construction.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity, Context appContext) {
        this.activity = activity;
    }

    public void share(String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
