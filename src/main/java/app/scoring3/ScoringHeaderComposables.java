package app.scoring3;

public abstract class ScoringHeaderComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ScoringAnimatedContentLambda scoringAnimatedContentLambda = ScoringAnimatedContentLambda.HEADER;
        // Single shared content holder, built once when the class loads.
        content = new androidx.compose.runtime.internal.a_2(scoringAnimatedContentLambda, -942871342, false);
    }
}
