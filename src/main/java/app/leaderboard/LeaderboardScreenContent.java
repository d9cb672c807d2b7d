/*
 * A deferred composable call that re-invokes one of two composables with the captured value,
 * callback and changed flags. Mode 0 calls Logger2.render, and every other mode calls
 * RatingsFeatureScreenKt.RatingsCtaContent. Both branches ignore the changed argument given to
 * invoke and pass the stored flags with bit 1 set, through updateChangedFlags.
 */
package app.leaderboard;

import functions.ActionCallback;
import functions.TwoArgAction;

import app.util3.Logger2;

import runtime.Composer;
import runtime.ComposerKt;

import com.fenvilin.android.screens.ratings.RatingsFeatureScreenKt;

import kotlin.Unit;

public final class LeaderboardScreenContent implements TwoArgAction {
    public final int mode;
    public final int value;
    public final ActionCallback onAction;
    public final int changedFlags;

    /**
     * The constructor takes its arguments in a different order from the fields: mode comes last
     * here.
     */
    public LeaderboardScreenContent(int value, ActionCallback onAction, int changedFlags, int mode) {
        this.mode = mode;
        this.value = value;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i2 = this.mode;
        Composer composer1 = (Composer) composer;
        switch (i2) {
            case 0:
                // For example, changedFlags=6 becomes 7 before updateChangedFlags, while an odd
                // value is left unchanged by the OR.
                Logger2.render(this.value, this.onAction, composer1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                RatingsFeatureScreenKt.RatingsCtaContent(this.value, this.onAction, composer1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
