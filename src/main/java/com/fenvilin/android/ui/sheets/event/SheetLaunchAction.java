/*
 * Launches the block for one action of four sheets, selected by variant: cancel check-in, check-in
 * confirm, re-entry and date filter. Every branch reads the same three fields, builds its block
 * from the sheet state and callback with a trailing null, and launches it in the stored scope.
 * Unlike the two-way launchers, three exact values are matched here, and the remaining values
 * share one branch.
 */
package com.fenvilin.android.ui.sheets.event;

import callback.ActionCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class SheetLaunchAction implements ActionCallback {
    // Selects which sheet's coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;

    /**
     * variant comes last, after scope, sheetState and callback.
     */
    public SheetLaunchAction(CoroutineScope scope, t0_2 sheetState, ActionCallback callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // 0 is cancel, 1 is check-in and 2 is re-entry; 3, negative numbers and any other value
        // fall through to the date filter branch.
        switch (this.variant) {
            case 0:
                CoroutineScope cancelScope = this.scope;
                t0_2 cancelSheetState = this.sheetState;
                ActionCallback cancelCallback = this.callback;

                // A different block from the one CancelOrReentrySheetAction launches for variant
                // 0; this one receives only the sheet state and callback, not onDismiss or a
                // player selection.
                CancelCheckInConfirmSheetKt$CancelCheckInConfirmSheet$1$1$3$1$2$1$1 cancelBlock = new CancelCheckInConfirmSheetKt$CancelCheckInConfirmSheet$1$1$3$1$2$1$1(cancelSheetState, cancelCallback, null);
                CoroutineLauncher.launch(cancelScope, null, null, cancelBlock, 3);

                break;
            case 1:
                CoroutineScope checkInScope = this.scope;
                t0_2 checkInSheetState = this.sheetState;
                ActionCallback checkInCallback = this.callback;

                CheckInConfirmSheetKt$CheckInConfirmSheet$1$1$2$1$2$1$1 checkInBlock = new CheckInConfirmSheetKt$CheckInConfirmSheet$1$1$2$1$2$1$1(checkInSheetState, checkInCallback, null);
                CoroutineLauncher.launch(checkInScope, null, null, checkInBlock, 3);

                break;
            case 2:
                CoroutineScope reentryScope = this.scope;
                t0_2 reentrySheetState = this.sheetState;
                ActionCallback reentryCallback = this.callback;

                // Likewise receives no re-entry state, unlike the re-entry block in
                // CancelOrReentrySheetAction.
                EventReentrySheetKt$EventReentrySheet$1$1$3$1$2$1$1 reentryBlock = new EventReentrySheetKt$EventReentrySheet$1$1$3$1$2$1$1(reentrySheetState, reentryCallback, null);
                CoroutineLauncher.launch(reentryScope, null, null, reentryBlock, 3);

                break;
            default:
                CoroutineScope dateFilterScope = this.scope;
                t0_2 dateFilterSheetState = this.sheetState;
                ActionCallback dateFilterCallback = this.callback;

                EventSearchDateFilterBottomSheetKt$EventSearchDateFilterBottomSheet$1$1$3$1$1$1 dateFilterBlock = new EventSearchDateFilterBottomSheetKt$EventSearchDateFilterBottomSheet$1$1$3$1$1$1(dateFilterSheetState, dateFilterCallback, null);
                CoroutineLauncher.launch(dateFilterScope, null, null, dateFilterBlock, 3);

                break;
        }
        // Returned right after the launch call in every branch.
        return Unit.INSTANCE;
    }
}
