/*
 * Holds one shared ComposableLambdaImpl wrapping SectionContent.secondary, built once when the
 * class loads.
 */
package app.scorecard.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScorecardSettingsLambdas {
    public static final ComposableLambdaImpl settingsLambda = new ComposableLambdaImpl(-1197457376, false, SectionContent.secondary);
}
