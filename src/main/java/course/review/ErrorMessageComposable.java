/*
 * Composable body, exposed as a stateless singleton, that draws one line of error text. It reads a
 * string resource, the text style from the typography local, and the text color from
 * LocalThemeColors, then passes them to L0_2.b.
 */
package course.review;

import app.resources.ComposeUiHelpers;

import functions.TwoArgAction;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.ComposerImpl;

import composition.CompositionLocalKey;
import composition.Composer;

import app.theme2.ThemeColors;
import app.theme2.LocalThemeColors;

import kotlin.Unit;

public final class ErrorMessageComposable implements TwoArgAction {

    public static final ErrorMessageComposable INSTANCE = new ErrorMessageComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and composerImpl.B() is true, R() is
        // called and the body returns early without drawing.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }

        String stringRes = ComposeUiHelpers.getStringRes(composer, 2131886876);
        CompositionLocalKey typographyLocal = U0_2.a;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyleHolder textStyleHolder = ((ThemeTypography) composerImpl2.k(typographyLocal)).textStyle;
        // The LocalThemeColors read is placed between Y(1576339633) and p(false), so these three
        // calls must stay together in this order.
        composerImpl2.Y(1576339633);
        Object colorsValue = composerImpl2.k(LocalThemeColors.current);
        composerImpl2.p(false);

        ThemeColors themeColors = (ThemeColors) colorsValue;
        // Only the text, the theme text color, the style and the composer are real values; the
        // other arguments are zeros, nulls or false, closed by the trailing int 65530.
        L0_2.b(stringRes, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer, 0, 0, 65530);

        return Unit.INSTANCE;
    }
}
