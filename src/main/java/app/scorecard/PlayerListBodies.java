/*
 * Builds two ScoringModeState values, one from the scored players and one from the players without
 * scores.
 */
package app.scorecard;

public abstract class PlayerListBodies {
    public static final ScoringModeState playersBody = new ScoringModeState(ScorecardPreviewData.players);
    public static final ScoringModeState emptyPlayersBody = new ScoringModeState(ScorecardPreviewData.playersNoScores);
}
