/*
 * Launches one of two coroutine blocks built from the stored sheet state and callback, for the
 * handicap calculation sheet or the handicap check-in sheet, chosen by variant. Unlike
 * EventHandicapCheckInLaunchAction, there is no completion callback, and the sheet state is passed
 * first with null last. invoke returns Unit.INSTANCE after the launch.
 */
package com.fenvilin.android.ui.sheets.event.handicap;

import callback.ActionCallback;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class EventHandicapLaunchAction implements ActionCallback {
    // Selects which handicap sheet's coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;

    /**
     * variant is the last parameter here.
     */
    public EventHandicapLaunchAction(CoroutineScope scope, t0_2 sheetState, ActionCallback callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // 0 picks calculation; any other value, such as 1 or -1, picks check-in.
        switch (this.variant) {
            case 0:
                CoroutineScope calculationScope = this.scope;
                t0_2 calculationSheetState = this.sheetState;
                ActionCallback calculationCallback = this.callback;

                // Argument order is sheet state, callback, then null.
                EventHandicapCalculationSheetKt$EventHandicapCalculationSheet$1$1$3$1$1$1$1 calculationBlock = new EventHandicapCalculationSheetKt$EventHandicapCalculationSheet$1$1$3$1$1$1$1(calculationSheetState, calculationCallback, null);
                CoroutineLauncher.launch(calculationScope, null, null, calculationBlock, 3);

                break;
            default:
                CoroutineScope checkInScope = this.scope;
                t0_2 checkInSheetState = this.sheetState;
                ActionCallback checkInCallback = this.callback;

                EventHandicapCheckInSheetKt$EventHandicapCheckInSheet$1$1$3$1$1$1$1 checkInBlock = new EventHandicapCheckInSheetKt$EventHandicapCheckInSheet$1$1$3$1$1$1$1(checkInSheetState, checkInCallback, null);
                CoroutineLauncher.launch(checkInScope, null, null, checkInBlock, 3);

                break;
        }
        return Unit.INSTANCE;
    }
}
