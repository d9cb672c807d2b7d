/*
 * Action that writes a fixed Boolean into a mutable state holder, with the kind field choosing
 * which value.
 */
package app.coursesearch.state;

import composition.MutableStateHolder;

import functions.ActionCallback;

public final class SetBooleanStateAction
implements ActionCallback {
    public final int kind;
    public final MutableStateHolder state;

    public SetBooleanStateAction(MutableStateHolder mutableStateHolder, int n) {
        this.kind = n;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls out of the switch to the code below and sets true; any other kind, such as
        // 1, sets false; both paths return Unit.
        switch (this.kind) {
            default: {
                MutableStateHolder mutableStateHolder = this.state;
                Boolean bl = false;
                mutableStateHolder.setValue(bl);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
                
        }
        MutableStateHolder mutableStateHolder = this.state;
        Boolean bl = true;
        mutableStateHolder.setValue(bl);
        return kotlin.Unit.INSTANCE;
    }
}
