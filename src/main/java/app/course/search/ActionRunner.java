/*
 * Wraps a no-argument function together with an integer kind so it can be passed wherever a
 * Function0 is expected. Calling invoke runs the wrapped action once and reports Unit, whatever
 * the kind.
 */
package app.course.search;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor with no range check; a value outside 0–28 simply reaches the
     * default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunner(int kind, kotlin.jvm.functions.Function0 actionCallback) {
        this.kind = kind;
        this.action = actionCallback;
    }

    @Override
    public Object invoke() {
        // Every branch, including default, makes the same single call to the wrapped action, so
        // the kind does not change what happens. The wrapped action's own return value is
        // discarded.
        switch (kind) {
            case 0: this.action.invoke(); break;
            case 1: this.action.invoke(); break;
            case 2: this.action.invoke(); break;
            case 3: this.action.invoke(); break;
            case 4: this.action.invoke(); break;
            case 5: this.action.invoke(); break;
            case 6: this.action.invoke(); break;
            case 7: this.action.invoke(); break;
            case 8: this.action.invoke(); break;
            case 9: this.action.invoke(); break;
            case 10: this.action.invoke(); break;
            case 11: this.action.invoke(); break;
            case 12: this.action.invoke(); break;
            case 13: this.action.invoke(); break;
            case 14: this.action.invoke(); break;
            case 15: this.action.invoke(); break;
            case 16: this.action.invoke(); break;
            case 17: this.action.invoke(); break;
            case 18: this.action.invoke(); break;
            case 19: this.action.invoke(); break;
            case 20: this.action.invoke(); break;
            case 21: this.action.invoke(); break;
            case 22: this.action.invoke(); break;
            case 23: this.action.invoke(); break;
            case 24: this.action.invoke(); break;
            case 25: this.action.invoke(); break;
            case 26: this.action.invoke(); break;
            case 27: this.action.invoke(); break;
            case 28: this.action.invoke(); break;
            default:
                this.action.invoke();
                break;
        }
        // Returning Unit means invoke's result is always the same, whatever the wrapped function
        // returns.
        return kotlin.Unit.INSTANCE;
    }
}
