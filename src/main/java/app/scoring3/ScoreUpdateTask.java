/*
 * Wraps a two-argument listener as a no-argument function: invoking it passes the stored row
 * state's row index and item index to the listener, then returns Unit.
 */
package app.scoring3;

import kotlin.Unit;

public final class ScoreUpdateTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 listener;
    public final ScoringPageRowState state;

    public ScoreUpdateTask(kotlin.jvm.functions.Function2 twoArgAction, ScoringPageRowState scoringPageRowState, int i9) {
        this.variant = i9;
        this.listener = twoArgAction;
        this.state = scoringPageRowState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any variant number, including values other than 0,
        // gives the same effect.
        switch (this.variant) {
            case 0: {
                ScoringPageRowState scoringPageRowState = this.state;
                this.listener.invoke(scoringPageRowState.rowIndex, scoringPageRowState.itemIndex);
                break;
            }
            default: {
                ScoringPageRowState scoringPageRowState = this.state;
                this.listener.invoke(scoringPageRowState.rowIndex, scoringPageRowState.itemIndex);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
