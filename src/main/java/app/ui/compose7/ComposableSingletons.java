package app.ui.compose7;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 cardLambda;
    public static final a_2 detailsLambda;
    public static final a_2 recapLambda;
    public static final a_2 screenContentLambda;

    static {
        // Each field is built once at class load and wraps a singleton lambda under its own fixed
        // integer key; all four keys are distinct.
        screenContentLambda = new a_2(ScreenContent.INSTANCE, 2122473106, false);
        cardLambda = new a_2(StickyHeaderContent.ICON_HEADER, 1967784617, false);
        recapLambda = new a_2(StickyHeaderContent.PLAIN_HEADER, 1331244667, false);
        detailsLambda = new a_2(StickyHeaderContent.ALT_HEADER, 420364924, false);
    }
}
