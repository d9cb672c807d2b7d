/*
 * Draws one text label in one of two styles chosen by mode. Mode 0 treats value as a string
 * resource id and shows the localized text with label typography and padding. Any other mode
 * prints value as a decimal number in the app's number style. Both paths take the text color from
 * the theme colors read from the composer.
 */
package app.reviews2;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import composition.CompositionLocalKey;
import composition.Composer;

import app.resources.ComposeUiHelpers;
import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import functions.TwoArgAction;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

public final class RatingLabelContent implements TwoArgAction {
    public final int mode;
    public final int value;

    /**
     * The arguments are swapped when stored: the first becomes value and the second becomes mode.
     * So new RatingLabelContent(5, 1) prints the number 5, while new RatingLabelContent(id, 0)
     * shows the string for id.
     */
    public RatingLabelContent(int var1, int var2) {
        this.mode = var2;
        this.value = var1;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) var1;
                ComposerImpl composerImpl;
                // Skip recomposition when the inputs are unchanged and the composer allows skipping.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // A horizontal padding of 4 and a bottom padding of 12 go into the modifier
                    // built below, with 0 passed for the top.
                    float horizontalPadding = 4;
                    float bottomPadding = 12;
                    ComposeModifier modifier = androidx.compose.foundation.layout.a_2.u(ModifierCompanion.INSTANCE,
                            horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2);
                    // In this mode value must be a valid string resource id, because it is looked
                    // up as a resource.
                    String text = ComposeUiHelpers.getStringRes(composer, this.value);
                    CompositionLocalKey typographyKey = U0_2.a;
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    TextStyleHolder style = ((ThemeTypography) composerImpl1.k(typographyKey)).labelStyle;
                    composerImpl1.Y(1576339633);
                    ThemeColors colors = (ThemeColors) composerImpl1.k(LocalThemeColors.compositionLocal);
                    composerImpl1.p(false);
                    L0_2.b(text, modifier, colors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 65528);
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) var1;
                ComposerImpl composerImpl;
                // The same skip check as mode 0 is applied before drawing the number.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // String.valueOf gives plain decimal digits, with a leading minus for
                    // negatives; for example, -3 shows as "-3". No resource lookup happens here.
                    String text = String.valueOf(this.value);
                    CompositionLocalKey typographyKey = U0_2.a;
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    // The number style is derived from the same theme typography that mode 0 reads
                    // its label style from.
                    TextStyleHolder style = AppTypography.numberStyle((ThemeTypography) composerImpl1.k(typographyKey));
                    composerImpl1.Y(1576339633);
                    ThemeColors colors = (ThemeColors) composerImpl1.k(LocalThemeColors.compositionLocal);
                    composerImpl1.p(false);
                    L0_2.b(text, null, colors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530);
                }
                return Unit.a;
            }
        }
    }
}
