/*
 * Builds two ComposableLambdaImpl objects once at class load. One wraps
 * StringResourceContent.instance and the other SpacerLazyItem.instance, each with its own fixed
 * integer and false.
 */
package app.ralreno.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentHolder {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(612975300, false, StringResourceContent.instance);
    public static final ComposableLambdaImpl secondContentLambda = new ComposableLambdaImpl(1479550028, false, SpacerLazyItem.instance);
}
