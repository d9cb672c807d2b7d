/*
 * Function2 that re-invokes FollowButtonsKt.iconButton with the state, click handler, modifier,
 * elevation and color captured at construction. The composer comes from the first argument. The
 * flags passed on are changedFlags with its lowest bit forced on, run through b_2.s, plus
 * defaultFlags unchanged. It returns kotlin.q.a.
 */
package ui.buttons;

import b0.b_2;
import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ComposeModifier;

public final class AppIconButtonContent implements Function2 {
    public final float elevation;
    public final AppIconButtonState state;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public AppIconButtonContent(AppIconButtonState state, Function0 onClick, ComposeModifier modifier, float elevation, long color, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // All values are fixed at construction, so each invocation repeats the same call, with
        // only the composer differing.
        FollowButtonsKt.iconButton(this.state, this.onClick, this.modifier, this.elevation, this.color, composer, b_2.s(this.changedFlags | 1), this.defaultFlags);
        return kotlin.q.a;
    }
}
