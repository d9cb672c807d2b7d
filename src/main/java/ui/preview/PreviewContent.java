/*
 * Shared composable body that renders one string resource as text through ComposeUiKt.DisplayText,
 * unless the composer can skip it.
 */
package ui.preview;

import app.resources.ComposeUiHelpers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The string is resolved through the composer and displayed with changed flags 0.
            ComposeUiKt.DisplayText(ComposeUiHelpers.getStringRes(composer, 2131888425), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
