package app.rating.chart;

import androidx.compose.runtime.internal.a_2;

public abstract class ChangeInRatingComposables {

    /**
     * Both fields are assigned once in the static block below and never change after class load.
     */
    public static final a_2 lambda1;
    public static final a_2 lambda2;

    static {
        RatingChangeAnimatedContent DIRECTION_ICON = RatingChangeAnimatedContent.DIRECTION_ICON;
        lambda1 = new a_2(DIRECTION_ICON, -1335430243, false);
        RatingChangeAnimatedContent CHANGE_IN_RATING_TEXT = RatingChangeAnimatedContent.CHANGE_IN_RATING_TEXT;
        lambda2 = new a_2(CHANGE_IN_RATING_TEXT, 2093849076, false);
    }
}
