/*
 * Composable body that shows one string resource as body text through ComposeUiKt.BodyText; the
 * shared INSTANCE keeps no state between calls.
 */
package app.ui.finalize;

import app.resources.ComposeUiHelpers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;

import kotlin.Unit;

public final class PreviewContentLambda implements Function2 {

    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    public PreviewContentLambda() {
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        // When the low two bits of the change flags equal 2 the inputs are unchanged, and if the
        // composer is also skipping, the whole group is skipped.
        if (((((Number) o2).intValue() & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes($composer, 2131888425), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
