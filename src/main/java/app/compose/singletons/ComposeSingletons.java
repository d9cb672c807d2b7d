package app.compose.singletons;

import androidx.compose.runtime.internal.a_2;

/**
 * Created once at class load and shared by every caller, so the wrapped content must not keep
 * per-call state.
 */
public abstract class ComposeSingletons {
    public static final a_2 iconComposable = new a_2(IntroCarouselPageContent.INSTANCE, 1301190204, false);
    public static final a_2 bannerComposable = new a_2(ButtonLabelContent.INSTANCE, 231776092, false);
}
