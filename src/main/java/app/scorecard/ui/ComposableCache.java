package app.scorecard.ui;

public abstract class ComposableCache {
    /**
     * Wraps the screen body once, so every composition reuses the same lambda instance and does
     * not allocate a new one.
     */
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        androidx.compose.runtime.internal.a_2 lambda = new androidx.compose.runtime.internal.a_2(
                ScreenContent.INSTANCE,
                -1976505387,
                false);
        content = lambda;
    }
}
