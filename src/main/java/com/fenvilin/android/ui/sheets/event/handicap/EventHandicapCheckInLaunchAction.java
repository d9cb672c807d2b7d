/*
 * Launches the block for one action of either the handicap calculation sheet or the handicap
 * check-in sheet, chosen by variant. Both branches pass null, callback, completion and sheet state
 * to the block in that order and launch it in the stored scope. EventHandicapLaunchAction launches
 * a different block of the same two sheets from only the sheet state and callback.
 */
package com.fenvilin.android.ui.sheets.event.handicap;

import callback.ActionCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class EventHandicapCheckInLaunchAction implements ActionCallback {
    // Selects which handicap sheet's coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;
    public final ActionCallback completion;

    /**
     * variant comes first here but last in EventHandicapLaunchAction, and scope comes last; the
     * two ActionCallback parameters can be swapped without a compile error.
     */
    public EventHandicapCheckInLaunchAction(int variant, ActionCallback callback, ActionCallback completion, t0_2 sheetState, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        // 0 selects the calculation sheet; every other value selects the check-in sheet.
        switch (this.variant) {
            case 0:
                CoroutineScope calculationScope = this.scope;
                t0_2 calculationSheetState = this.sheetState;
                ActionCallback calculationCallback = this.callback;
                ActionCallback calculationCompletion = this.completion;

                EventHandicapCalculationSheetKt$EventHandicapCalculationSheet$1$1$3$1$2$1$1 calculationBlock = new EventHandicapCalculationSheetKt$EventHandicapCalculationSheet$1$1$3$1$2$1$1(null, calculationCallback, calculationCompletion, calculationSheetState);
                CoroutineLauncher.launch(calculationScope, null, null, calculationBlock, 3);

                break;
            default:
                CoroutineScope checkInScope = this.scope;
                t0_2 checkInSheetState = this.sheetState;
                ActionCallback checkInCallback = this.callback;
                ActionCallback checkInCompletion = this.completion;

                EventHandicapCheckInSheetKt$EventHandicapCheckInSheet$1$1$3$1$2$1$1 checkInBlock = new EventHandicapCheckInSheetKt$EventHandicapCheckInSheet$1$1$3$1$2$1$1(null, checkInCallback, checkInCompletion, checkInSheetState);
                CoroutineLauncher.launch(checkInScope, null, null, checkInBlock, 3);

                break;
        }
        // Returned immediately after launch in both branches.
        return Unit.INSTANCE;
    }
}
