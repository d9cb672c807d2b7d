/*
 * Deferred composable call that stores a callback, a HoleThrowList state, a color, an elevation, a
 * modifier, a width and content. When invoked with a composer, it forwards all of them to
 * AvatarRow.Content. The stored changed and default flags are replayed rather than taken from the
 * invoke argument.
 */
package widgets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import avatar.AvatarRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import holes.HoleThrowList;

import kotlin.Unit;

import modifier.ComposeModifier;

import runtime.Composer;
import runtime.ComposerKt;

public final class SectionContentLambda implements Function2 {
    public final Function0 onAction;
    public final HoleThrowList state;
    public final long color;
    public final float elevation;
    public final ComposeModifier modifier;
    public final float width;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public SectionContentLambda(Function0 onAction, HoleThrowList state, long color, float elevation, ComposeModifier modifier, float width, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.onAction = onAction;
        this.state = state;
        this.color = color;
        this.elevation = elevation;
        this.modifier = modifier;
        this.width = width;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument must be a Number, and it is unboxed to an int for the typed
        // overload.
        return invoke((Composer) o1, ((Number) o2).intValue());
    }

    public final Object invoke(Composer composer, int changed) {
        // OR-ing in 1 sets the lowest bit of the stored flags before they reach
        // updateChangedFlags. For example, stored flags of 6 become 7 here.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags passes through untouched as the final argument, after the composer and the
        // updated flags.
        AvatarRow.Content(this.onAction, this.state, this.color, this.elevation, this.modifier, this.width, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
