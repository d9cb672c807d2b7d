/*
 * Fixed ScorecardListPlayersSectionState values, each one wrapping a body taken from
 * PlayerListBodies, PlayerListStates or ScorecardStates. ScorecardListItemDefaults uses
 * emptyState. The val names do not describe the wrapped bodies, so check the source object when
 * choosing one.
 */
package app.scorecard

object PlayersSectionStates {

    val emptyState = ScorecardListPlayersSectionState(
        playerListBodyState = PlayerListBodies.playersBody
    )

    val singlePlayerState = ScorecardListPlayersSectionState(
        playerListBodyState = PlayerListStates.playersState
    )

    val twoPlayersState = ScorecardListPlayersSectionState(
        playerListBodyState = PlayerListStates.teamsState
    )

    val threePlayersState = ScorecardListPlayersSectionState(
        playerListBodyState = PlayerListStates.emptyPlayersState
    )

    val fourPlayersState = ScorecardListPlayersSectionState(
        playerListBodyState = ScorecardStates.finishedState
    )

    val fivePlayersState = ScorecardListPlayersSectionState(
        playerListBodyState = ScorecardStates.finishedTeamsState
    )
}
