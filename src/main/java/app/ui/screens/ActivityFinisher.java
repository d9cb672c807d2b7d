/*
 * Kotlin no-argument function that, when invoked, asks the held Activity to finish after its exit
 * transition, then returns Unit.
 */
package app.ui.screens;

import android.app.Activity;

public final class ActivityFinisher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityFinisher(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, makes the same call, so the value of kind never
        // changes what invoke does.
        switch (this.kind) {
            case 0:
                this.activity.finishAfterTransition();
                break;
            case 1:
                this.activity.finishAfterTransition();
                break;
            case 2:
                this.activity.finishAfterTransition();
                break;
            case 3:
                this.activity.finishAfterTransition();
                break;
            default:
                this.activity.finishAfterTransition();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
