/*
 * Holds one untracked composable lambda, created at class load, that wraps
 * IconComposable.INSTANCE.
 */
package app.ui.screens;

public abstract class IconPreviews {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(2138140407, false, IconComposable.INSTANCE);
}
