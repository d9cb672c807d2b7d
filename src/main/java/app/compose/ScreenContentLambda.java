/*
 * Composable body that shows one string resource as BodyText, or skips its group when Compose
 * reports nothing changed.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerImpl;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, the group is skipped;
        // flags with low bits 0, 1 or 3 always recompose.
        if ((intValue & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131886864);
            ComposeUiKt.BodyText(stringRes, composer, 0);
            return Unit.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
