/*
 * Holds one shared composable lambda that wraps the no-op singleton, used as empty slot content.
 */
package app.ui.segment;

public abstract class ComposeLambdaHolder {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyContentLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(2048465858, false, ComposableNoOpLambda.INSTANCE);
}
