/*
 * Captures a rating, a flag and an int. On invocation it draws a ScoreBadge through ComposeHelpers
 * with the given composer.
 */
package app.rating.chart;

import app.ui.helpers3.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import b0.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RatingChartComposable implements Function2 {
    public final int rating;
    public final boolean isFreeRatingsApril;
    public final int flags;

    public RatingChartComposable(int i10, boolean z, int i11) {
        this.rating = i10;
        this.isFreeRatingsApril = z;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 before b_2.s; for example, flags 6 becomes 7, and flags
        // 1 stays 1.
        int iS = b_2.s(this.flags | 1);
        ComposeHelpers.ScoreBadge(this.rating, iS, composer, this.isFreeRatingsApril);
        return Unit.INSTANCE;
    }
}
