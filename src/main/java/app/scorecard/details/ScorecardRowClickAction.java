/*
 * Click handler for a player-scores row. When invoked, it reads the row's namesAndPhotoState,
 * forwards the id to onFirst for a PlayerEntry or to onSecond for a TeamEntry, and returns Unit.
 * Any other row state, including null, triggers neither callback.
 */
package app.scorecard.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScorecardRowClickAction implements Function0 {
    public final int kind;
    public final PlayerScoresSectionRowState state;
    public final Function1 onFirst;
    public final Function1 onSecond;

    /**
     * valueCallback becomes onFirst, which receives player ids, and valueCallback2 becomes
     * onSecond, which receives team ids.
     */
    public ScorecardRowClickAction(PlayerScoresSectionRowState playerScoresSectionRowState, Function1 valueCallback, Function1 valueCallback2, int kind) {
        this.kind = kind;
        this.state = playerScoresSectionRowState;
        this.onFirst = valueCallback;
        this.onSecond = valueCallback2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The row state is read from state at click time, not captured when the action is
                // built.
                ScorecardRowState scorecardRowState = this.state.namesAndPhotoState;
                if (scorecardRowState instanceof PlayerEntry) {
                    this.onFirst.invoke(((PlayerEntry) scorecardRowState).id);
                } else if (scorecardRowState instanceof TeamEntry) {
                    this.onSecond.invoke(((TeamEntry) scorecardRowState).id);
                }
                return Unit.INSTANCE;
            default:
                ScorecardRowState scorecardRowState2 = this.state.namesAndPhotoState;
                if (scorecardRowState2 instanceof PlayerEntry) {
                    this.onFirst.invoke(((PlayerEntry) scorecardRowState2).id);
                } else if (scorecardRowState2 instanceof TeamEntry) {
                    this.onSecond.invoke(((TeamEntry) scorecardRowState2).id);
                }
                return Unit.INSTANCE;
        }
    }
}
