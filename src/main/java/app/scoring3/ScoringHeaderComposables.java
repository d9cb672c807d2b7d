/*
 * Holds the header content as one shared composable lambda that wraps
 * ScoringAnimatedContentLambda.HEADER under a fixed key, is created once at class load and is not
 * tracked.
 */
package app.scoring3;

public abstract class ScoringHeaderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.HEADER;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-942871342, false, scoringAnimatedContentLambda);
    }
}
