package app.ui.rounds;

/**
 * Created once at class load around the shared TrialHighlightItem instance.
 */
public abstract class DefaultTitleHolder {
    public static final androidx.compose.runtime.internal.a_2 reviewsTitle;

    static {
        TrialHighlightItem highlight = TrialHighlightItem.INSTANCE;
        reviewsTitle = new androidx.compose.runtime.internal.a_2(highlight, -1012760954, false);
    }
}
