/*
 * Immutable holder for one Android Context, fixed at construction.
 */
package course.map.state;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
