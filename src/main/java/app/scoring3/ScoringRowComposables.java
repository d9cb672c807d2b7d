/*
 * Holds the row content as one shared composable lambda that wraps
 * ScoringAnimatedContentLambda.ROW under a fixed key, is created once at class load and is not
 * tracked.
 */
package app.scoring3;

public abstract class ScoringRowComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.ROW;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-3216925, false, scoringAnimatedContentLambda);
    }
}
