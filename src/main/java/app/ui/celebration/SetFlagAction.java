/*
 * Sets a Boolean MutableState and calls a wrapped Function0, and the index decides which value is
 * written and in what order. Indices 0, 1 and 4 write true first, and indices 2 and 3 write false
 * first. Any other index calls the action first and then writes true.
 */
package app.ui.celebration;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFlagAction implements Function0 {
    public final int index;
    /**
     * Must be non-null for every index except 1, because only that branch checks for null before
     * calling it.
     */
    public final Function0 action;
    public final MutableState flag;

    public SetFlagAction(Function0 actionCallback, MutableState mutableState, int index) {
        this.index = index;
        this.action = actionCallback;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MutableState mutableState = this.flag;
        Function0 actionCallback = this.action;
        switch (index) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                actionCallback.invoke();
                break;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                // Only this branch tolerates a null action. In that case the flag is still set to
                // true and nothing else happens.
                if (actionCallback != null) {
                    actionCallback.invoke();
                    break;
                }
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                actionCallback.invoke();
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                actionCallback.invoke();
                break;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                actionCallback.invoke();
                break;
            default:
                // Unlike the other branches, this one runs the action before the flag changes. Any
                // code inside the action that reads the flag therefore gets its previous value.
                actionCallback.invoke();
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
