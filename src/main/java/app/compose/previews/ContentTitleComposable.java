/*
 * Stateless composable block that shows one string resource as body text through
 * ComposeUiKt.BodyText. PreviewComposables wraps its single instance as previewOne.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.resources.ComposeUiHelpers;

import app.net.multipart.ComposeUiKt;

public final class ContentTitleComposable implements Function2 {
    public static final ContentTitleComposable instance = new ContentTitleComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The string is looked up through ComposeUiHelpers on every run that is not skipped. The
        // trailing 0 is passed to BodyText as its changed flags.
        ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, 2131887236), composer, 0);
        return Unit.INSTANCE;
    }
}
