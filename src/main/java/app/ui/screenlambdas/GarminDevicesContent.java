/*
 * Composable body that draws one BodyText from a string resource, unless Compose allows skipping.
 */
package app.ui.screenlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GarminDevicesContent implements Function2 {
    public static final GarminDevicesContent INSTANCE = new GarminDevicesContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the flags equal 2, for example flags 6, and the composer is
        // skipping, the group is jumped over instead of drawing the text.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, 2131886149), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
