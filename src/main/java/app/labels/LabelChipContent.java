/*
 * A composable body for two label chips, chosen by the variant given to the constructor: 0 for
 * FIRST_CHIP and any other value for SECOND_CHIP. Both branches read a string resource, derive a
 * text style from the ThemeTypography returned by k(U0_2.a), and read ThemeColors from
 * LocalThemeColors between Y and p(false). They then pass the text, the theme text colour and the
 * style to L0_2.b. The branches differ only in the resource and in how the style is derived.
 */
package app.labels;

import kotlin.jvm.functions.Function2;

import typography.ThemeTypography;

import textstyle.TextStyleHolder;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.ComposerImpl;

import app.resources.ComposeUiHelpers;
import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelChipContent implements Function2 {
    public static final LabelChipContent FIRST_CHIP = new LabelChipContent(0);
    public static final LabelChipContent SECOND_CHIP = new LabelChipContent(1);
    /**
     * Selects the branch in invoke: 0 takes case 0, and every other value falls to default.
     */
    public final int variant;

    public LabelChipContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer1 = (Composer) composer;
                // Takes the drawing path unless the low two changed bits equal 2 and B() also
                // returns true. For example, changed=0 always draws, while changed=2 draws only
                // when B() is false.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer1).B()) {
                    String text = ComposeUiHelpers.stringResource(composer1, 2131888372);
                    ThemeTypography themeTypography = (ThemeTypography) ((ComposerImpl) composer1).k(U0_2.a);
                    ComposerImpl composerImpl = (ComposerImpl) composer1;
                    // The first chip builds its style by converting the whole typography through
                    // AppTypography.fromTypography.
                    TextStyleHolder textStyle = AppTypography.fromTypography(themeTypography);
                    // Y here and p(false) below enclose the theme colour read with the same key in
                    // both branches, so keep the pair together if either branch changes.
                    composerImpl.Y(1576339633);
                    ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.colors);
                    composerImpl.p(false);
                    L0_2.b(text, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 0, 0, 65530);
                    break;
                } else {
                    ((ComposerImpl) composer1).R();
                    break;
                }
            }
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    String text = ComposeUiHelpers.stringResource(composer2, 2131888364);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The second chip reads the typography's defaultTextStyle field directly,
                    // without converting it through AppTypography.
                    TextStyleHolder textStyle = ((ThemeTypography) composerImpl.k(U0_2.a)).defaultTextStyle;
                    composerImpl.Y(1576339633);
                    ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.colors);
                    composerImpl.p(false);
                    L0_2.b(text, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    break;
                } else {
                    ((ComposerImpl) composer2).R();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
