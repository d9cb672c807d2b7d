/*
 * Two content blocks for an edit-score menu entry, selected by kind: textInstance draws the
 * edit_score string, and iconInstance draws the ic_edit drawable. Both read ThemeColors from its
 * composition local and use the primary text color. Both call R() on the composer instead of
 * drawing when the changed flags' low two bits equal 2 and B() returns true.
 */
package app.dropdown;

import androidx.compose.foundation.layout.t_2;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.Q_2;

import androidx.compose.runtime.d_2;

import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import composition.UiComposer;

import imaging.MixpanelLog;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import painting.IconPainter;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MenuTextIconLambda implements Function2 {
    /**
     * Shared instances wrapped by MenuComposables; kind 0 draws the text and any other kind draws
     * the icon.
     */
    public static final MenuTextIconLambda textInstance = new MenuTextIconLambda(0);
    public static final MenuTextIconLambda iconInstance = new MenuTextIconLambda(1);
    public final int kind;

    public MenuTextIconLambda(int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Flags whose low two bits are not 2, such as 0 or 3, always run the body, even
                // when B() would return true.
                if ((((Number) obj2).intValue() & 3) != 2 || !((d_2) composer).B()) {
                    String label = ComposeUiHelpers.getStringRes(composer, R.string.edit_score);
                    d_2 composerImpl = (d_2) composer;
                    // The ThemeColors lookup sits inside the Y(1576339633)/p(false) pair that also
                    // surrounds ThemeColors reads in MenuItemContentLambda.
                    composerImpl.Y(1576339633);
                    ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.compositionLocal);
                    composerImpl.p(false);
                    // The label gets the primary text color and no explicit style; the trailing
                    // ints are passed as constants.
                    L0_2.b(label, null, themeColors.getTextPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    ((d_2) composer).R();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((d_2) composer2).B()) {
                    // The icon modifier is t_2.n applied to ModifierCompanion.instance and 20.
                    ComposeModifier iconModifier = t_2.n(ModifierCompanion.instance, 20);
                    IconPainter painter = MixpanelLog.painterResource(R.drawable.ic_edit, composer2, 0);
                    d_2 composerImpl2 = (d_2) composer2;
                    composerImpl2.Y(1576339633);
                    ThemeColors themeColors2 = (ThemeColors) composerImpl2.k(LocalThemeColors.compositionLocal);
                    composerImpl2.p(false);
                    // Unlike the icons in MenuItemContentLambda, which fall back to the secondary
                    // color, this icon always uses the primary text color.
                    Q_2.b(painter, null, iconModifier, themeColors2.getTextPrimary(), composer2, 432, 0);
                } else {
                    ((d_2) composer2).R();
                }
                return Unit.INSTANCE;
        }
    }
}
