/*
 * Supplies three fixed composable button bodies, chosen by variant. Variant 0 draws the btn_change
 * string in the theme's 16 regular style with the content colour. Variant 1 draws a 20-unit filled
 * plus icon with the content colour. Any other variant draws a 12-unit picture icon with the icon
 * colour. Each body receives the Composer and a changed-flags Int and skips drawing when those
 * flags and the composer allow it. The three static instances are wrapped as ComposableLambdaImpl
 * values by ButtonSingletons and IconSingletons.
 */
package ui.buttons;

import materialtheme.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import com.fenvilin.android.R;

import composeruntime.Composer;
import composeruntime.CompositionLocalKey;

import textstyle.TextStyle;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ButtonContentLambda textContent = new ButtonContentLambda(0);
    public static final ButtonContentLambda iconContent = new ButtonContentLambda(1);
    public static final ButtonContentLambda smallIconContent = new ButtonContentLambda(2);

    /**
     * Only 0 and 1 have their own branches; every other value draws the small picture icon.
     */
    public final int variant;

    public ButtonContentLambda(int variant) { this.variant = variant; }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) o;
                // The second argument carries the changed flags, boxed as a Number.
                int intValue = ((Number) o2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((intValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // The label text is resolved through the composer on each draw, so it follows
                    // the current resources.
                    String stringRes = app.resources.ComposeUiHelpers.getStringRes(composer, R.string.btn_change);
                    CompositionLocalKey compositionLocalKey = U0_2.a;
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    TextStyle textStyle = app.theme2.AppTypography.style16Regular((ThemeTypography) composerImpl2.k(compositionLocalKey));
                    // In every branch, the Y(1576339633) call and the p(false) call surround the
                    // colour lookup as a matched pair.
                    composerImpl2.Y(1576339633);
                    app.theme2.ThemeColors colors = (app.theme2.ThemeColors) composerImpl2.k(app.theme2.LocalThemeColors.local);
                    composerImpl2.p(false);
                    L0_2.b(stringRes, null, colors.contentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Number) o2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl3;
                // The check needs the low two bits to equal binary 10. Flags 6 give 6 & 3 = 2, so
                // skipping is possible; flags 7 give 3, so the icon draws. The composer is cast
                // only after the bits match.
                if ((intValue2 & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2).B()) {
                    composerImpl3.R();
                } else {
                    // A size of 20 here, against 12 in the default branch, is the only sizing
                    // difference between the two icon variants.
                    modifiers.ComposeModifier iconModifier = androidx.compose.foundation.layout.t_2.n(modifiers.ModifierCompanion.INSTANCE, 20);
                    painting.Painter icon = logging.MixpanelLog.painterResource(R.drawable.ic_filled_plus, composer2, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer2;
                    composerImpl4.Y(1576339633);
                    app.theme2.ThemeColors colors2 = (app.theme2.ThemeColors) composerImpl4.k(app.theme2.LocalThemeColors.local);
                    composerImpl4.p(false);
                    androidx.compose.material3.Q_2.b(icon, null, iconModifier, colors2.contentColor(), composer2, 432, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) o;
                int intValue3 = ((Number) o2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl5;
                if ((intValue3 & 3) == 2 && (composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer3).B()) {
                    composerImpl5.R();
                } else {
                    modifiers.ComposeModifier iconModifier2 = androidx.compose.foundation.layout.t_2.n(modifiers.ModifierCompanion.INSTANCE, 12);
                    painting.Painter icon2 = logging.MixpanelLog.painterResource(R.drawable.ic_picture, composer3, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer3;
                    composerImpl6.Y(1576339633);
                    app.theme2.ThemeColors colors3 = (app.theme2.ThemeColors) composerImpl6.k(app.theme2.LocalThemeColors.local);
                    composerImpl6.p(false);
                    // This branch tints with iconColor, while the other two branches use
                    // contentColor.
                    androidx.compose.material3.Q_2.b(icon2, null, iconModifier2, colors3.iconColor(), composer3, 432, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
