/*
 * Holds three static ComposableLambdaImpl instances, created once when the class loads. Each wraps
 * one TrendAnimationContent constant with a fixed integer key and false as its second argument, so
 * every access to a field returns the same object.
 */
package app.stats.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl composableFirst;
    public static final ComposableLambdaImpl composableSecond;
    public static final ComposableLambdaImpl composableThird;

    static {
        TrendAnimationContent valueText = TrendAnimationContent.VALUE_TEXT;
        composableFirst = new ComposableLambdaImpl(-1272450768, false, valueText);
        TrendAnimationContent trendArrow = TrendAnimationContent.TREND_ARROW;
        composableSecond = new ComposableLambdaImpl(1988882790, false, trendArrow);
        TrendAnimationContent valueTextFallback = TrendAnimationContent.VALUE_TEXT_FALLBACK;
        composableThird = new ComposableLambdaImpl(-63466888, false, valueTextFallback);
    }
}
