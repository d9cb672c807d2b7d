/*
 * Wraps one stored action and, when invoked, runs it and returns Unit.INSTANCE, whatever index it
 * was built with. ConditionalActionRunner and SheetActionLauncher build these around their own
 * action and hand them to a block. The block then decides whether and when that action runs.
 */
package app.eventscore;

import kotlin.Unit;

// Runs the wrapped action; the index only tells the call sites apart.
public final class IndexedAction implements Si.a_2 {
    /**
     * Any int is accepted. The values built in this document are 3, 25, 26, 27, 28 and 29; 29 is
     * handled by the default branch because the cases stop at 28.
     */
    public final int index;
    /**
     * Kept as given. A null here goes unnoticed until invoke() calls it and a NullPointerException
     * is thrown.
     */
    public final Si.a_2 action;

    public IndexedAction(int i, Si.a_2 actionCallback) {
        this.index = i;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, does the same two steps, so adding or removing a
        // case changes nothing. The action's own return value is dropped, and any exception it
        // throws passes straight out.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for any index outside 0 to 28, for example 29 from SheetActionLauncher or a
            // negative value.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
