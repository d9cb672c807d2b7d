/*
 * Holds the footer content as one shared composable lambda that wraps
 * ScoringAnimatedContentLambda.FOOTER under a fixed key, is created once at class load and is not
 * tracked.
 */
package app.scoring3;

public abstract class ScoringFooterComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.FOOTER;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1285340360, false, scoringAnimatedContentLambda);
    }
}
