/*
 * Holds one shared ComposableLambdaImpl wrapping RatingChangeAnimatedContent.ROUND_NAME_TEXT under
 * a fixed key, untracked.
 */
package app.rating.chart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RoundNameComposables {

    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-2036232989, false, RatingChangeAnimatedContent.ROUND_NAME_TEXT);
}
