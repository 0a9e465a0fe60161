package app.text;

import android.content.Context;

/**
 * The app's strings: its Android string resources, which follow the current language.
 */
public class StringTable {
    private final Context context;

    public StringTable(Context context) {
        this.context = context;
    }

    public StringTable getCurrent() {
        return this;
    }

    public String lookup(String key) {
        // An unknown key gives identifier 0, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(key, "string", context.getPackageName()));
    }
}
