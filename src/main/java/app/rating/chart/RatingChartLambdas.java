package app.rating.chart;

import androidx.compose.runtime.internal.a_2;

public abstract class RatingChartLambdas {

    /**
     * All three are set once in the static block. Each wraps a different constant with its own
     * integer key.
     */
    public static final a_2 lambda1;
    public static final a_2 lambda2;
    public static final a_2 lambda3;

    static {
        RatingChangeAnimatedContent FLAG_TEXT_ONE = RatingChangeAnimatedContent.FLAG_TEXT_ONE;
        lambda1 = new a_2(FLAG_TEXT_ONE, 563644193, false);
        RatingChangeAnimatedContent FLAG_TEXT_TWO = RatingChangeAnimatedContent.FLAG_TEXT_TWO;
        lambda2 = new a_2(FLAG_TEXT_TWO, 1419435352, false);
        RatingChangeAnimatedContent RATING_NUMBER_TEXT = RatingChangeAnimatedContent.RATING_NUMBER_TEXT;
        lambda3 = new a_2(RATING_NUMBER_TEXT, -1445998525, false);
    }
}
