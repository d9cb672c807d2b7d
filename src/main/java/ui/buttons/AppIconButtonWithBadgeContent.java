/*
 * Function2 that replays a call to FollowButtonsKt.gestureIcon with the state, three click
 * callbacks, modifier, elevation and color fixed at construction. It passes changedFlags with the
 * lowest bit set through b_2.s, hands defaultFlags on as is, and returns kotlin.q.a.
 */
package ui.buttons;

import b0.b_2;
import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ComposeModifier;

public final class AppIconButtonWithBadgeContent implements Function2 {
    public final AppIconButtonState state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final ComposeModifier modifier;
    public final float elevation;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * onClick, onLongClick and onSecondaryClick are forwarded in this same order, so swapping two
     * of them here swaps which slot of gestureIcon each one fills.
     */
    public AppIconButtonWithBadgeContent(AppIconButtonState state, Function0 onClick, Function0 onLongClick, Function0 onSecondaryClick, ComposeModifier modifier, float elevation, long color, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        FollowButtonsKt.gestureIcon(this.state, this.onClick, this.onLongClick, this.onSecondaryClick, this.modifier, this.elevation, this.color, composer, b_2.s(this.changedFlags | 1), this.defaultFlags);
        return kotlin.q.a;
    }
}
