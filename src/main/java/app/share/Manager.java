/*
 * Holds one Pages instance built from the given context.
 */
package app.share;

import android.content.Context;

public class Manager {
    private final Pages pages;

    public Manager(Context context) {
        pages = new Pages(context);
    }

    public Pages getPages() {
        return pages;
    }
}
