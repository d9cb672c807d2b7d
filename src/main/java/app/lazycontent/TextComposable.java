/*
 * Wraps the single TextContent instance in one static ComposableLambdaImpl, created once at class
 * initialization and shared by every caller.
 */
package app.lazycontent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextComposable {
    public static final ComposableLambdaImpl composable;

    static {
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(176560569, false, TextContent.INSTANCE);
        composable = composableLambda;
    }
}
