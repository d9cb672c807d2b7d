/*
 * A callback that takes a throw index as an Integer and updates the given ThrowsViewModel, with
 * its behaviour fixed by the constructor's mode. It reads and writes the view model's
 * isSelectionMode field directly. It calls toggleSelection before updateUiState, so the UI state
 * is rebuilt after the selection changes. Outside selection mode, mode 0 sends a ThrowIndexState
 * on eventChannel instead.
 */
package app.miratro;

import kotlin.jvm.functions.Function1;

import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel;

import kotlin.Unit;

public final class ThrowCallback implements Function1 {
    public final int mode;
    public final ThrowsViewModel viewModel;

    public ThrowCallback(ThrowsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 toggles the throw while selecting and otherwise emits it; any other mode starts selection.
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ThrowsViewModel throwsViewModel = this.viewModel;
        // The argument must be a non-null Integer, otherwise the call throws before any branch
        // runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                if (throwsViewModel.isSelectionMode) {
                    throwsViewModel.toggleSelection(intValue);
                    throwsViewModel.updateUiState();
                    break;
                } else {
                    throwsViewModel.eventChannel.send(new ThrowIndexState(intValue));
                    break;
                }
            default:
                // Setting the flag first makes later mode 0 calls toggle the selection rather than
                // send events; nothing in this class clears the flag.
                throwsViewModel.isSelectionMode = true;
                throwsViewModel.toggleSelection(intValue);
                throwsViewModel.updateUiState();
                break;
        }
        return Unit.INSTANCE;
    }
}
