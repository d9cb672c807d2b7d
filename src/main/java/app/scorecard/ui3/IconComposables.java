/*
 * Creates three composable lambdas once, at class initialization, and exposes them as static
 * fields. Two wrap the IconLambda variants and one wraps StartingScoreRenderer.SECOND_CONTENT.
 */
package app.scorecard.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposables {
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;

    static {
        IconLambda iconLambda = IconLambda.FIRST_ICON;
        lambda3 = new ComposableLambdaImpl(210651201, false, iconLambda);
        // lambda4 is the only field here that is not backed by an IconLambda.
        lambda4 = new ComposableLambdaImpl(1291531508, false, StartingScoreRenderer.SECOND_CONTENT);
        IconLambda iconLambda2 = IconLambda.SECOND_ICON;
        lambda5 = new ComposableLambdaImpl(-1234907350, false, iconLambda2);
    }
}
