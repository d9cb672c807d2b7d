/*
 * Turns one tap into a coroutine launch for either the cancel check-in sheet or the event re-entry
 * sheet, chosen by the variant fixed at construction. invoke copies the five captured fields into
 * a new block object and hands it to CoroutineLauncher.launch with the stored scope. The fields
 * are final, so one instance can be invoked repeatedly, and each call launches a fresh block.
 */
package com.fenvilin.android.ui.sheets.event;

import app.checkin.EventReentrySheetState;

import app.checkin.PlayerSelection;

import callback.ActionCallback;

import callback.ValueCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class CancelOrReentrySheetAction implements ActionCallback {
    // Selects which sheet's coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ValueCallback onDismiss;
    /**
     * Typed as Object because its class depends on variant: it must be a PlayerSelection when
     * variant is 0 and an EventReentrySheetState otherwise, or the cast in invoke throws
     * ClassCastException; null passes either cast.
     */
    public final Object state;
    public final ActionCallback onConfirm;

    /**
     * variant is the last parameter even though it is the first field assigned.
     */
    public CancelOrReentrySheetAction(CoroutineScope scope, t0_2 sheetState, ValueCallback onDismiss, Object state, ActionCallback onConfirm, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the cancel path; any other value, such as 1 or -1, takes the re-entry
        // path.
        switch (this.variant) {
            case 0:
                CoroutineScope scope = this.scope;
                t0_2 sheetState = this.sheetState;
                ValueCallback onDismiss = this.onDismiss;
                PlayerSelection selection = (PlayerSelection) this.state;
                ActionCallback onConfirm = this.onConfirm;

                CancelCheckInConfirmSheetKt$CancelCheckInConfirmSheet$1$1$3$1$1$1$1 cancelBlock = new CancelCheckInConfirmSheetKt$CancelCheckInConfirmSheet$1$1$3$1$1$1$1(sheetState, onDismiss, selection, onConfirm, null);
                CoroutineLauncher.launch(scope, null, null, cancelBlock, 3);

                break;
            default:
                CoroutineScope reentryScope = this.scope;
                t0_2 reentrySheetState = this.sheetState;
                ValueCallback onReentryDismiss = this.onDismiss;
                EventReentrySheetState reentryState = (EventReentrySheetState) this.state;
                ActionCallback onReentryConfirm = this.onConfirm;

                EventReentrySheetKt$EventReentrySheet$1$1$3$1$1$1$1 reentryBlock = new EventReentrySheetKt$EventReentrySheet$1$1$3$1$1$1$1(reentrySheetState, onReentryDismiss, reentryState, onReentryConfirm, null);
                CoroutineLauncher.launch(reentryScope, null, null, reentryBlock, 3);

                break;
        }
        // Returned once launch has been called; the block's own outcome does not reach the caller.
        return Unit.INSTANCE;
    }
}
