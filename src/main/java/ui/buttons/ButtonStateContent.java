/*
 * Function2 that repeats one call to FollowButtonsKt.styledTextBox with the modifier,
 * OutlinedIconButtonState, click handler, corner radius, three colors, icon tint and elevation
 * captured when it was built. The composer is taken from the first argument. The flags are
 * changedFlags with its lowest bit set, run through b_2.s, together with defaultFlags.
 */
package ui.buttons;

import b0.b_2;
import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;

import modifier.ComposeModifier;

public final class ButtonStateContent implements Function2 {
    public final float cornerRadius;
    public final OutlinedIconButtonState buttonState;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ColorValue iconTint;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * iconTint is a ColorValue reference rather than a raw long, so it may be null, while the
     * other three colors are primitive longs; whatever is captured, null included, is forwarded
     * unchanged.
     */
    public ButtonStateContent(ComposeModifier modifier, OutlinedIconButtonState buttonState, Function0 onClick, float cornerRadius, long containerColor, long contentColor, long borderColor, ColorValue iconTint, float elevation, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        FollowButtonsKt.styledTextBox(this.modifier, this.buttonState, this.onClick, this.cornerRadius, this.containerColor, this.contentColor, this.borderColor, this.iconTint, this.elevation, composer, b_2.s(this.changedFlags | 1), this.defaultFlags);
        return kotlin.q.a;
    }
}
