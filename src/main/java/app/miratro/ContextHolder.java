/*
 * Wraps an Android Context in one final field so it can be passed as a single value.
 */
package app.miratro;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
