/*
 * Keeps an Android Context in a final field so it can be passed as one object.
 */
package app.leaderboard3;

import android.content.Context;

public final class AndroidContextHolder {

    public final Context context;

    public AndroidContextHolder(Context context) {
        this.context = context;
    }
}
