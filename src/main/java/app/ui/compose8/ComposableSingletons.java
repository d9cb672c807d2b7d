/*
 * Builds three static ComposableLambdaImpl instances once at class load. Each has a fixed integer
 * key, false, and a shared lambda: PreviewContentLambda.INSTANCE, then CreatePlayerItemLambda's
 * titleItem and subtitleItem.
 */
package app.ui.compose8;

public abstract class ComposableSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(939904811, false, PreviewContentLambda.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-489689851, false, CreatePlayerItemLambda.titleItem);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-865350802, false, CreatePlayerItemLambda.subtitleItem);
}
