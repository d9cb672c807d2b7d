/*
 * Wraps a sheet close callback as a no-argument function. Each invocation builds a
 * MapMyRoundBottomSheetKt$CloseButton$1$1$1 block from the stored sheet state and onClose, passes
 * it with the stored scope to B_2.r, and returns Unit.
 */
package com.fenvilin.android.ui.sheets.mapping;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class MapMyRoundCloseAction implements a_2 {
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onClose;

    public MapMyRoundCloseAction(a_2 onClose, t0_2 sheetState, A_2 coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        t0_2 state = this.sheetState;
        a_2 onClose = this.onClose;
        B_2.r(this.scope, null, null, new MapMyRoundBottomSheetKt$CloseButton$1$1$1(state, onClose, null), 3);
        return Unit.INSTANCE;
    }
}
