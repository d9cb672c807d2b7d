/*
 * Holds two composable lambda singletons, created once at class load, that wrap
 * PreviewContentLambda and FinalizeTitleItem under fixed keys.
 */
package app.ui.finalize;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {

    public static final ComposableLambdaImpl contentLambda =
            new ComposableLambdaImpl(1383442720, false, PreviewContentLambda.INSTANCE);

    public static final ComposableLambdaImpl secondaryLambda =
            new ComposableLambdaImpl(2066525358, false, FinalizeTitleItem.INSTANCE);

    public ComposeLambdas() {
    }
}
