/*
 * Composable function object that renders one localized string as body text. Its shared INSTANCE
 * is the block wrapped by ComposableSingletons.screenContentLambda.
 */
package app.ui.compose7;

import kotlin.jvm.functions.Function2;
import app.net.multipart.ComposeUiKt;

import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public static final ScreenContent INSTANCE = new ScreenContent();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skip the content when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The string is looked up through the composer by a fixed resource id. It is drawn with
        // flags 0, which marks no parameter as known unchanged.
        String stringRes = ComposeUiHelpers.getStringRes(composer, 2131886759);
        ComposeUiKt.BodyText(stringRes, composer, 0);
        return Unit.INSTANCE;
    }
}
