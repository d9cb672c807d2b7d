/*
 * Holds one composable lambda that renders ScreenContent.INSTANCE, built once when the class
 * loads.
 */
package app.scorecard.ui;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1976505387, false, ScreenContent.INSTANCE);
        content = lambda;
    }
}
