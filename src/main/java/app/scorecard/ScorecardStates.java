/*
 * Provides two finished-style ActivityModeState values built from the sample players. They differ
 * only in the second argument: null in one, a teams label in the other.
 */
package app.scorecard;

import app.scorecard.ScorecardListItemState.BgType;

public abstract class ScorecardStates {
    public static final ActivityModeState finishedState = new ActivityModeState(ScorecardPreviewData.players, null, "You, Leslie, Andy, and one other", ScorecardListItemState$BgType.FINISHED);
    public static final ActivityModeState finishedTeamsState = new ActivityModeState(ScorecardPreviewData.players, "2 teams", "You, Leslie, Andy, and one other", ScorecardListItemState$BgType.FINISHED);
}
