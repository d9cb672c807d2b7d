/*
 * Builds EventState values from the shared ScorecardPreviewData lists: individual players, teams,
 * and players whose score strings are empty.
 */
package app.scorecard;

public abstract class PlayerListStates {
    public static final EventState playersState = new EventState(ScorecardPreviewData.players);
    public static final EventState teamsState = new EventState(ScorecardPreviewData.teams);
    public static final EventState emptyPlayersState = new EventState(ScorecardPreviewData.playersNoScores);
}
