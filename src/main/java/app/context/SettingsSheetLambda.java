/*
 * Draws one line of body text from the string resource append_round_sorting_info. The single
 * shared instance is wrapped by SettingsSheetLambdas.headerLambda. invoke may return early after
 * calling R when the flag's low two bits equal 2, as with 6, and B reports true; otherwise it
 * resolves the string through the composer and draws it with BodyText.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;

import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class SettingsSheetLambda implements Function2 {

    public static final SettingsSheetLambda INSTANCE = new SettingsSheetLambda();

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
        // The resource is looked up through the composer each time drawing is not skipped.
        ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.append_round_sorting_info), composer, 0);
        return Unit.INSTANCE;
    }
}
