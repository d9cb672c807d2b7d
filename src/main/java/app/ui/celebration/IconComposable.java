/*
 * Wraps the single IconContent instance in one static ComposableLambdaImpl, created at class
 * initialization and shared by every caller.
 */
package app.ui.celebration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposable {
    public static final ComposableLambdaImpl composable;

    static {
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1950650104, false, IconContent.INSTANCE);
        composable = composableLambda;
    }
}
