/*
 * Fixed ScorecardListHeaderState constants for the scorecard list header. Each one takes a title,
 * three booleans, an optional state from ScorecardListItems and an optional rating state.
 */
package app.scorecard;

import app.scorecard.rating.RatingViewsKt;

public abstract class RoundLabels {
    public static final ScorecardListHeaderState aceRoundFirst;
    public static final ScorecardListHeaderState aceRoundLive;
    public static final ScorecardListHeaderState aceRoundLiveTeams;
    public static final ScorecardListHeaderState aceRoundSecond;
    public static final ScorecardListHeaderState aceRoundTeams;
    public static final ScorecardListHeaderState tournamentRoundFirst;

    static {
        // Five constants share the ace-round title and differ only in their flags and attached
        // states; tournamentRoundFirst alone uses another title. Each constant sets at most one of
        // the two optional states and leaves the other null.
        aceRoundFirst = new ScorecardListHeaderState("First ace round!", false, true, false, null, null);
        aceRoundLive = new ScorecardListHeaderState("First ace round!", true, false, false, ScorecardListItems.ENABLED_STATE, null);
        aceRoundTeams = new ScorecardListHeaderState("First ace round!", false, false, false, null, RatingViewsKt.defaultState);
        tournamentRoundFirst = new ScorecardListHeaderState("First tournament round!", false, false, true, null, RatingViewsKt.defaultState);
        aceRoundSecond = new ScorecardListHeaderState("First ace round!", false, false, false, ScorecardListItems.DISABLED_STATE, null);
        aceRoundLiveTeams = new ScorecardListHeaderState("First ace round!", true, false, true, ScorecardListItems.DISABLED_STATE, null);
    }
}
