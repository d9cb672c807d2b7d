/*
 * Holds one composable lambda, built once at class load, that wraps the shared
 * AnimatedVisibilityTextContent instance under a fixed key.
 */
package app.labels;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LabelsSectionComposables {
    public static final ComposableLambdaImpl sectionContent;

    static {
        sectionContent = new ComposableLambdaImpl(1720607259, false, AnimatedVisibilityTextContent.instance);
    }
}
