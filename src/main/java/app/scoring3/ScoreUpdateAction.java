package app.scoring3;

import kotlin.Unit;

/**
 * A no-argument function that reports a scoring row's row and item index to a two-argument
 * listener; one variant also calls the callback with 0 first. The constructor used fixes the
 * variant: callback first gives 0, row state first gives 1.
 */
public final class ScoreUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final C0.a_2 callback;
    public final kotlin.jvm.functions.Function2 listener;
    public final ScoringPageRowState state;

    public ScoreUpdateAction(C0.a_2 intAction, kotlin.jvm.functions.Function2 twoArgAction, ScoringPageRowState scoringPageRowState) {
        this.variant = 0;
        this.callback = intAction;
        this.listener = twoArgAction;
        this.state = scoringPageRowState;
    }

    public ScoreUpdateAction(ScoringPageRowState scoringPageRowState, C0.a_2 intAction, kotlin.jvm.functions.Function2 twoArgAction) {
        this.variant = 1;
        this.state = scoringPageRowState;
        this.callback = intAction;
        this.listener = twoArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 calls the callback unconditionally and before the listener, whatever
                // feedbackDisabled holds.
                this.callback.a(0);
                ScoringPageRowState scoringPageRowState = this.state;
                this.listener.invoke(scoringPageRowState.rowIndex, scoringPageRowState.itemIndex);
                break;
            }
            default: {
                // The second variant only triggers the callback when the row state allows it.
                ScoringPageRowState scoringPageRowState = this.state;
                if (!scoringPageRowState.feedbackDisabled) {
                    this.callback.a(0);
                }
                // The listener runs in both variants whatever the flag, always after any callback
                // call.
                this.listener.invoke(scoringPageRowState.rowIndex, scoringPageRowState.itemIndex);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
