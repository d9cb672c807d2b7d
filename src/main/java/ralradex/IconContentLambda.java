/*
 * Draws a 16-unit icon tinted with the theme's icon color, in one of three variants chosen by an
 * integer kind. invoke casts its two arguments to a Composer and a Number of changed bits, then
 * dispatches on kind to one of three private methods. Those methods are identical except for the
 * integer passed to painterResource. The static Primary, Secondary and Tertiary instances use
 * kinds 0, 1 and 2, and IconComposables wraps them in composable lambdas.
 */
package ralradex;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.Q_2;
import androidx.compose.runtime.ComposerImpl;

import functions.TwoArgAction;

import kotlin.Unit;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import painter.Painter;

import resources.MixpanelLog;

import runtime.Composer;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

public final class IconContentLambda implements TwoArgAction {
    public static final IconContentLambda Primary = new IconContentLambda(0);
    public static final IconContentLambda Secondary = new IconContentLambda(1);
    public static final IconContentLambda Tertiary = new IconContentLambda(2);
    /**
     * Fixed at construction, so a given instance always draws the same variant.
     */
    public final int kind;

    public IconContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                // Both arguments are cast unchecked, so anything other than a Composer and a
                // Number makes invoke throw a ClassCastException.
                return invokePrimary((Composer) object, ((Number) object2).intValue());
            }
            case 1: {
                return invokeSecondary((Composer) object, ((Number) object2).intValue());
            }
            // Every kind other than 0 or 1 lands here, not only 2. For example, new
            // IconContentLambda(5) draws the tertiary icon instead of failing.
            default: {
                return invokeTertiary((Composer) object, ((Number) object2).intValue());
            }
        }
    }

    private Object invokePrimary(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.R();
        } else {
            // This size feeds the modifier built from ModifierCompanion.INSTANCE. Each variant
            // keeps its own copy, so changing it here resizes only the primary icon.
            float size = 16;
            ComposeModifier iconModifier = t_2.n(ModifierCompanion.INSTANCE, size);
            // This integer is the only value that differs between the three variant methods.
            // Everything else in the draw path is repeated word for word.
            Painter painterResource = MixpanelLog.painterResource(2131231221, composer, 0);
            ComposerImpl currentComposer = (ComposerImpl) composer;
            currentComposer.Y(1576339633);
            // The colors are read from LocalThemeColors.local through the composer on every pass
            // that is not skipped. The tint therefore follows whatever ThemeColors that local
            // holds at this point.
            ThemeColors colors = (ThemeColors) currentComposer.k(LocalThemeColors.local);
            currentComposer.p(false);
            // The painter, modifier and tint computed above are passed along with the composer.
            // The null and the trailing ints are the same in all three variants.
            Q_2.b(painterResource, null, iconModifier, colors.iconColor(), composer, 432, 0);
        }
        // Both the skip path and the draw path end here, so callers always get Unit.INSTANCE back.
        return Unit.INSTANCE;
    }

    private Object invokeSecondary(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.R();
        } else {
            float size = 16;
            ComposeModifier iconModifier = t_2.n(ModifierCompanion.INSTANCE, size);
            Painter painterResource = MixpanelLog.painterResource(2131231210, composer, 0);
            ComposerImpl currentComposer = (ComposerImpl) composer;
            currentComposer.Y(1576339633);
            ThemeColors colors = (ThemeColors) currentComposer.k(LocalThemeColors.local);
            currentComposer.p(false);
            Q_2.b(painterResource, null, iconModifier, colors.iconColor(), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }

    private Object invokeTertiary(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.R();
        } else {
            float size = 16;
            ComposeModifier iconModifier = t_2.n(ModifierCompanion.INSTANCE, size);
            Painter painterResource = MixpanelLog.painterResource(2131231094, composer, 0);
            ComposerImpl currentComposer = (ComposerImpl) composer;
            currentComposer.Y(1576339633);
            ThemeColors colors = (ThemeColors) currentComposer.k(LocalThemeColors.local);
            currentComposer.p(false);
            Q_2.b(painterResource, null, iconModifier, colors.iconColor(), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
