/*
 * Builds one of the two action buttons of a yes/no dialog. Variant 0 builds the button tied to
 * YES, and any other value builds the one tied to NO. Each branch keeps a YesNoSelectionAction in
 * the composer's slot, read with L() and replaced through j0(...). It passes that action and a
 * remembered TextButtonContent of the same variant to c_2.q. Clicking a button makes onSelect
 * receive the dialog's requestKey and the matching Selection.
 */
package app.dialog2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import composition.ComposerCompanion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdas;

public final class YesNoDialogButtons implements Function2 {
    /**
     * Picks both the YesNoSelectionAction variant and the TextButtonContent variant: 0 maps to 0,
     * and any other value maps to 1.
     */
    public final int variant;
    public final Function2 onSelect;
    public final YesNoDialogState dialogState;

    public YesNoDialogButtons(Function2 twoArgAction, YesNoDialogState yesNoDialogState, int variant) {
        this.variant = variant;
        this.onSelect = twoArgAction;
        this.dialogState = yesNoDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The same early return as in the dialog content classes: when the argument's low
                // two bits are 2 and B() is true, R() runs and no button is built.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.Y(1812246751);
                Function2 twoArgAction = this.onSelect;
                boolean onSelectChanged = composerImpl2.g(twoArgAction);
                YesNoDialogState yesNoDialogState = this.dialogState;
                // The single | evaluates both sides, so g() always runs for onSelect and for
                // dialogState. A short-circuit || would skip the second call whenever the first
                // returned true.
                boolean changed = onSelectChanged | composerImpl2.g(yesNoDialogState);
                Object cached = composerImpl2.L();
                // A new action is stored when either input is reported changed or the slot still
                // holds ComposerCompanion.EMPTY. Otherwise the action read from L() is reused, so
                // its onSelect and state can be stale if this condition is weakened.
                if (changed || cached == ComposerCompanion.EMPTY) {
                    cached = new YesNoSelectionAction(twoArgAction, yesNoDialogState, 0);
                    composerImpl2.j0(cached);
                }
                Function0 actionCallback = (Function0) cached;
                composerImpl2.p(false);
                androidx.compose.material3.c_2.q(actionCallback, null, false, null, null, null, ComposableLambdas.rememberLambda(105335869, new TextButtonContent(yesNoDialogState, 0), composerImpl2), composerImpl2, 805306368, 510);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                // This group key differs from the one in the YES branch, as do the keys passed to
                // rememberLambda, so each branch keeps its own remembered values.
                composerImpl4.Y(1812260190);
                Function2 twoArgAction2 = this.onSelect;
                boolean onSelectChanged2 = composerImpl4.g(twoArgAction2);
                YesNoDialogState yesNoDialogState2 = this.dialogState;
                boolean changed2 = onSelectChanged2 | composerImpl4.g(yesNoDialogState2);
                Object cached2 = composerImpl4.L();
                if (changed2 || cached2 == ComposerCompanion.EMPTY) {
                    // Variant 1 makes the action report Selection.NO.
                    cached2 = new YesNoSelectionAction(twoArgAction2, yesNoDialogState2, 1);
                    composerImpl4.j0(cached2);
                }
                Function0 actionCallback2 = (Function0) cached2;
                composerImpl4.p(false);
                androidx.compose.material3.c_2.q(actionCallback2, null, false, null, null, null, ComposableLambdas.rememberLambda(174983743, new TextButtonContent(yesNoDialogState2, 1), composerImpl4), composerImpl4, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
