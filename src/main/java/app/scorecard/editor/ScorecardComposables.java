/*
 * Holds three shared composable lambdas with fixed keys: titleLambda wraps the kind 0
 * ScorecardBannerContent, bodyLambda wraps the kind 1 one, and emptyLambda wraps
 * TitleItem.INSTANCE.
 */
package app.scorecard.editor;

public abstract class ScorecardComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1998248823, false, ScorecardBannerContent.instance);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(320463033, false, TitleItem.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bodyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-426394081, false, ScorecardBannerContent.bodyInstance);
}
