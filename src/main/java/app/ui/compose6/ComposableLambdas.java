/*
 * Wraps each ContentLambda singleton in a ComposableLambdaImpl with a fixed integer key and
 * tracked set to false, so each can be passed where a composable lambda is expected.
 */
package app.ui.compose6;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond;

    static {
        lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1757850441, false, ContentLambda.plainLambda);
        lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-110806453, false, ContentLambda.dividerLambda);
    }
}
