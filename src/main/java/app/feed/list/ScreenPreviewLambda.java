/*
 * One shared instance renders a single piece of body text. invoke looks up a string resource
 * through getStringRes and passes it to BodyText with flag 0, unless the skip check succeeds, in
 * which case only composerImpl.R() runs.
 */
package app.feed.list;

public final class ScreenPreviewLambda implements functions.TwoArgAction {
    public static final ScreenPreviewLambda instance = new ScreenPreviewLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        composition.ComposerHandle c = (composition.ComposerHandle) composer;
        // The second argument carries the change flags; only its lowest two bits are tested, and
        // the cast to ComposerImpl happens only when they equal 2.
        int $force = ((Number) changed).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skips the body when the composer reports that nothing has to be recomposed.
        if (($force & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) c).B()) {
            composerImpl.R();
        } else {
            String text = app.resources.ComposeUiHelpers.getStringRes(c, 2131887828);
            app.net.multipart.ComposeUiKt.BodyText(text, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
