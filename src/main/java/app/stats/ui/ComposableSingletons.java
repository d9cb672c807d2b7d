package app.stats.ui;

import androidx.compose.runtime.internal.a_2;

/**
 * Three shared composable instances, built once at class load, one for each TrendAnimationContent
 * variant.
 */
public abstract class ComposableSingletons {
    public static final a_2 composableFirst;
    public static final a_2 composableSecond;
    public static final a_2 composableThird;

    static {
        TrendAnimationContent valueText = TrendAnimationContent.VALUE_TEXT;
        composableFirst = new a_2(valueText, -1272450768, false);
        TrendAnimationContent trendArrow = TrendAnimationContent.TREND_ARROW;
        composableSecond = new a_2(trendArrow, 1988882790, false);
        TrendAnimationContent valueTextFallback = TrendAnimationContent.VALUE_TEXT_FALLBACK;
        composableThird = new a_2(valueTextFallback, -63466888, false);
    }
}
