/*
 * Draws one line of body text from the string resource append_challenge_above_your_actual. The
 * single shared instance is wrapped by SettingsScreenLambdas.titleLambda. invoke may return early
 * after calling R when the flag's low two bits equal 2 and B reports true; otherwise it resolves
 * the string through the composer and draws it with BodyText.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;

import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class SettingsScreenLambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final SettingsScreenLambda INSTANCE = new SettingsScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        // The string is resolved through the composer on each invocation that does not return
        // early.
        ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.append_challenge_above_your_actual), composer, 0);
        return Unit.INSTANCE;
    }
}
