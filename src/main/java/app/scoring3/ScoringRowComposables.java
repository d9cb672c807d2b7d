package app.scoring3;

public abstract class ScoringRowComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.ROW;
        // Single shared content holder, built once when the class loads.
        content = new androidx.compose.runtime.internal.a_2(scoringAnimatedContentLambda, -3216925, false);
    }
}
