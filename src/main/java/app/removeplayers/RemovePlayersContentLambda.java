/*
 * Composable body that shows one localized string as body text, and returns Unit whether it skips
 * or draws.
 */
package app.removeplayers;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RemovePlayersContentLambda implements Function2 {
    public static final RemovePlayersContentLambda INSTANCE = new RemovePlayersContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.a;
            }
        }
        // On every run that is not skipped, the text is fetched by resource id through the current
        // composer and then passed to BodyText, with 0 as the last argument.
        ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, 2131888549), composer, 0);
        return Unit.a;
    }
}
