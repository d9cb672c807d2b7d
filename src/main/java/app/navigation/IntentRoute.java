/*
 * Carries an Android Intent as a NavigationDestination, held in one public final field.
 */
package app.navigation;

import android.content.Intent;

public final class IntentRoute extends NavigationDestination {
    public final Intent intent;

    public IntentRoute(Intent intent) {
        this.intent = intent;
    }
}
