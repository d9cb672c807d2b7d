package app.scorecard.editor;

/**
 * Static lambda wrappers built once. Title and body reuse the two ScorecardBannerContent
 * singletons, each with its own key.
 */
public abstract class ScorecardComposables {
    public static final androidx.compose.runtime.internal.a_2 titleLambda = new androidx.compose.runtime.internal.a_2(ScorecardBannerContent.instance, -1998248823, false);
    public static final androidx.compose.runtime.internal.a_2 emptyLambda = new androidx.compose.runtime.internal.a_2(TitleItem.INSTANCE, 320463033, false);
    public static final androidx.compose.runtime.internal.a_2 bodyLambda = new androidx.compose.runtime.internal.a_2(ScorecardBannerContent.bodyInstance, -426394081, false);
}
