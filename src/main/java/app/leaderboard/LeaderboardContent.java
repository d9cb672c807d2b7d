/*
 * A deferred composable call that captures a label state, a modifier, two longs and a flags value.
 * When invoked, it forwards them with the composer to AppUtils2.LabelText.
 */
package app.leaderboard;

import functions.TwoArgAction;

import app.helpers2.AppUtils2;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import ui.ComposeModifier;

public final class LeaderboardContent implements TwoArgAction {

    public final EventBorderedRoundLabelState state;
    public final ComposeModifier callbacks;
    public final long startTime;
    public final long endTime;
    public final int flags;

    /**
     * The fifth argument is discarded; only the last int is kept as flags.
     */
    public LeaderboardContent(EventBorderedRoundLabelState state, ComposeModifier callbacks, long startTime, long endTime, int unusedFlags, int flags) {
        this.state = state;
        this.callbacks = callbacks;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // The incoming changed argument is ignored, and LabelText always receives
        // updateChangedFlags(1).
        int changedFlags = ComposerKt.updateChangedFlags(1);
        AppUtils2.LabelText(this.state, this.callbacks, this.startTime, this.endTime, composer1, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
