/*
 * Runs one of two actions, chosen by the index fixed at construction. Index 1 opens an email to
 * the help address. Index 0 and any other index close the activity and the activities below it in
 * its task.
 */
package app.intro;

import app.ui.helpers3.ComposeHelpers;
import com.fenvilin.android.activities.login.IntroActivity;
import functions.ActionCallback;
import kotlin.Unit;

public final class IntroActions implements ActionCallback {

    public final int index;
    public final IntroActivity activity;

    public IntroActions(IntroActivity introActivity, int i) {
        this.index = i;
        this.activity = introActivity;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                this.activity.finishAffinity();
                break;
            case 1:
                ComposeHelpers.sendEmail(this.activity, "help@app.example", 4);
                break;
            default:
                this.activity.finishAffinity();
                break;
        }
        // Returns Unit so the callback fits a Kotlin function type.
        return Unit.INSTANCE;
    }
}
