/*
 * PendingCallback subclass that keeps an Android Intent in a final field.
 */
package app.coursedetails.state2;

import android.content.Intent;

public final class IntentRoute extends PendingCallback {
    public final Intent intent;

    public IntentRoute(Intent intent) {
        this.intent = intent;
    }
}
