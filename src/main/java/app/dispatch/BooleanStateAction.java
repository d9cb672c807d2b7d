/*
 * Runs one of three writes on a shared boolean state holder: set it to true, set it to false, or
 * flip it. The integer given at construction chooses the write. Each instance is a no-argument
 * function object, so one class serves many callers, each with its own holder and selector. invoke
 * changes nothing besides the holder and always returns Unit.INSTANCE.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import runtime.MutableStateHolder;

public final class BooleanStateAction implements Function0 {
    /**
     * Holder read and written by invoke. It must hold a non-null Boolean whenever a flipping
     * selector is used, because the flip casts and unboxes the current value.
     */
    public final MutableStateHolder state;
    /**
     * Selector for invoke's switch. It is final, so each instance always performs the same kind of
     * write.
     */
    public final int actionType;

    /**
     * Stores the holder and selector as given. Neither is checked here, so a null holder fails
     * only later, when invoke runs.
     */
    public BooleanStateAction(MutableStateHolder mutableState, int i) {
        this.actionType = i;
        this.state = mutableState;
    }

    /**
     * Selectors 0, 3, 4, 5, 9, 12, 13, 18, 19, 21 and 24 set true. Selectors 6, 7, 8, 10, 11, 15
     * and 20 set false. Selectors 1, 2, 14, 16, 17, 22, 23 and 25 to 28 flip, and so does the
     * default branch.
     */
    @Override
    public final Object invoke() {
        // Any selector outside 0 to 28, negative ones included, falls to the default branch and
        // flips the value. For example, a selector of 40 turns a stored true into false.
        switch (this.actionType) {
            case 0: {
                MutableStateHolder mutableState = this.state;
                // Stores Boolean.TRUE whatever the holder held before, so invoking twice still
                // leaves it true.
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                MutableStateHolder mutableState = this.state;
                // Flip: reads the current value, casts it to Boolean and stores its negation, so
                // true becomes false and false becomes true. A null or non-Boolean value throws
                // here, before any write happens.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 2: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 3: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 6: {
                MutableStateHolder mutableState = this.state;
                // Stores Boolean.FALSE unconditionally. Unlike the flip branches, this one never
                // reads the current value.
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 10: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 11: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 13: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 14: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 15: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 17: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 18: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 19: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 20: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 23: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 24: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 25: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 26: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 27: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            case 28: {
                MutableStateHolder mutableState = this.state;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
            default: {
                MutableStateHolder mutableState = this.state;
                // Same flip as the numbered flip cases, so repeated calls alternate the value, for
                // example false, true, false.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
            }
        }
        // Returns Unit.INSTANCE to satisfy Function0's Object return type. Callers get no sign of
        // which write ran.
        return Unit.INSTANCE;
    }
}
