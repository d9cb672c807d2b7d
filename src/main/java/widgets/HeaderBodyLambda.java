/*
 * Deferred composable call that stores a header, body, modifier, spacing and two paddings. When
 * invoked with a composer, it hands them all to Logger2.HeaderBodyLayout. The generic two-argument
 * invoke unboxes its arguments and forwards them to the typed overload, which does the work.
 */
package widgets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.util3.Logger2;

import modifier.ComposeModifier;

import runtime.Composer;
import runtime.ComposerKt;

public final class HeaderBodyLambda implements Function2 {
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl body;
    public final ComposeModifier modifier;
    public final float spacing;
    public final float horizontalPadding;
    public final float verticalPadding;

    public HeaderBodyLambda(ComposableLambdaImpl header, ComposableLambdaImpl body, ComposeModifier modifier, float spacing, float horizontalPadding, float verticalPadding, int changed) {
        this.header = header;
        this.body = body;
        this.modifier = modifier;
        this.spacing = spacing;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument must be a Number, and its int value is forwarded as the changed
        // bits. A null or a non-Number fails here.
        return invoke((Composer) o1, ((Number) o2).intValue());
    }

    public final Object invoke(Composer composer, int changed) {
        // The flags come from a fixed constant passed through ComposerKt.updateChangedFlags, so
        // every invocation gives HeaderBodyLayout the same flag value.
        int updatedFlags = ComposerKt.updateChangedFlags(1797559);

        Logger2.HeaderBodyLayout(this.header, this.body, this.modifier, this.spacing, this.horizontalPadding, this.verticalPadding, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
