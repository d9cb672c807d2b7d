/*
 * Wraps a zero-argument callback so it can be passed wherever a Function0 is expected, returning
 * Unit after running it. The integer variant chooses a branch in invoke, but every branch runs the
 * same stored action once. Values 0 to 27 call the action unconditionally, while 28 and any other
 * value skip the call when the action is null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
public final class ActionInvoker implements Function0 {
    /**
     * Branch selector read by invoke; any int is accepted, because values outside 0 to 28 fall to
     * the default branch.
     */
    public final int variant;
    /**
     * Callback run by invoke. It may be null only when variant is outside 0 to 27; in those
     * branches the direct call would throw NullPointerException.
     */
    public final Function0 action;

    public ActionInvoker(int i, Function0 actionCallback) {
        this.variant = i;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 27 call the action with no null check. The callback's own return value
        // is discarded in favour of Unit.INSTANCE, so a callback that returns something is treated
        // as a plain side effect.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 28:
                // The field is copied to a local before the null check, as in the default branch.
                // For example, ActionInvoker(28, null).invoke() returns Unit without doing
                // anything, whereas ActionInvoker(3, null).invoke() throws.
                Function0 actionCallback = this.action;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Function0 actionCallback2 = this.action;
                if (actionCallback2 != null) {
                    actionCallback2.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
