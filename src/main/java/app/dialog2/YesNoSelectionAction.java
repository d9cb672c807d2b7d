package app.dialog2;

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState$Selection;

import functions.ActionCallback;
import functions.TwoArgAction;

import kotlin.Unit;

/**
 * Click handler for a yes/no button. Variant 0 reports YES and any other variant reports NO, each
 * with the dialog's requestKey so the receiver can tell which dialog answered.
 */
public final class YesNoSelectionAction implements ActionCallback {
    public final int variant;
    public final TwoArgAction onSelect;
    public final YesNoDialogState dialogState;

    public YesNoSelectionAction(TwoArgAction twoArgAction, YesNoDialogState yesNoDialogState, int variant) {
        this.variant = variant;
        this.onSelect = twoArgAction;
        this.dialogState = yesNoDialogState;
    }

    @Override
    public final Object invoke() {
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
