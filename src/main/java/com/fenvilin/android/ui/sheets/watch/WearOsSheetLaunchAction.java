/*
 * Stores a scope, a sheet state, a dismiss callback and an action code, and on each invoke builds
 * one of three sheet objects from the sheet state and callback, passes it to B_2.r with the scope,
 * and returns q.a.
 */
package com.fenvilin.android.ui.sheets.watch;

import Si.a_2;

import androidx.compose.material3.t0_2;

import kotlin.q;

import rk.A_2;
import rk.B_2;

public final class WearOsSheetLaunchAction implements a_2 {
    public final int action;
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onDismiss;

    public WearOsSheetLaunchAction(A_2 scope, t0_2 sheetState, a_2 onDismiss, int action) {
        this.action = action;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // action picks which sheet's coroutine is launched
        switch (this.action) {
            case 0:
                // Zero and one choose the two FreeRoundOnWearOsSheet variants; every other value,
                // such as 2 or -1, falls to default and picks ScoreOnWearOsSheet.
                B_2.r(this.scope, null, null, new FreeRoundOnWearOsSheetKt$FreeRoundOnWearOsSheet$1$1$1$1$1$1$1$1(this.sheetState, this.onDismiss, null), 3);
                break;
            case 1:
                B_2.r(this.scope, null, null, new FreeRoundOnWearOsSheetKt$FreeRoundOnWearOsSheet$1$1$1$1$1$2$1$1(this.sheetState, this.onDismiss, null), 3);
                break;
            default:
                B_2.r(this.scope, null, null, new ScoreOnWearOsSheetKt$ScoreOnWearOsSheet$1$1$1$1$1$1$1$1(this.sheetState, this.onDismiss, null), 3);
                break;
        }
        return q.a;
    }
}
