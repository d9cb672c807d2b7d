/*
 * Function2 that re-invokes FollowButtonsKt.infoRow for a CourseSearchFilterButtonState item, with
 * the modifier, spacing, three colors and click handler captured when it was built. The composer
 * is taken from the first argument. The changed flags are changedFlags with the lowest bit set,
 * passed through b_2.s, and defaultFlags goes on unchanged.
 */
package ui.buttons;

import b0.b_2;
import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ComposeModifier;

public final class LikeButtonContent implements Function2 {
    public final CourseSearchFilterButtonState item;
    public final ComposeModifier modifier;
    public final float spacing;
    public final long textColor;
    public final long iconColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The colors are forwarded as textColor, iconColor, backgroundColor, so the constructor
     * argument order decides which slot each one fills.
     */
    public LikeButtonContent(CourseSearchFilterButtonState item, ComposeModifier modifier, float spacing, long textColor, long iconColor, long backgroundColor, Function0 onClick, int changedFlags, int defaultFlags) {
        this.item = item;
        this.modifier = modifier;
        this.spacing = spacing;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        FollowButtonsKt.infoRow(this.item, this.modifier, this.spacing, this.textColor, this.iconColor, this.backgroundColor, this.onClick, composer, b_2.s(this.changedFlags | 1), this.defaultFlags);
        return kotlin.q.a;
    }
}
