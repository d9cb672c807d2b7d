/*
 * Composable body with no arguments, shaped as a Compose (composer, changed) function, that either
 * skips or renders one string resource as BodyText.
 */
package app.ui.content;

import kotlin.jvm.functions.Function2;
import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TopAppBarContent implements Function2 {
    public static final TopAppBarContent instance = new TopAppBarContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String stringRes;
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 mean no parameter changed, and the body is skipped only if the
        // composer also allows skipping; any other state recomposes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            stringRes = ComposeUiHelpers.getStringRes(composer, 2131888535);
            ComposeUiKt.BodyText(stringRes, composer, 0);
        } else {
            // Required when skipping, so the composer stays in step with the group structure.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
