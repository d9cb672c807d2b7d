/*
 * When invoked, calls a two-argument callback with a scorecard's id and its isOtherCommunityRound
 * flag.
 */
package app.course.display;

import kotlin.Unit;

public final class ReportAction implements functions.ActionCallback {
    public final int kind;
    public final functions.TwoArgAction callback;
    public final FeedScorecardListItemState holder;

    public ReportAction(functions.TwoArgAction twoArgAction, FeedScorecardListItemState feedScorecardListItemState, int i) {
        this.kind = i;
        this.callback = twoArgAction;
        this.holder = feedScorecardListItemState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Both branches make the identical call, so every kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.holder.scorecardId, this.holder.isOtherCommunityRound);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.holder.scorecardId, this.holder.isOtherCommunityRound);
                return Unit.INSTANCE;
        }
    }
}
