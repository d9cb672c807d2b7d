/*
 * Keeps one composable lambda, built from StartingScoreRenderer.FIRST_CONTENT, in a static field
 * so it is reused.
 */
package app.scorecard.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FinalizeComposables {
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-2128257740, false, StartingScoreRenderer.FIRST_CONTENT);
}
