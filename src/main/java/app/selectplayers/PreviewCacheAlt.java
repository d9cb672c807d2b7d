/*
 * Same as PreviewCache, but both lambdas wrap the SECOND variants of PreviewContent and
 * CourseItemContent, each under its own fixed key.
 */
package app.selectplayers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewCacheAlt {
    public static final ComposableLambdaImpl courseItemLambda;
    public static final ComposableLambdaImpl previewLambda;

    static {
        previewLambda = new ComposableLambdaImpl(1482832149, false, PreviewContent.SECOND);
        courseItemLambda = new ComposableLambdaImpl(-63139, false, CourseItemContent.SECOND);
    }
}
