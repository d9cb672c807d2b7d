package app.scoring3;

public abstract class ScoringFooterComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.FOOTER;
        // Single shared content holder, built once when the class loads.
        content = new androidx.compose.runtime.internal.a_2(scoringAnimatedContentLambda, -1285340360, false);
    }
}
