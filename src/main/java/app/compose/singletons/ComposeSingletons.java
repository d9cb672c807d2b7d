/*
 * Creates, once at class load, two shared ComposableLambdaImpl objects, each wrapping a singleton
 * content object with its own fixed integer key.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl iconComposable = new ComposableLambdaImpl(1301190204, false, IntroCarouselPageContent.INSTANCE);
    public static final ComposableLambdaImpl bannerComposable = new ComposableLambdaImpl(231776092, false, ButtonLabelContent.INSTANCE);
}
