package app.ui.compose6;

/**
 * Each shared ContentLambda is wrapped once with a fixed key and false. Callers reuse these
 * instances rather than building new wrappers.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambdaFirst;
    public static final androidx.compose.runtime.internal.a_2 lambdaSecond;

    static {
        lambdaFirst = new androidx.compose.runtime.internal.a_2(ContentLambda.plainLambda, 1757850441, false);
        lambdaSecond = new androidx.compose.runtime.internal.a_2(ContentLambda.dividerLambda, -110806453, false);
    }
}
