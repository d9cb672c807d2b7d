/*
 * Keeps one ComposableLambdaImpl, created at class load, that wraps the shared PreviewContent
 * body.
 */
package ui.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(380453680, false, PreviewContent.INSTANCE);
}
