/*
 * Function2 that builds an outlined button around an icon. It pads the captured modifier and
 * rounds the shape by the strokeWidth field. Its color set is built from contentColor and a
 * resolved icon color, and it adds a border stroke and zero padding. It then passes all this, with
 * a remembered click callback and remembered inner content, to androidx.compose.material3.c_2.l.
 */
package ui.buttons;

import app.scoring.map.ScorecardScreenState;

import b0.h_2;

import borders.OutlineStroke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.screens2.CommunityHelpersKt;

import graphics.BackgroundShape;
import graphics.ColorValue;

import lambdas.ComposableLambdas;

import material.ButtonColorSet;
import material.ButtonStyleDefaults;
import material.ColorPalette;

import modifier.ComposeModifier;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

public final class OutlinedIconButtonContent implements Function2 {
    public final float cornerRadius;
    public final OutlinedIconButtonState buttonState;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final ColorValue iconColor;
    public final float strokeWidth;

    public OutlinedIconButtonContent(ComposeModifier modifier, float strokeWidth, OutlinedIconButtonState buttonState, long containerColor, long contentColor, ColorValue iconColor, long disabledColor, Function0 onClick, float cornerRadius) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.buttonState = buttonState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.disabledColor = disabledColor;
        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        // This local strokeWidth, fixed at 1, shadows the field: it feeds both arguments of t_2.a
        // and the border stroke width, while the field only sets the corner rounding.
        float strokeWidth = 1;
        int level = ((Number) changedArg).intValue();
        // If the low two bits of the changed mask equal 2, B() decides whether R() is called and
        // the whole body skipped.
        if ((level & 3) == 2) {
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return kotlin.q.a;
            }
        }
        ComposeModifier scorecardSection = androidx.compose.foundation.layout.t_2.a(strokeWidth, strokeWidth, this.modifier);
        RoundedShape buttonShape = RoundedShapes.rounded(this.strokeWidth);
        D.M_2 onScorecardTapped = ButtonStyleDefaults.CONTENT_PADDING;
        androidx.compose.runtime.d_2 buttonColors = (androidx.compose.runtime.d_2) composer;
        buttonColors.Y(1064569511);
        ColorValue iconColorValue = this.iconColor;
        long iconColor;
        // without an explicit color, fall back to a faint tint over the theme palette
        if (iconColorValue == null) {
            buttonColors.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) buttonColors.k(LocalThemeColors.LOCAL);
            buttonColors.p(false);
            // The fallback takes ThemeColors.foreground at alpha 0.12 and passes it with the
            // ColorPalette surface to BackgroundShape.composite; both values are read through k
            // each time this branch runs.
            iconColor = BackgroundShape.composite(ColorValue.withAlpha(0.12f, themeColors.foreground()), ((ColorPalette) buttonColors.k(androidx.compose.material3.n_2.a)).surface);
        } else {
            iconColor = iconColorValue.value;
        }
        buttonColors.p(false);
        ButtonColorSet buttonColorsAfterOnScorecardTap = ButtonStyleDefaults.colors(this.contentColor, 0L, iconColor, 0L, buttonColors, 10);
        OutlineStroke scaledBorder = CommunityHelpersKt.createBorderStroke(strokeWidth, this.disabledColor);
        D.M_2 buttonPadding = new D.M_2(0.0f, 0.0f, 0.0f, 0.0f);
        buttonColors.Y(1064579664);
        Function0 cornerRadius = this.onClick;
        boolean peekCardCount = buttonColors.g(cornerRadius);
        Object bottom = buttonColors.L();
        // A new ScorecardScreenState(18, onClick) is built and stored through j0 only when
        // g(onClick) is true or L() returned b0.g_2.a; otherwise the object from L() is reused
        // across calls.
        if (peekCardCount || bottom == b0.g_2.a) {
            bottom = new ScorecardScreenState(18, cornerRadius);
            buttonColors.j0(bottom);
        }
        Function0 strokeWidth2 = (Function0) bottom;
        buttonColors.p(false);
        // The inner content is an OutlinedButtonContent carrying cornerRadius, containerColor and
        // buttonState, wrapped by ComposableLambdas.remember under a fixed key.
        androidx.compose.material3.c_2.l(strokeWidth2, scorecardSection, true, buttonShape, buttonColorsAfterOnScorecardTap, scaledBorder, buttonPadding, ComposableLambdas.remember(1304413488, new OutlinedButtonContent(this.cornerRadius, this.containerColor, this.buttonState), buttonColors), buttonColors, 817889280, 288);
        return kotlin.q.a;
    }
}
