/*
 * Composable two-argument function that draws a fixed image resource at size 44 through the shared
 * ICON_CONTENT and ICON_CONTENT_ALT instances. The variant field selects a switch branch, but both
 * branches run identical code: read the composer and an int flag, then either draw the image or
 * call the composer's R method. NavigationSingletons wraps both instances for reuse.
 */
package app.navigation3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import resources.MixpanelLog;
import ui.ComposeModifier;
import ui.ModifierCompanion;

public final class IconContent implements Function2 {
    public static final IconContent ICON_CONTENT = new IconContent(0);
    public static final IconContent ICON_CONTENT_ALT = new IconContent(1);

    public final int variant;

    public IconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object param) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Drawing happens unless the low two bits of param equal 2 and B returns true;
                    // for example param 6 gives 6 & 3 = 2, so B decides, while param 1 gives 1 and
                    // always draws.
                    if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                        float size = 44;
                        ComposeModifier modifier = androidx.compose.foundation.layout.t_2.n(ModifierCompanion.INSTANCE, size);
                        androidx.compose.foundation.d_2.b(MixpanelLog.loadPainter(2131231341, composer, 0), null, modifier, null, null, 0.0F, null, composer, 432, 120);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, including ICON_CONTENT_ALT's 1, lands here.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                        float size = 44;
                        ComposeModifier modifier = androidx.compose.foundation.layout.t_2.n(ModifierCompanion.INSTANCE, size);
                        androidx.compose.foundation.d_2.b(MixpanelLog.loadPainter(2131231341, composer, 0), null, modifier, null, null, 0.0F, null, composer, 432, 120);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
