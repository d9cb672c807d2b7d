/*
 * Function2 that re-runs FollowButtonsKt.styledStateButton with a ButtonState, click handler,
 * modifier, colors object, two ColorValue colors and an elevation captured at construction. It
 * returns kotlin.q.a after the call.
 */
package ui.buttons;

import b0.b_2;
import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;

import modifier.ComposeModifier;

public final class CardButtonContent implements Function2 {
    public final ButtonState state;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final D.K_2 colors;
    public final ColorValue containerColor;
    public final ColorValue contentColor;
    public final int changedFlags;
    public final float elevation;
    /**
     * Two int flags are kept apart: changedFlags goes as an ordinary argument just before
     * elevation, while changedFlags1, with its lowest bit forced on and passed through b_2.s,
     * fills the slot after the composer; mixing them up shifts values between unrelated
     * parameters.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    public CardButtonContent(ButtonState state, Function0 onClick, ComposeModifier modifier, D.K_2 colors, ColorValue containerColor, ColorValue contentColor, int changedFlags, float elevation, int changedFlags1, int defaultFlags) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.elevation = elevation;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        FollowButtonsKt.styledStateButton(this.state, this.onClick, this.modifier, this.colors, this.containerColor, this.contentColor, this.changedFlags, this.elevation, composer, b_2.s(this.changedFlags1 | 1), this.defaultFlags);
        return kotlin.q.a;
    }
}
