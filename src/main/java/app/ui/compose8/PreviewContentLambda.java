/*
 * Stateless singleton composable body that shows one string resource as BodyText, or skips its
 * group.
 */
package app.ui.compose8;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreviewContentLambda implements Function2 {

    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Renders unless the low two bits of the flags equal 2 and the composer is skipping. For
        // flags 6, 6 & 3 is 2, so it may skip; for flags 7, the result is 3, so it always renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !it.getSkipping()) {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(it, 2131888183), it, 0);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) it;
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
