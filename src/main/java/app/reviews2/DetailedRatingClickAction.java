/*
 * Click callback holding an integer id and a wrapped action; each invocation forwards to that
 * action and then returns Unit.
 */
package app.reviews2;

import functions.ActionCallback;

import kotlin.Unit;

public final class DetailedRatingClickAction implements ActionCallback {
    /**
     * Chooses a switch branch in invoke. Any int is accepted, and values outside 0 to 28 fall to
     * the default branch.
     */
    public final int id;
    public final ActionCallback action;

    /**
     * The action is stored as given; a null action fails only when invoke runs.
     */
    public DetailedRatingClickAction(int i10, ActionCallback actionCallback) {
        this.id = i10;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Every branch from 0 to 28, and the default, makes the same single call to action, so the
        // result does not depend on id. For example, id 3 and id 99 both run action once.
        switch (this.id) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // The wrapped action's own return value is discarded, and callers always receive Unit.a.
        return Unit.a;
    }
}
