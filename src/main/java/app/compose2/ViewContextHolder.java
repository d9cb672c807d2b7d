/*
 * Wraps an Android Context in one final field so it can be passed around as a single value.
 */
package app.compose2;

import android.content.Context;

public final class ViewContextHolder {
    public final Context context;

    public ViewContextHolder(Context context) {
        this.context = context;
    }
}
