/*
 * Adapts a rating callback to a one-argument function. Each call reads the argument as an int and
 * builds a PlayerRatingCalculationSheetKt$PlayerRatingCalculationSheet$1$1$2$1$1$1$1 block
 * carrying the sheet state, onCalculate, onRatingChanged and that rating. It then passes the block
 * with the scope to B_2.r.
 */
package com.fenvilin.android.ui.sheets.ratings.calculation;

import Si.k_2;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class RatingCalculationAction implements k_2 {
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onCalculate;
    public final k_2 onRatingChanged;

    public RatingCalculationAction(A_2 coroutineScope, t0_2 sheetState, a_2 onCalculate, k_2 onRatingChanged) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onCalculate = onCalculate;
        this.onRatingChanged = onRatingChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed, so 4.7 becomes 4. An argument that is not a Number
        // throws ClassCastException.
        int rating = ((Number) obj).intValue();
        k_2 onRatingChanged = this.onRatingChanged;
        t0_2 state = this.sheetState;
        a_2 onCalculate = this.onCalculate;
        B_2.r(this.scope, null, null, new PlayerRatingCalculationSheetKt$PlayerRatingCalculationSheet$1$1$2$1$1$1$1(state, onCalculate, onRatingChanged, rating, null), 3);
        return Unit.INSTANCE;
    }
}
