/*
 * Holds one shared ComposableLambdaImpl wrapping SectionContent.primary, created once at class
 * load.
 */
package app.scorecard.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScorecardLabelLambdas {
    public static final ComposableLambdaImpl labelsLambda = new ComposableLambdaImpl(-1979825938, false, SectionContent.primary);
}
