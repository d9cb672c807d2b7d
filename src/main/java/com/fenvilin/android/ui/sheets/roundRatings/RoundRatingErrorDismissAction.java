/*
 * Wraps the dismiss action of the round rating error sheet as a Kotlin Function0. Invoking it
 * builds a RoundRatingErrorBottomSheetKt$RoundRatingErrorBottomSheet$1$1$1$1$1$2$1$1 block from
 * the sheet state and onDismiss, passes it with the stored scope to B_2.r, and returns Unit.
 */
package com.fenvilin.android.ui.sheets.roundRatings;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import kotlin.jvm.functions.Function0;

public final class RoundRatingErrorDismissAction implements Function0 {
    public final A_2 scope;
    public final t0_2 sheetState;
    public final Function0 onDismiss;

    public RoundRatingErrorDismissAction(Function0 onDismiss, t0_2 sheetState, A_2 coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        B_2.r(this.scope, null, null, new RoundRatingErrorBottomSheetKt$RoundRatingErrorBottomSheet$1$1$1$1$1$2$1$1(this.sheetState, this.onDismiss, null), 3);
        return Unit.INSTANCE;
    }
}
