/*
 * Holds four composable lambda wrappers that are shared across the app. The static initializer
 * builds each one once, and each wraps a singleton function object under its own fixed integer
 * key. Callers reuse these instances instead of allocating new ones.
 */
package app.ui.compose7;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl cardLambda;
    public static final ComposableLambdaImpl detailsLambda;
    public static final ComposableLambdaImpl recapLambda;
    public static final ComposableLambdaImpl screenContentLambda;

    static {
        // This wraps ScreenContent.INSTANCE. The other three wrap separate StickyHeaderContent
        // singletons.
        screenContentLambda = new ComposableLambdaImpl(2122473106, false, ScreenContent.INSTANCE);
        cardLambda = new ComposableLambdaImpl(1967784617, false, StickyHeaderContent.ICON_HEADER);
        recapLambda = new ComposableLambdaImpl(1331244667, false, StickyHeaderContent.PLAIN_HEADER);
        detailsLambda = new ComposableLambdaImpl(420364924, false, StickyHeaderContent.ALT_HEADER);
    }
}
