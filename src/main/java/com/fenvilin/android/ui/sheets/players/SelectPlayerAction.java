/*
 * Wraps a player selection as a no-argument function. When invoked, it builds a
 * SelectPlayerSheetKt$SelectPlayerSheet$2$3$1$1 block from both stored callbacks and the sheet
 * state, then passes it with the stored scope to B_2.r.
 */
package com.fenvilin.android.ui.sheets.players;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class SelectPlayerAction implements a_2 {
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onPlayerSelected;
    public final a_2 onDismiss;

    public SelectPlayerAction(a_2 onPlayerSelected, a_2 onDismiss, t0_2 sheetState, A_2 coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onPlayerSelected = onPlayerSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        a_2 onPlayerSelected = this.onPlayerSelected;
        a_2 onDismiss = this.onDismiss;
        // The block takes a null first, then the selection callback, the dismiss callback and the
        // sheet state, in that order.
        B_2.r(this.scope, null, null, new SelectPlayerSheetKt$SelectPlayerSheet$2$3$1$1(null, onPlayerSelected, onDismiss, this.sheetState), 3);
        return Unit.INSTANCE;
    }
}
