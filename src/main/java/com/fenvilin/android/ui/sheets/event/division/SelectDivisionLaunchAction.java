/*
 * Launches the select division sheet's block in the stored scope whenever it is invoked, then
 * returns Unit.INSTANCE.
 */
package com.fenvilin.android.ui.sheets.event.division;

import callback.ActionCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class SelectDivisionLaunchAction implements ActionCallback {
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;
    public final ActionCallback completion;

    /**
     * Arguments arrive as callback, completion, sheetState, scope, which matches neither the field
     * order nor the block's order; swapping the two ActionCallback arguments still compiles.
     */
    public SelectDivisionLaunchAction(ActionCallback callback, ActionCallback completion, t0_2 sheetState, CoroutineScope scope) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        t0_2 sheetState = this.sheetState;
        ActionCallback callback = this.callback;
        ActionCallback completion = this.completion;

        // The block takes null first, then callback and completion, and the sheet state last.
        SelectDivisionSheetKt$SelectDivisionSheet$1$1$2$1$1$1 block = new SelectDivisionSheetKt$SelectDivisionSheet$1$1$2$1$1$1(null, callback, completion, sheetState);
        CoroutineLauncher.launch(scope, null, null, block, 3);

        return Unit.INSTANCE;
    }
}
