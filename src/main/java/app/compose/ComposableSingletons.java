/*
 * Holds one static composable lambda that wraps ScreenContentLambda.INSTANCE and is built once
 * when the class loads.
 */
package app.compose;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1808909189, false, ScreenContentLambda.INSTANCE);
}
