/*
 * Builds the rows of a draggable player and team list and applies drag moves back onto the teams.
 * For singles, buildRows emits a HiddenDragStyle and then one row per player. Otherwise each team
 * gets a header from addHeaderRow, then its player rows or a single user-list row, and a closing
 * header follows the last team. moveRow maps drag positions onto a simpler row list and hands off
 * to movePlayersIntoTeam or swapPlayers, which edit the players lists of NewTeam objects in place,
 * so callers see the change through the same teams.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import android.content.Context
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import app.ui.state.PlayerIdentity
import app.scorecard.ui.PlayerSettingsWrapper
import app.scorecard.ui3.DragStyle
import app.scorecard.ui3.HiddenDragStyle
import app.scorecard.ui3.PlayerRowState
import app.scorecard.ui3.PlayerTeamListState
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.TeamPlayerWrapper
import app.scorecard.ui3.UserListRowState

/**
 * numPredeterminedTeams offsets both the player-row index and the automatic team number; teams is
 * read only outside singles, and playerSettingsWrappers only in singles.
 */
fun buildRows(
    context: Context,
    playFormat: Scorecard.PlayFormat,
    playerSettingsWrappers: List<PlayerSettingsWrapper>,
    teams: List<ScorecardTeam>,
    showScoringModeToggles: Boolean,
    numPredeterminedTeams: Int
): PlayerTeamListState {
    val rows = buildList<DragStyle> {
        if (playFormat == Scorecard.PlayFormat.SINGLES) {
            add(HiddenDragStyle())
            // Drag handles appear only with two or more players, and index is the position in
            // playerSettingsWrappers.
            addAll(playerSettingsWrappers.mapIndexed { index, wrapper ->
                SinglePlayerRowState(
                    id = wrapper.player.id,
                    scoringMode = wrapper.scoringMode,
                    isEvent = showScoringModeToggles,
                    index = index,
                    name = wrapper.player.name,
                    username = wrapper.player.username,
                    playerImageState = PlayerIdentity(wrapper.player.imageFileOrUrl),
                    showDragHandle = playerSettingsWrappers.size > 1,
                    eventHandicapStartingScore = wrapper.eventHandicapStartingScore
                )
            })
        } else {
            // Each opening header gets the previous team's scoring mode, which is null for the
            // first team via getOrNull(-1); an empty teams list yields no rows.
            teams.forEachIndexed { teamIndex, team ->
                addHeaderRow(
                    context = context,
                    teamIndex = teamIndex,
                    numPredeterminedTeams = numPredeterminedTeams,
                    isLast = false,
                    team = team,
                    prevTeamScoringMode = teams.getOrNull(teamIndex - 1)?.scoringMode,
                    showToggle = showScoringModeToggles
                )
                when (team) {
                    is ScorecardTeam.NewTeam -> {
                        // All of a team's player rows share one index, e.g. 2 predetermined teams
                        // and teamIndex 1 give 3.
                        val overallIndex = numPredeterminedTeams + teamIndex
                        addAll(
                            team.players.map {
                                TeamPlayerWrapper(
                                    id = it.id,
                                    player = it,
                                    index = overallIndex,
                                    scoringMode = team.scoringMode,
                                    isEvent = showScoringModeToggles
                                )
                            }
                        )
                    }
                    is ScorecardTeam.PredeterminedTeam -> {
                        // A predetermined team is one row keyed by its event registrant id, not
                        // one row per user.
                        add(
                            element = UserListRowState(
                                id = team.scorecardEntryTeam.eventRegistrantId,
                                users = team.scorecardEntryTeam.users
                            )
                        )
                    }
                }
                // The closing header reuses the last team's index and passes that team's own
                // scoring mode; it is the only header built with isLast true.
                if (teamIndex == teams.lastIndex) {
                    addHeaderRow(
                        context = context,
                        teamIndex = teamIndex,
                        numPredeterminedTeams = numPredeterminedTeams,
                        isLast = true,
                        team = team,
                        prevTeamScoringMode = team.scoringMode,
                        showToggle = showScoringModeToggles
                    )
                }
            }
        }
    }
    return PlayerTeamListState(
        playFormat = playFormat,
        dragList = ArrayList(rows)
    )
}

fun MutableList<DragStyle>.addHeaderRow(
    context: Context,
    teamIndex: Int,
    numPredeterminedTeams: Int,
    isLast: Boolean,
    team: ScorecardTeam,
    prevTeamScoringMode: ScoringMode?,
    showToggle: Boolean
) {
    // With toggles shown the header has no scoring mode; isEvent is false only for the closing
    // header, and only predetermined teams get a drag handle. An unnamed team is numbered after
    // the predetermined ones, e.g. teamIndex 0 with 2 predetermined reads as 3.
    add(
        element = PlayerRowState(
            id = when {
                // The first opening header and the closing header get fixed not_draggable ids, and
                // other headers get a negative number, e.g. teamIndex 2 gives "header and toggles
                // -3"; with one team the closing call has teamIndex 0 and isLast true, so it takes
                // the end-header id.
                teamIndex == 0 && isLast.not() -> "not_draggable start header"
                isLast -> "not_draggable end header"
                else -> "header and toggles ${(teamIndex + 1) * -1}"
            },
            index = teamIndex,
            scoringMode = if (showToggle) null else prevTeamScoringMode,
            isEvent = isLast.not(),
            name = team.teamName ?: context.getString(
                R.string.scorecard_create_team_name_auto,
                teamIndex + 1 + numPredeterminedTeams
            ),
            showDragHandle = team is ScorecardTeam.PredeterminedTeam
        )
    )
}

/**
 * from and to index this row list: per team a header whose index is the team's position, then one
 * row per NewTeam player or one user-list row. For teams [NewTeam(A, B), NewTeam(C)] the rows are
 * [H0, A, B, H1, C]. Only a player dropped on a header or on another player changes anything.
 */
fun moveRow(teams: List<ScorecardTeam>, from: Int, to: Int, showToggles: Boolean) {
    val rows = buildList<DragStyle> {
        teams.forEachIndexed { index, team ->
            add(
                element = PlayerRowState(
                    id = "",
                    index = index,
                    scoringMode = if (showToggles) null else team.scoringMode,
                    isEvent = true,
                    name = "",
                    showDragHandle = false
                )
            )
            when (team) {
                is ScorecardTeam.NewTeam -> {
                    addAll(
                        team.players.map {
                            TeamPlayerWrapper(
                                id = "",
                                player = it,
                                index = 0,
                                scoringMode = ScoringMode.SCORING,
                                isEvent = false
                            )
                        }
                    )
                }
                is ScorecardTeam.PredeterminedTeam -> {
                    add(element = UserListRowState(id = team.scorecardEntryTeam.id,
                    users = team.scorecardEntryTeam.users))
                }
            }
        }
    }
    val fromRow = rows[from]
    val toRow = rows[to]
    if (from < to) {
        // dragging down
        if (fromRow is TeamPlayerWrapper && toRow is PlayerRowState) {
            // A player dragged down onto header k goes to the front of team k if it is a NewTeam;
            // A from 1 to 3 gives [NewTeam(B), NewTeam(A, C)].
            val toRowIndex = (toRow).index
            val atOrBelowTeam = teams[toRowIndex] as? ScorecardTeam.NewTeam
            if (atOrBelowTeam != null) {
                // put player into team at (or below) the row you dropped at
                movePlayersIntoTeam(
                    atBeginningOfTeam = true,
                    teams = teams,
                    playerId = (fromRow).player.id, team = toRowIndex
                )

            }
        } else if (fromRow is TeamPlayerWrapper && toRow is TeamPlayerWrapper) {
            swapPlayers(
                teams = teams,
                player1 = (fromRow).player,
                player2 = (toRow).player
            )
        }
    } else {
        // dragging up
        if (fromRow is TeamPlayerWrapper && toRow is PlayerRowState) {
            // A player dragged up onto header k is appended to team k - 1, the team above it, and
            // header 0 has none; C from 4 to 3 gives [NewTeam(A, B, C), NewTeam()].
            val toRowIndex = (toRow).index
            val atAboveTeam = teams.getOrNull(toRowIndex - 1) as? ScorecardTeam.NewTeam
            if (atAboveTeam != null) {
                // put player into team at (or above) the row you dropped at
                movePlayersIntoTeam(
                    atBeginningOfTeam = false,
                    teams = teams,
                    playerId = (fromRow).player.id, team = toRowIndex
                )

            }
        } else if (fromRow is TeamPlayerWrapper && toRow is TeamPlayerWrapper) {
            swapPlayers(
                teams = teams,
                player1 = (fromRow).player,
                player2 = toRow.player
            )
        }
    }
}

/**
 * team is the header index from moveRow; the target is teams[team] when inserting at the front and
 * teams[team - 1] when appending, and a target that is not a NewTeam is ignored.
 */
fun movePlayersIntoTeam(
    atBeginningOfTeam: Boolean,
    teams: List<ScorecardTeam>,
    playerId: String,
    team: Int
) {
    (teams[if (atBeginningOfTeam) team else team - 1] as? ScorecardTeam.NewTeam)
        ?.let {
            val newTeamPlayers = it.players
            // The player is found by id in every NewTeam, added to the target and then removed
            // from its source; mapNotNull iterates a separate list, so editing players lists in
            // the loop does not disturb it.
            teams.mapNotNull { team -> team as? ScorecardTeam.NewTeam }.forEach { teamFound ->
                val removePlayer = teamFound.players.firstOrNull { player -> player.id == playerId }
                if (removePlayer != null) {
                    if (atBeginningOfTeam) {
                        newTeamPlayers.add(0, removePlayer)
                    } else {
                        newTeamPlayers.add(removePlayer)
                    }
                    teamFound.players.remove(removePlayer)
                }
            }
        }

}

fun swapPlayers(
    teams: List<ScorecardTeam>,
    player1: ScorecardEntryPlayer,
    player2: ScorecardEntryPlayer
) {
    // Each player's team is the first NewTeam whose players contain it by equality, and nothing
    // changes if either is missing.
    val teamWrapper1 =
        (teams.firstOrNull { it is ScorecardTeam.NewTeam && it.players.contains(player1) }) as? ScorecardTeam.NewTeam
    val teamWrapper2 =
        (teams.firstOrNull { it is ScorecardTeam.NewTeam && it.players.contains(player2) }) as? ScorecardTeam.NewTeam
    teamWrapper1?.let {
        val players1 = it.players
        teamWrapper2?.let {
            val players2 = it.players
            // Across two teams each player takes the other's slot, e.g. A in [A, B] swapped with C
            // in [C] gives [C, B] and [A]; within one team Collections.swap exchanges their
            // positions.
            if (teamWrapper1 != teamWrapper2) {
                val indexPlayer1 = players1.run { indexOfFirst { it.id == player1.id } }
                val indexPlayer2 = it.players.run { indexOfFirst { it.id == player2.id } }
                val newPlayer1 =
                    players2.first { it.id == player2.id }
                val newPlayer2 =
                    players1.first { it.id == player1.id }
                players1[indexPlayer1] = newPlayer1
                players2[indexPlayer2] = newPlayer2
            } else {
                java.util.Collections.swap(
                    players1,
                    players1.indexOf(player1),
                    players1.indexOf(player2)
                )
            }
        }
    }
}
