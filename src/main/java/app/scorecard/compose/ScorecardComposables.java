/*
 * Holds two static ComposableLambdaImpl instances, each binding its own fixed key to a shared
 * lambda: ScorecardContentLambda's instance for the first and PlayersHeaderItem's for the second.
 */
package app.scorecard.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScorecardComposables {

    public static final ComposableLambdaImpl firstContent = new ComposableLambdaImpl(501132883, false, ScorecardContentLambda.instance);

    public static final ComposableLambdaImpl secondContent = new ComposableLambdaImpl(982584722, false, PlayersHeaderItem.instance);
}
