/*
 * Builds two composable lambdas once, at class load, each wrapping the FIRST variant of its
 * content function under a fixed key, untracked.
 */
package app.selectplayers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewCache {
    public static final ComposableLambdaImpl courseItemLambda;
    public static final ComposableLambdaImpl previewLambda;

    static {
        previewLambda = new ComposableLambdaImpl(-1050515697, false, PreviewContent.FIRST);
        courseItemLambda = new ComposableLambdaImpl(1294951106, false, CourseItemContent.FIRST);
    }
}
