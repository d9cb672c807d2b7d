/*
 * Wraps the retry action of the round rating error sheet as a Kotlin Function0. Each invocation
 * builds a generated block that holds both the retry and dismiss callbacks plus the sheet state,
 * and passes it with the stored scope to B_2.r.
 */
package com.fenvilin.android.ui.sheets.roundRatings;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import kotlin.jvm.functions.Function0;

public final class RoundRatingErrorRetryAction implements Function0 {
    public final A_2 scope;
    public final t0_2 sheetState;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public RoundRatingErrorRetryAction(Function0 onRetry, Function0 onDismiss, t0_2 sheetState, A_2 coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        t0_2 state = this.sheetState;
        // Unlike the dismiss action, this block takes a leading null followed by both callbacks.
        B_2.r(this.scope, null, null, new RoundRatingErrorBottomSheetKt$RoundRatingErrorBottomSheet$1$1$1$1$1$1$1$1(null, this.onRetry, this.onDismiss, state), 3);
        return Unit.INSTANCE;
    }
}
