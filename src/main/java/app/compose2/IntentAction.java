/*
 * A ContentAction that carries one Android Intent in a final field, set once by the constructor.
 */
package app.compose2;

import android.content.Intent;

public final class IntentAction extends ContentAction {
    public final Intent intent;

    public IntentAction(Intent intent) {
        this.intent = intent;
    }
}
