/*
 * Creates three shared ComposableLambdaImpl singletons once, in a static initializer. They wrap
 * the FLAG_TEXT_ONE, FLAG_TEXT_TWO and RATING_NUMBER_TEXT constants of
 * RatingChangeAnimatedContent.
 */
package app.rating.chart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RatingChartLambdas {

    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    static {
        RatingChangeAnimatedContent FLAG_TEXT_ONE = RatingChangeAnimatedContent.FLAG_TEXT_ONE;
        // Each wrapper gets its own distinct fixed key and false for the tracked argument.
        lambda1 = new ComposableLambdaImpl(563644193, false, FLAG_TEXT_ONE);
        RatingChangeAnimatedContent FLAG_TEXT_TWO = RatingChangeAnimatedContent.FLAG_TEXT_TWO;
        lambda2 = new ComposableLambdaImpl(1419435352, false, FLAG_TEXT_TWO);
        RatingChangeAnimatedContent RATING_NUMBER_TEXT = RatingChangeAnimatedContent.RATING_NUMBER_TEXT;
        lambda3 = new ComposableLambdaImpl(-1445998525, false, RATING_NUMBER_TEXT);
    }
}
