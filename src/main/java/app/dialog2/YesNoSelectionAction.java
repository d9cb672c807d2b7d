/*
 * Calls onSelect with the dialog's requestKey and a Selection when invoked. Variant 0 reports YES
 * and every other value reports NO. YesNoDialogButtons creates it with variant 0 for the first
 * button and 1 for the second.
 */
package app.dialog2;

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState$Selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class YesNoSelectionAction implements Function0 {
    public final int variant;
    public final Function2 onSelect;
    public final YesNoDialogState dialogState;

    public YesNoSelectionAction(Function2 twoArgAction, YesNoDialogState yesNoDialogState, int variant) {
        this.variant = variant;
        this.onSelect = twoArgAction;
        this.dialogState = yesNoDialogState;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so any nonzero variant, not just 1, reports NO.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.dialogState.requestKey, YesNoDialogState$Selection.YES);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.dialogState.requestKey, YesNoDialogState$Selection.NO);
                return Unit.INSTANCE;
        }
    }
}
