/*
 * Acts as a click handler that moves a team's number up or down by one. Each invoke takes an id
 * from the team's first member: a new player's id for a NewTeam, or a registered user's id for a
 * PredeterminedTeam. It then computes teamNumber plus or minus one and sends both values to
 * onCountChanged.
 */
package app.scorecard.ui3;

import app.ui.helpers.ListUtils;
import com.fenvilin.android.networking.api.events.models.EventPlayer$TeamRegistrant$User;
import com.fenvilin.android.navigation.ScorecardEntryPlayer;
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class TeamCountStepper implements Function0 {
    // 0 steps the team number down, any other value steps it up
    public final int direction;
    public final Function2 onCountChanged;
    public final ScorecardTeam team;

    public TeamCountStepper(Function2 onCountChanged, ScorecardTeam team, int direction) {
        this.direction = direction;
        this.onCountChanged = onCountChanged;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0: {
                String id;
                ScorecardTeam team = this.team;
                // Only these two subtypes are handled; any other ScorecardTeam reaches
                // NoWhenBranchMatchedException, and no callback fires.
                if (team instanceof ScorecardTeam.NewTeam) {
                    id = ((ScorecardEntryPlayer) ListUtils.first(((ScorecardTeam.NewTeam) team).players)).id;
                } else {
                    if (!(team instanceof ScorecardTeam.PredeterminedTeam)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    id = ((EventPlayer$TeamRegistrant$User) ListUtils.first(((ScorecardTeam.PredeterminedTeam) team).scorecardEntryTeam.users)).userId;
                }
                // The number is read at invoke time with no bounds check, so teamNumber 2 sends 1
                // here and 3 on the default branch.
                Integer count = team.teamNumber - 1;
                this.onCountChanged.invoke(id, count);
                break;
            }
            // Any direction other than 0 lands here; the id lookup repeats the one above, so both
            // directions report under the same id.
            default: {
                String id;
                ScorecardTeam team = this.team;
                if (team instanceof ScorecardTeam.NewTeam) {
                    id = ((ScorecardEntryPlayer) ListUtils.first(((ScorecardTeam.NewTeam) team).players)).id;
                } else {
                    if (!(team instanceof ScorecardTeam.PredeterminedTeam)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    id = ((EventPlayer$TeamRegistrant$User) ListUtils.first(((ScorecardTeam.PredeterminedTeam) team).scorecardEntryTeam.users)).userId;
                }
                Integer count = team.teamNumber + 1;
                this.onCountChanged.invoke(id, count);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
