/*
 * Builds two shared ComposableLambdaImpl singletons in a static initializer. They wrap the
 * DIRECTION_ICON and CHANGE_IN_RATING_TEXT constants of RatingChangeAnimatedContent, each with its
 * own fixed key and false for tracked.
 */
package app.rating.chart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChangeInRatingComposables {

    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        RatingChangeAnimatedContent DIRECTION_ICON = RatingChangeAnimatedContent.DIRECTION_ICON;
        lambda1 = new ComposableLambdaImpl(-1335430243, false, DIRECTION_ICON);
        RatingChangeAnimatedContent CHANGE_IN_RATING_TEXT = RatingChangeAnimatedContent.CHANGE_IN_RATING_TEXT;
        lambda2 = new ComposableLambdaImpl(2093849076, false, CHANGE_IN_RATING_TEXT);
    }
}
