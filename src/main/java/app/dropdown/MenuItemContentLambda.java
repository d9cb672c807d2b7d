/*
 * Renders one of three parts of a menu item from a ScorecardScreenUpdate, chosen by kind: the
 * title text, an icon keyed by isChecked, or an optional icon. Each branch first tests the
 * changed-flag argument and B() on the composer, and calls R() instead of drawing when the low two
 * bits equal 2 and B() returns true. Colors follow one rule: a non-null colorAttr is resolved
 * through UiHelpers.resolveThemeColor; otherwise a text color from the ThemeColors composition
 * local is used. Y and p(false) calls on the composer are nested in matched pairs around each of
 * these lookups.
 */
package app.dropdown;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.foundation.layout.t_2;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.Q_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.d_2;

import app.resources.ComposeUiHelpers;

import app.util3.UiHelpers;

import composition.CompositionLocalKey;
import composition.UiComposer;

import imaging.MixpanelLog;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import graphics.ColorValue;

import painting.IconPainter;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MenuItemContentLambda implements Function2 {
    /**
     * 0 draws the title, 1 draws the icon keyed by isChecked, and any other value draws the
     * optionalIconResId icon.
     */
    public final int kind;
    /**
     * Supplies titleResId, colorAttr, isChecked, iconResId and optionalIconResId; it is read again
     * on every invocation.
     */
    public final ScorecardScreenUpdate state;

    public MenuItemContentLambda(ScorecardScreenUpdate scorecardScreenUpdate, int i2) {
        this.kind = i2;
        this.state = scorecardScreenUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Skip test: flags 2 or 6 (low bits equal to 2) with B() true go to R() and draw
                // nothing. Flags 0, 1 or 3 always run the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((d_2) composer).B()) {
                    ScorecardScreenUpdate scorecardScreenUpdate = this.state;
                    // The title is looked up from titleResId through getStringRes on every run.
                    String title = ComposeUiHelpers.getStringRes(composer, scorecardScreenUpdate.titleResId);
                    CompositionLocalKey typographyLocal = U0_2.a;
                    d_2 composerImpl = (d_2) composer;
                    // The text style is style16Heavy of the ThemeTypography read from the U0_2.a
                    // composition local.
                    TextStyleHolder textStyle = AppTypography.style16Heavy((ThemeTypography) composerImpl.k(typographyLocal));
                    Number colorAttr = scorecardScreenUpdate.colorAttr;
                    // The color lookup is bracketed by Y(1268453156) and p(false) whether or not
                    // colorAttr is null, so the same Y/p sequence runs in both cases.
                    composerImpl.Y(1268453156);
                    ColorValue resolvedColor;
                    // A null colorAttr leaves resolvedColor null, and the next block turns that
                    // into the fallback. Otherwise the attribute's int is resolved to a long and
                    // boxed in ColorValue, which is unboxed again below.
                    if (colorAttr == null) {
                        resolvedColor = null;
                    } else {
                        long themeColor = UiHelpers.resolveThemeColor(composerImpl, colorAttr.intValue());
                        resolvedColor = new ColorValue(themeColor);
                    }
                    composerImpl.p(false);
                    composerImpl.Y(1268452472);
                    // Without a color attribute the theme's primary text color is used
                    long color;
                    if (resolvedColor == null) {
                        composerImpl.Y(1576339633);
                        ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.compositionLocal);
                        composerImpl.p(false);
                        color = themeColors.getTextPrimary();
                    } else {
                        color = resolvedColor.value;
                    }
                    // Closes Y(1268452472) only after the fallback's own Y(1576339633)/p(false)
                    // pair, so the pairs stay nested.
                    composerImpl.p(false);
                    // Only the title, color, style and composer vary here; the other arguments and
                    // the trailing ints are constants.
                    L0_2.b(title, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
                } else {
                    ((d_2) composer).R();
                }
                // Every branch returns Unit.INSTANCE, whether it drew or called R().
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                // Same skip test as in the title branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !((d_2) composer2).B()) {
                    ScorecardScreenUpdate scorecardScreenUpdate = this.state;
                    // isChecked decides both which draw call is used and whether colorAttr is read
                    // at all.
                    boolean isChecked = scorecardScreenUpdate.isChecked;
                    int iconResId = scorecardScreenUpdate.iconResId;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // A checked item draws through androidx.compose.foundation.d_2.b with no color
                    // argument, so neither colorAttr nor the theme fallback is read in this
                    // branch.
                    if (isChecked) {
                        d_2 composerImpl = (d_2) composer2;
                        composerImpl.Y(666557781);
                        ComposeModifier iconModifier = t_2.n(modifierCompanion, 20);
                        androidx.compose.foundation.d_2.b(MixpanelLog.painterResource(iconResId, composerImpl, 0), null, iconModifier, null, null, 0.0f, null, composerImpl, 432, 120);
                        composerImpl.p(false);
                    } else {
                        // An unchecked item resolves its color the same way the title does, but
                        // falls back to the secondary text color rather than the primary one, then
                        // draws with Q_2.b.
                        d_2 composerImpl2 = (d_2) composer2;
                        composerImpl2.Y(666795427);
                        ComposeModifier iconModifier = t_2.n(modifierCompanion, 20);
                        IconPainter painter = MixpanelLog.painterResource(iconResId, composerImpl2, 0);
                        Number colorAttr = scorecardScreenUpdate.colorAttr;
                        // The colorAttr lookup gets its own Y/p(false) pair inside the outer
                        // Y(666795427) group.
                        composerImpl2.Y(1268443140);
                        ColorValue resolvedColor;
                        if (colorAttr == null) {
                            resolvedColor = null;
                        } else {
                            long themeColor = UiHelpers.resolveThemeColor(composerImpl2, colorAttr.intValue());
                            resolvedColor = new ColorValue(themeColor);
                        }
                        composerImpl2.p(false);
                        composerImpl2.Y(1268442462);
                        // Without a color attribute the theme's secondary text color is used
                        long color;
                        if (resolvedColor == null) {
                            composerImpl2.Y(1576339633);
                            ThemeColors themeColors = (ThemeColors) composerImpl2.k(LocalThemeColors.compositionLocal);
                            composerImpl2.p(false);
                            color = themeColors.getTextSecondary();
                        } else {
                            color = resolvedColor.value;
                        }
                        composerImpl2.p(false);
                        Q_2.b(painter, null, iconModifier, color, composerImpl2, 432, 0);
                        // Closes Y(666795427) from the start of the unchecked branch, leaving the
                        // Y and p(false) calls balanced.
                        composerImpl2.p(false);
                    }
                } else {
                    ((d_2) composer2).R();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                // Same skip test as the other two branches.
                if ((((Number) obj2).intValue() & 3) != 2 || !((d_2) composer3).B()) {
                    ScorecardScreenUpdate scorecardScreenUpdate = this.state;
                    Number optionalIconResId = scorecardScreenUpdate.optionalIconResId;
                    // A null optionalIconResId draws nothing and opens no Y group. Unlike case 1,
                    // this branch has no outer group around the icon.
                    if (optionalIconResId != null) {
                        int intValue = optionalIconResId.intValue();
                        ComposeModifier iconModifier = t_2.n(ModifierCompanion.instance, 20);
                        // The painter is loaded from the unboxed resource id.
                        IconPainter painter = MixpanelLog.painterResource(intValue, composer3, 0);
                        Number colorAttr = scorecardScreenUpdate.colorAttr;
                        d_2 composerImpl3 = (d_2) composer3;
                        composerImpl3.Y(1268465668);
                        ColorValue resolvedColor;
                        if (colorAttr == null) {
                            resolvedColor = null;
                        } else {
                            long themeColor = UiHelpers.resolveThemeColor(composerImpl3, colorAttr.intValue());
                            resolvedColor = new ColorValue(themeColor);
                        }
                        composerImpl3.p(false);
                        composerImpl3.Y(1268465014);
                        // Without a color attribute the theme's secondary text color is used
                        long color;
                        if (resolvedColor == null) {
                            composerImpl3.Y(1576339633);
                            ThemeColors themeColors = (ThemeColors) composerImpl3.k(LocalThemeColors.compositionLocal);
                            composerImpl3.p(false);
                            color = themeColors.getTextSecondary();
                        } else {
                            color = resolvedColor.value;
                        }
                        composerImpl3.p(false);
                        // Same color rule as the unchecked icon: colorAttr when present, the
                        // secondary text color otherwise.
                        Q_2.b(painter, null, iconModifier, color, composerImpl3, 432, 0);
                    }
                } else {
                    ((d_2) composer3).R();
                }
                return Unit.INSTANCE;
        }
    }
}
