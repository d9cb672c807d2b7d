/*
 * Holder that keeps one Android Context in a final field.
 */
package app.ui.content;

import android.content.Context;

public final class TopAppBarHost {
    public final Context context;

    public TopAppBarHost(Context context) {
        this.context = context;
    }
}
