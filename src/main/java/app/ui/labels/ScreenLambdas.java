/*
 * Holds two shared ComposableLambdaImpl instances with fixed keys: one wraps
 * ReportProfileHeaderItem, and the other wraps ScreenTitleLambda.
 */
package app.ui.labels;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(1787334103, false, ReportProfileHeaderItem.INSTANCE);
    public static final ComposableLambdaImpl labelLambda = new ComposableLambdaImpl(1602423429, false, ScreenTitleLambda.INSTANCE);
}
