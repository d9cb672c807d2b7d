/*
 * Draws one part of a yes/no dialog's content from a YesNoDialogState, chosen by variant: variant
 * 0 draws the icon, 1 draws the title and any other value draws the description. Each branch is
 * called with a Composer and an int. It starts with the same early-return check on that int, then
 * reads typography through k(U0_2.a) and colours through LocalThemeColors.key and passes the
 * chosen text to L0_2.b. Every path returns Unit.INSTANCE.
 */
package app.dialog2;

import analytics.MixpanelLog;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.Q_2;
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

public final class DialogIconAndTextContent implements Function2 {
    /**
     * Set once in the constructor, so one instance always draws the same part: 0 is the icon, 1 is
     * the title, and any other value falls to the description branch.
     */
    public final int variant;
    public final YesNoDialogState dialogState;

    public DialogIconAndTextContent(YesNoDialogState yesNoDialogState, int variant) {
        this.variant = variant;
        this.dialogState = yesNoDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the second argument are tested: 6 gives 6 & 3 = 2, so
                // R() is called and nothing is drawn if B() is true, while 7 gives 3 and always
                // goes on to draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                // The painter comes from MixpanelLog.loadPainter for dialogState.iconRes. The
                // content description passed is the fixed text "Example Icon", not taken from the
                // state.
                Q_2.b(MixpanelLog.loadPainter(this.dialogState.iconRes, composer, 0), "Example Icon", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.R();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                TextStyleHolder titleStyle = AppTypography.style20Tight((ThemeTypography) composerImpl3.k(U0_2.a));
                // Y(...) and p(false) surround only the theme-colour read. Each Y here has a
                // matching p(false) before L0_2.b runs, so keep the pair together when moving the
                // read.
                composerImpl3.Y(1576339633);
                ThemeColors themeColors = (ThemeColors) composerImpl3.k(LocalThemeColors.key);
                composerImpl3.p(false);
                L0_2.b(this.dialogState.titleString, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.B()) {
                        composerImpl4.R();
                        return Unit.INSTANCE;
                    }
                }
                String descriptionString = this.dialogState.descriptionString;
                // A null descriptionString draws nothing, and the branch still returns
                // Unit.INSTANCE.
                if (descriptionString != null) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    TextStyleHolder bodyStyle = ((ThemeTypography) composerImpl5.k(U0_2.a)).body;
                    composerImpl5.Y(1576339633);
                    ThemeColors themeColors2 = (ThemeColors) composerImpl5.k(LocalThemeColors.key);
                    composerImpl5.p(false);
                    L0_2.b(descriptionString, null, themeColors2.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
