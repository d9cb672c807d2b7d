/*
 * A stateless composable body, shared through INSTANCE, that shows one string resource as body
 * text. When the low two bits of the changed flags equal 2 and the composer reports it is
 * skipping, it calls skipToGroupEnd instead. Otherwise it loads the string with
 * ComposeUiHelpers.getStringRes and passes it to ComposeUiKt.BodyText.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StringResourceContent implements Function2 {
    public static final StringResourceContent INSTANCE = new StringResourceContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer1 = (Composer) composer;
        // Because of the short-circuit &&, composerImpl is assigned only when the bits equal 2.
        // For example, changed=6 gives 6&3=2, so getSkipping is consulted, while changed=1 gives 1
        // and always draws.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer1, 2131888718), composer1, 0);
        }
        return Unit.INSTANCE;
    }
}
