/*
 * Creates two untracked composable lambdas once, at class load: previewA wraps
 * LazyItemContent.ICON_ITEM and previewB wraps SPACER_ITEM, each under its own fixed key.
 */
package app.ui.screens;

public abstract class PreviewLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewB;

    static {
        LazyItemContent lazyItemContent = LazyItemContent.ICON_ITEM;
        previewA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1361161967, false, lazyItemContent);
        LazyItemContent lazyItemContent2 = LazyItemContent.SPACER_ITEM;
        previewB = new androidx.compose.runtime.internal.ComposableLambdaImpl(296992329, false, lazyItemContent2);
    }
}
