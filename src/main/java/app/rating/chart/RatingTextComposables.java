/*
 * Holds one shared ComposableLambdaImpl wrapping RatingChangeAnimatedContent.RATING_TEXT under a
 * fixed key, untracked.
 */
package app.rating.chart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RatingTextComposables {

    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(6064482, false, RatingChangeAnimatedContent.RATING_TEXT);
}
