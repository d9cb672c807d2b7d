/*
 * Turns a button click into a call of onSelect with the dialog's requestKey and a selection.
 * Variant 0 reports YES, 1 reports NEUTRAL and any other value reports NO. It always returns
 * Unit.INSTANCE.
 */
package app.dialog2;

import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialogState$Selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class YesNoNeutralSelectionAction implements Function0 {
    public final int variant;
    public final Function2 onSelect;
    public final YesNoNeutralDialogState dialogState;

    public YesNoNeutralSelectionAction(Function2 twoArgAction, YesNoNeutralDialogState yesNoNeutralDialogState, int variant) {
        this.variant = variant;
        this.onSelect = twoArgAction;
        this.dialogState = yesNoNeutralDialogState;
    }

    @Override
    public final Object invoke() {
        // Out-of-range variants, such as 2 or -1, all fall to the default branch and report NO.
        switch (this.variant) {
            case 0:
                // The selection passed is the imported YesNoNeutralDialogState$Selection constant,
                // together with the state's requestKey.
                this.onSelect.invoke(this.dialogState.requestKey, YesNoNeutralDialogState$Selection.YES);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.dialogState.requestKey, YesNoNeutralDialogState$Selection.NEUTRAL);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.dialogState.requestKey, YesNoNeutralDialogState$Selection.NO);
                return Unit.INSTANCE;
        }
    }
}
