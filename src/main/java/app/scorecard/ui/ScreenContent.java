/*
 * A stateless singleton composable body that shows one body-text string resolved from a string
 * resource id. ComposableCache wraps it.
 */
package app.scorecard.ui;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements callbacks.TwoArgAction {
    /**
     * A single shared instance is enough because the class holds no fields.
     */
    public static final ScreenContent INSTANCE;

    static {
        ScreenContent ds = new ScreenContent();
        INSTANCE = ds;
    }

    @Override
    public Object invoke(Object rc, Object p1) {
        // Worked mask: p1 = 2 gives 2 & 3 = 2, so the group may be skipped if the composer is
        // skipping. p1 = 0, 1 or 3 always renders.
        Composer composer = (Composer) rc;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Nothing changed since the last composition, so the group can be skipped
        if ((((Number) p1).intValue() & 3) == 2
                && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The string is resolved through the composer on each render pass, and BodyText gets a
            // changed mask of 0.
            typography.BodyTextKt.BodyText(
                    resources.StringResources.stringResource(composer, 2131888425),
                    composer,
                    0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
