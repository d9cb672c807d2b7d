/*
 * Captures the arguments of one ScoringSheet.content call so that invoke can repeat that call with
 * whatever composer arrives as its first argument. The captured arguments are the
 * ScoringViewState, the callbacks numbered 2 through 34 and an n0.o_2 value. The constructor
 * copies each parameter into its same-named final field, and invoke passes them back by position
 * in declaration order, then the composer, then b0.b_2.s(1). Neighbouring callbacks share Function
 * types, so order alone decides which callback gets each event.
 */
package app.scoring2;

import kotlin.Unit;

/**
 * Re-runs the scoring sheet content with the captured arguments when its composition scope restarts.
 */
public final class ScoringSheetInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Passed first to content as the same reference, never replaced.
     */
    public final ScoringViewState viewState;
    /**
     * onAction2 to onAction7 open the list with six no-argument callbacks whose order is checked
     * only by position.
     */
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final kotlin.jvm.functions.Function0 onAction5;
    public final kotlin.jvm.functions.Function0 onAction6;
    public final kotlin.jvm.functions.Function0 onAction7;
    /**
     * onValue8 to onAction11 alternate Function1 and Function0, so a one-place shift here fails to
     * compile.
     */
    public final kotlin.jvm.functions.Function1 onValue8;
    public final kotlin.jvm.functions.Function0 onAction9;
    public final kotlin.jvm.functions.Function1 onValue10;
    public final kotlin.jvm.functions.Function0 onAction11;
    /**
     * The first two-argument callback, followed by onValue13 and onValue14.
     */
    public final kotlin.jvm.functions.Function2 onPair12;
    public final kotlin.jvm.functions.Function1 onValue13;
    public final kotlin.jvm.functions.Function1 onValue14;
    /**
     * onAction15 to onAction20 form a second run of six Function0 values.
     */
    public final kotlin.jvm.functions.Function0 onAction15;
    public final kotlin.jvm.functions.Function0 onAction16;
    public final kotlin.jvm.functions.Function0 onAction17;
    public final kotlin.jvm.functions.Function0 onAction18;
    public final kotlin.jvm.functions.Function0 onAction19;
    public final kotlin.jvm.functions.Function0 onAction20;
    /**
     * A single Function1 between Function0 runs.
     */
    public final kotlin.jvm.functions.Function1 onValue21;
    public final kotlin.jvm.functions.Function0 onAction22;
    public final kotlin.jvm.functions.Function0 onAction23;
    public final kotlin.jvm.functions.Function1 onValue24;
    /**
     * onPair25 to onPair29 are five Function2 values in a row, the longest run of two-argument
     * callbacks in this call.
     */
    public final kotlin.jvm.functions.Function2 onPair25;
    public final kotlin.jvm.functions.Function2 onPair26;
    public final kotlin.jvm.functions.Function2 onPair27;
    public final kotlin.jvm.functions.Function2 onPair28;
    public final kotlin.jvm.functions.Function2 onPair29;
    /**
     * onValue30, onAction31 and onValue32 alternate in arity before the closing pair onAction33
     * and onAction34.
     */
    public final kotlin.jvm.functions.Function1 onValue30;
    public final kotlin.jvm.functions.Function0 onAction31;
    public final kotlin.jvm.functions.Function1 onValue32;
    public final kotlin.jvm.functions.Function0 onAction33;
    public final kotlin.jvm.functions.Function0 onAction34;
    /**
     * The only captured value besides viewState that is not a function; it is passed last, just
     * before the composer.
     */
    public final n0.o_2 modifier;

    /**
     * No null checks are made; each parameter lands in its same-named field.
     */
    public ScoringSheetInvoker(final ScoringViewState viewState, final kotlin.jvm.functions.Function0 onAction2, final kotlin.jvm.functions.Function0 onAction3,
            final kotlin.jvm.functions.Function0 onAction4, final kotlin.jvm.functions.Function0 onAction5, final kotlin.jvm.functions.Function0 onAction6, final kotlin.jvm.functions.Function0 onAction7,
            final kotlin.jvm.functions.Function1 onValue8, final kotlin.jvm.functions.Function0 onAction9, final kotlin.jvm.functions.Function1 onValue10, final kotlin.jvm.functions.Function0 onAction11,
            final kotlin.jvm.functions.Function2 onPair12, final kotlin.jvm.functions.Function1 onValue13, final kotlin.jvm.functions.Function1 onValue14, final kotlin.jvm.functions.Function0 onAction15,
            final kotlin.jvm.functions.Function0 onAction16, final kotlin.jvm.functions.Function0 onAction17, final kotlin.jvm.functions.Function0 onAction18, final kotlin.jvm.functions.Function0 onAction19,
            final kotlin.jvm.functions.Function0 onAction20, final kotlin.jvm.functions.Function1 onValue21, final kotlin.jvm.functions.Function0 onAction22, final kotlin.jvm.functions.Function0 onAction23,
            final kotlin.jvm.functions.Function1 onValue24, final kotlin.jvm.functions.Function2 onPair25, final kotlin.jvm.functions.Function2 onPair26, final kotlin.jvm.functions.Function2 onPair27,
            final kotlin.jvm.functions.Function2 onPair28, final kotlin.jvm.functions.Function2 onPair29, final kotlin.jvm.functions.Function1 onValue30, final kotlin.jvm.functions.Function0 onAction31,
            final kotlin.jvm.functions.Function1 onValue32, final kotlin.jvm.functions.Function0 onAction33, final kotlin.jvm.functions.Function0 onAction34, final n0.o_2 modifier,
            final int changed) {
        this.viewState = viewState;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onValue8 = onValue8;
        this.onAction9 = onAction9;
        this.onValue10 = onValue10;
        this.onAction11 = onAction11;
        this.onPair12 = onPair12;
        this.onValue13 = onValue13;
        this.onValue14 = onValue14;
        this.onAction15 = onAction15;
        this.onAction16 = onAction16;
        this.onAction17 = onAction17;
        this.onAction18 = onAction18;
        this.onAction19 = onAction19;
        this.onAction20 = onAction20;
        this.onValue21 = onValue21;
        this.onAction22 = onAction22;
        this.onAction23 = onAction23;
        this.onValue24 = onValue24;
        this.onPair25 = onPair25;
        this.onPair26 = onPair26;
        this.onPair27 = onPair27;
        this.onPair28 = onPair28;
        this.onPair29 = onPair29;
        this.onValue30 = onValue30;
        this.onAction31 = onAction31;
        this.onValue32 = onValue32;
        this.onAction33 = onAction33;
        this.onAction34 = onAction34;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the first argument is used; anything other than a b0.h_2 there throws
        // ClassCastException on the cast.
        final b0.h_2 composer = (b0.h_2) o;
        // The last argument is b0.b_2.s(1), a constant that depends on no field, so repeated calls
        // pass the same trailing value.
        com.fenvilin.android.screens.scorecard.scoring.ScoringSheet.content(this.viewState, this.onAction2,
                this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onValue8,
                this.onAction9, this.onValue10, this.onAction11, this.onPair12, this.onValue13, this.onValue14,
                this.onAction15, this.onAction16, this.onAction17, this.onAction18, this.onAction19, this.onAction20,
                this.onValue21, this.onAction22, this.onAction23, this.onValue24, this.onPair25, this.onPair26,
                this.onPair27, this.onPair28, this.onPair29, this.onValue30, this.onAction31, this.onValue32,
                this.onAction33, this.onAction34, this.modifier, composer, b0.b_2.s(1));
        // Returns Unit whatever content does.
        return Unit.INSTANCE;
    }
}
