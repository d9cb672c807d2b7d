package app.ui.compose8;

public abstract class ComposableSingletons {

    /**
     * Wrappers are created once at class load, so every use shares the same instance.
     */
    public static final androidx.compose.runtime.internal.a_2 previewLambda1 = new androidx.compose.runtime.internal.a_2(PreviewContentLambda.INSTANCE, 939904811, false);

    public static final androidx.compose.runtime.internal.a_2 previewLambda2 = new androidx.compose.runtime.internal.a_2(CreatePlayerItemLambda.titleItem, -489689851, false);

    public static final androidx.compose.runtime.internal.a_2 previewLambda3 = new androidx.compose.runtime.internal.a_2(CreatePlayerItemLambda.subtitleItem, -865350802, false);
}
