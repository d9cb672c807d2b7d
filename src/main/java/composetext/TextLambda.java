/*
 * Composable body that renders one string resource as text, styled with a text style read from the
 * composer and colored with the theme text color from LocalThemeColors.
 */
package composetext;

import app.resources.ComposeUiHelpers;

import kotlin.jvm.functions.Function2;
import textstyle.TextStyleHolder;

import theme.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.ComposerImpl;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import composition.Composer;

import kotlin.Unit;

public final class TextLambda implements Function2 {

    public static final TextLambda INSTANCE = new TextLambda();

    public TextLambda() {
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        // When the low two bits of the change flags equal 2 and B() returns true, R() runs and no
        // text is emitted.
        if (((((Number) o2).intValue() & 3) == 2) && ((ComposerImpl) $composer).B()) {
            ((ComposerImpl) $composer).R();
        } else {
            String text = ComposeUiHelpers.getStringRes($composer, 2131886822);
            TextStyleHolder textStyle = ((ThemeTypography) ((ComposerImpl) $composer).k(U0_2.a)).textStyle;
            ((ComposerImpl) $composer).Y(1576339633);
            ThemeColors colors = (ThemeColors) ((ComposerImpl) $composer).k(LocalThemeColors.local);
            ((ComposerImpl) $composer).p(false);
            // Only the text, theme text color, text style and composer are supplied; the other
            // arguments are null or zero.
            L0_2.b(text, null, colors.getTextColor(), 0L,
                    null, null, 0L,
                    null, null,
                    0L, 0,
                    false, 0, 0,
                    null, textStyle,
                    $composer, 0, 0,
                    65530);
        }
        return Unit.INSTANCE;
    }
}
