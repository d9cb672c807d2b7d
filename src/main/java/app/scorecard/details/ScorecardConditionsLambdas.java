/*
 * Holds one shared ComposableLambdaImpl whose body is ThrowFromTextContent.INSTANCE, created once
 * when the class loads.
 */
package app.scorecard.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScorecardConditionsLambdas {
    public static final ComposableLambdaImpl conditionsLambda = new ComposableLambdaImpl(-549024151, false, ThrowFromTextContent.INSTANCE);
}
