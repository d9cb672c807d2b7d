package app.ui.celebration;

import Si.a_2;

import b0.N_2;

import kotlin.Unit;

/**
 * Indices differ in the flag value they set and in the order of the flag update and the callback.
 */
public final class SetFlagAction implements a_2 {
    public final int index;
    public final a_2 action;
    public final N_2 flag;

    public SetFlagAction(a_2 actionCallback, N_2 mutableState, int index) {
        this.index = index;
        this.action = actionCallback;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        N_2 mutableState = this.flag;
        a_2 actionCallback = this.action;
        switch (index) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                // Only index 1 accepts a null callback; every other index calls it
                // unconditionally.
                actionCallback.invoke();
                break;
            case 1:
                mutableState.setValue(Boolean.TRUE);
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
                // Unlike the other indices, the callback runs first and sees the old flag value.
                // If it throws, the flag is never set.
                actionCallback.invoke();
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.a;
    }
}
