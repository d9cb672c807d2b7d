/*
 * Draws one of two fixed, clipped 40-unit images as composable content. The variant passed to the
 * constructor picks which id is handed to MixpanelLog.loadDrawable, and the shared instances
 * FIRST_ICON and SECOND_ICON cover variants 0 and 1. Each call either skips, when the composer
 * allows it, or draws, and it returns Unit in both cases.
 */
package app.scorecard.ui3;

import androidx.compose.material3.Q_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import Wi.ComposeUtils;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import resources.MixpanelLog;
import shape.Shapes;

public final class IconLambda implements Function2 {
    public static final IconLambda FIRST_ICON;
    public static final IconLambda SECOND_ICON;
    /**
     * Only 0 selects the first image; every other value falls to the default branch and draws the
     * second.
     */
    public final int variant;

    static {
        FIRST_ICON = new IconLambda(0);
        SECOND_ICON = new IconLambda(1);
    }

    public IconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                // Both branches use the same size and modifier chain, so the two icons differ only
                // in the id passed to loadDrawable.
                float size = 40;
                Modifier modifier = ComposeUtils.withGraphicsLayer(androidx.compose.foundation.layout.t_2.n(ModifierCompanion.INSTANCE, size), Shapes.CLIP_SHAPE);
                Q_2.b(MixpanelLog.loadDrawable(2131231257, composer, 0), null, modifier, 0L, composer, 48, 8);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                float size = 40;
                Modifier modifier = ComposeUtils.withGraphicsLayer(androidx.compose.foundation.layout.t_2.n(ModifierCompanion.INSTANCE, size), Shapes.CLIP_SHAPE);
                Q_2.b(MixpanelLog.loadDrawable(2131231258, composer, 0), null, modifier, 0L, composer, 48, 8);
                break;
            }
        }
        // Both the skip path and the draw path reach this line, because each break leaves the
        // switch.
        return Unit.INSTANCE;
    }
}
