package app.ui.finalize;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeLambdas {

    /**
     * Both wrappers are created once at class load and shared.
     */
    public static final a_2 contentLambda =
            new a_2(PreviewContentLambda.INSTANCE, 1383442720, false);

    public static final a_2 secondaryLambda =
            new a_2(FinalizeTitleItem.INSTANCE, 2066525358, false);

    public ComposeLambdas() {
    }
}
