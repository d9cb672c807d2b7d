/*
 * Handles the choice of an entry. It sets showState to false, reports the entry's index to
 * onSelect, then clears focus without forcing it.
 */
package app.compose.controls;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionDismissAction implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final FocusManager focusManager;
    public final MutableState showState;

    public SelectionDismissAction(Function1 onSelect, int index, FocusManager focusManager, MutableState showState) {
        this.onSelect = onSelect;
        this.index = index;
        this.focusManager = focusManager;
        this.showState = showState;
    }

    @Override
    public final Object invoke() {
        // State is set to false before onSelect runs, so the callback already sees it hidden.
        // Focus is cleared last, after the selection is reported.
        this.showState.setValue(Boolean.FALSE);
        this.onSelect.invoke(Integer.valueOf(this.index));
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
