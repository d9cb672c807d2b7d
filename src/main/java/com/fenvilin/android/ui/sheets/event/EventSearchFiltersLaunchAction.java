/*
 * Launches one of two coroutine blocks of the event search filters sheet in the stored scope, each
 * built only from the stored f_2 list state. variant 0 picks the first block and any other value
 * picks the second. invoke returns Unit.INSTANCE after launching.
 */
package com.fenvilin.android.ui.sheets.event;

import callback.ActionCallback;

import androidx.compose.foundation.lazy.f_2;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class EventSearchFiltersLaunchAction implements ActionCallback {
    // Selects which filter sheet coroutine is launched.
    public final int variant;
    public final CoroutineScope scope;
    public final f_2 listState;

    /**
     * variant is taken last even though it is the first field set.
     */
    public EventSearchFiltersLaunchAction(CoroutineScope scope, f_2 listState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineScope scope = this.scope;
                f_2 listState = this.listState;

                EventSearchFiltersBottomSheetKt$EventSearchFiltersBottomSheet$1$1$6$1$1$1 block = new EventSearchFiltersBottomSheetKt$EventSearchFiltersBottomSheet$1$1$6$1$1$1(listState, null);
                CoroutineLauncher.launch(scope, null, null, block, 3);

                break;
            default:
                CoroutineScope launchScope = this.scope;
                f_2 state = this.listState;

                // Reached for every variant except 0, for example 1 or 7.
                EventSearchFiltersBottomSheetKt$EventSearchFiltersBottomSheet$1$1$7$1$1$1 fallbackBlock = new EventSearchFiltersBottomSheetKt$EventSearchFiltersBottomSheet$1$1$7$1$1$1(state, null);
                CoroutineLauncher.launch(launchScope, null, null, fallbackBlock, 3);

                break;
        }
        return Unit.INSTANCE;
    }
}
