/*
 * Draws either the title or the description of an OkayDialogState. Variant 0 draws the title in
 * AppTypography.style20Tight and any other value draws the description in the typography's body
 * style. Both use the text colour read through LocalThemeColors.key. Each branch first checks the
 * low bits of its int argument and can return before drawing anything.
 */
package app.dialog2;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textstyle.TextStyleHolder;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import typography.ThemeTypography;

public final class DialogTextContent implements Function2 {
    /**
     * 0 selects the title branch; every other value, not only 1, selects the description branch.
     */
    public final int variant;
    public final OkayDialogState dialogState;

    public DialogTextContent(OkayDialogState dialogState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, 2 or 6 give 2 after & 3, so the branch returns early when B() is
                // true, while 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                TextStyleHolder titleStyle = AppTypography.style20Tight((ThemeTypography) composerImpl2.k(U0_2.a));
                // The Y(...) call and the p(false) call after the colour read are paired. Keep
                // them together when the colour lookup moves.
                composerImpl2.Y(1576339633);
                ThemeColors themeColors = (ThemeColors) composerImpl2.k(LocalThemeColors.key);
                composerImpl2.p(false);
                L0_2.b(this.dialogState.title, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                TextStyleHolder bodyStyle = ((ThemeTypography) composerImpl4.k(U0_2.a)).body;
                composerImpl4.Y(1576339633);
                ThemeColors themeColors2 = (ThemeColors) composerImpl4.k(LocalThemeColors.key);
                composerImpl4.p(false);
                // The description is passed to L0_2.b with no null check, so a null value reaches
                // that call as it is.
                L0_2.b(this.dialogState.description, null, themeColors2.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                return Unit.INSTANCE;
        }
    }
}
