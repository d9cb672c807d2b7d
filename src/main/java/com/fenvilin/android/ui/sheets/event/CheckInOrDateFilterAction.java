/*
 * Launches the coroutine behind one action of either the check-in confirm sheet or the event
 * search date filter sheet, chosen by variant. Both branches pass the same four captured values in
 * the same order, so the paths differ only in which block class is built. invoke returns
 * Unit.INSTANCE after the launch call.
 */
package com.fenvilin.android.ui.sheets.event;

import callback.ActionCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class CheckInOrDateFilterAction implements ActionCallback {
    // Selects which sheet's coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;
    public final ActionCallback completion;

    /**
     * Parameters run variant, callback, completion, sheetState, then scope, which is not the field
     * order; the two ActionCallback parameters share a type, so swapping them compiles but
     * exchanges their roles.
     */
    public CheckInOrDateFilterAction(int variant, ActionCallback callback, ActionCallback completion, t0_2 sheetState, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        // 0 selects the check-in block; every other value selects the date filter block.
        switch (this.variant) {
            case 0:
                CoroutineScope checkInScope = this.scope;
                t0_2 checkInSheetState = this.sheetState;
                ActionCallback checkInCallback = this.callback;
                ActionCallback checkInCompletion = this.completion;

                // These blocks take null first and the sheet state last, the reverse of the
                // sheet-state-first blocks built in SheetLaunchAction.
                CheckInConfirmSheetKt$CheckInConfirmSheet$1$1$2$1$1$1$1 checkInBlock = new CheckInConfirmSheetKt$CheckInConfirmSheet$1$1$2$1$1$1$1(null, checkInCallback, checkInCompletion, checkInSheetState);
                CoroutineLauncher.launch(checkInScope, null, null, checkInBlock, 3);

                break;
            default:
                CoroutineScope dateFilterScope = this.scope;
                t0_2 dateFilterSheetState = this.sheetState;
                ActionCallback dateFilterCallback = this.callback;
                ActionCallback dateFilterCompletion = this.completion;

                EventSearchDateFilterBottomSheetKt$EventSearchDateFilterBottomSheet$1$1$3$2$1$1 dateFilterBlock = new EventSearchDateFilterBottomSheetKt$EventSearchDateFilterBottomSheet$1$1$3$2$1$1(null, dateFilterCallback, dateFilterCompletion, dateFilterSheetState);
                CoroutineLauncher.launch(dateFilterScope, null, null, dateFilterBlock, 3);

                break;
        }
        return Unit.INSTANCE;
    }
}
