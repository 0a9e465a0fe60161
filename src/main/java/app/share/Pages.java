/*
 * Renders the share page. It reads the share.html asset as UTF-8 and puts the given code in place
 * of the {code} placeholder.
 */
package app.share;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class Pages {
    private final Context context;

    public Pages(Context context) {
        this.context = context;
    }

    public String render(String code) {
        try (InputStream in = context.getAssets().open("share.html")) {
            String template = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // String.replace is literal and covers every occurrence: with code "abc123", each
            // {code} becomes abc123.
            return template.replace("{code}", code);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception for the caller.
            throw new UncheckedIOException(e);
        }
    }
}
