/*
 * Exposes one composable lambda, created at class load, that wraps the TrialHighlightItem
 * singleton.
 */
package app.ui.rounds;

public abstract class DefaultTitleHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl reviewsTitle;

    static {
        TrialHighlightItem highlight = TrialHighlightItem.INSTANCE;
        reviewsTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1012760954, false, highlight);
    }
}
