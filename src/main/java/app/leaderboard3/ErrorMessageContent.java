/*
 * Draws a body-text error message from a string resource, unless Compose reports the inputs
 * unchanged and the composer allows skipping.
 */
package app.leaderboard3;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;
import androidx.compose.runtime.ComposerImpl;
import composition.Composer;
import functions.TwoArgAction;
import kotlin.Unit;

public final class ErrorMessageContent implements TwoArgAction {

    public static final ErrorMessageContent INSTANCE = new ErrorMessageContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ComposerImpl composerImpl;
        // The composer is consulted only when the low two bits of the changed flags equal 2; any
        // other value draws the text immediately.
        if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.R();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, 2131886282), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
