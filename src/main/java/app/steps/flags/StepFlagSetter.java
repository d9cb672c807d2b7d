/*
 * Callback that sets the subscribed field on a shared StepCountHandlerImpl: mode 0 clears it and
 * any other mode sets it. The callback's value is ignored, and Unit.INSTANCE is returned.
 */
package app.steps.flags;

import app.functions.ValueCallback;

import com.fenvilin.android.managers.steps.StepCountHandlerImpl;

import kotlin.Unit;

public final class StepFlagSetter implements ValueCallback {
    public final int mode;
    public final StepCountHandlerImpl steps;

    public StepFlagSetter(StepCountHandlerImpl steps, int mode) {
        this.mode = mode;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // Only null passes this cast, since Void has no instances; any other value throws
        // ClassCastException.
        Void it = (Void) value;
        switch (mode) {
            case 0:
                this.steps.subscribed = false;
                break;
            default:
                this.steps.subscribed = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
