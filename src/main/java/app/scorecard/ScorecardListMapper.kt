/*
 * Turns a scorecard list item into display rows, sorting entries with EntryComparator and
 * producing one PlayerState per entry in that order. For each entry it picks a team or
 * single-player image, a display name, an optional score text and an optional handicap text,
 * reading the scorecard's name and team-scoring flags for every row.
 */
package app.scorecard

import app.ui.state.PlayerComposables
import app.ui.state.PlayerIdentity
import app.ui.state.RoundedTeamImageState
import app.ui.state.fromEntryDataWrapper
import app.tz.ScreenHelpers
import app.util.EntryComparator
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.udiscwearlibrary.formatRelativeScore

fun mapScorecardData(scorecardData: ScorecardListItemData): ArrayList<PlayerState> {
    val scorecard: Scorecard = scorecardData.scorecard
    val entries = ArrayList<PlayerState>()
    val entryComparator = EntryComparator()
    // The returned list follows this sorted order, not the order of scorecardData.entries.
    val entries2: List<ScorecardListEntry> = scorecardData.entries.sortedWith(entryComparator)
    for (scorecardListEntry in entries2) {
        // A total of zero or less counts as no scores, so no score text is shown.
        val hasScores: Boolean = scorecardListEntry.scorecardEntry.totalScore > 0
        val isActivity: Boolean =
            scorecardListEntry.scorecardEntry.scoringMode === ScoringMode.ACTIVITY
        val showNamesForTeams = scorecard.showsPlayerNames() && scorecard.isTeamScoring()
        // Score text appears only for scored, non-activity entries, and not when a team-scored
        // card also shows player names.
        val showScoreToPar = hasScores && !isActivity && !showNamesForTeams
        val players: List<Player> = scorecardListEntry.players
        // More than one player gets a team icon; one or zero players get a single identity, with a
        // null name when the list is empty.
        val playerImageState: PlayerComposables = if (players.size > 1) {
            val secondaryImage = if (players.size == 2) {
                R.drawable.ic_2_player_icon
            } else {
                R.drawable.ic_player_icon_centered
            }
            // Example: start index 7 gives 7 % 5 = 2, so team_icon_bg_3; a negative index leaves a
            // negative remainder and takes the else value.
            val startIndex = scorecardListEntry.scorecardEntry.startIndex
            // Team colour cycles through five backgrounds by start position
            val customColor = when (startIndex % 5) {
                0 -> R.color.team_icon_bg_1
                1 -> R.color.team_icon_bg_2
                2 -> R.color.team_icon_bg_3
                3 -> R.color.team_icon_bg_4
                4 -> R.color.team_icon_bg_5
                else -> 2131100350
            }
            RoundedTeamImageState(secondaryImage, customColor)
        } else {
            PlayerIdentity(players.firstOrNull()?.name)
        }
        val showNamesForTeams2 = scorecard.showsPlayerNames()
        // Example: relative text "+3" and total 57 produce "+3 (57)".
        val scoreToParText = if (showScoreToPar) {
            String.format(
                "%s (%d)",
                scorecardListEntry.scorecardEntry.formattedTotalRelativeScoreWithStart,
                scorecardListEntry.scorecardEntry.totalScore,
            )
        } else {
            null
        }
        // No handicap gives null; a handicap whose status is not AVAILABLE shows an em dash
        // instead of a starting score.
        val handicapStartingScoreText =  if(scorecardListEntry.scorecardEntry.getEventHandicap() != null){
             if(scorecardListEntry.scorecardEntry.getEventHandicap()!!.status == ScorecardEntry.Handicap.Status.AVAILABLE)
                 formatRelativeScore(scorecardListEntry.scorecardEntry.getEventHandicap()!!.startingScore)
             else "—"
        } else{
            null
        }
            // A non-empty team name wins; otherwise player names, built with the scorecard's name
            // flag, are joined one per line.
            entries.add(
                PlayerState(
                    playerImageState = playerImageState,
                    name = if (ScreenHelpers.isNotNullOrEmpty(scorecardListEntry.scorecardEntry.teamName))
                        scorecardListEntry.scorecardEntry.teamName else  scorecardListEntry.buildPlayerNames(showNamesForTeams2).joinToString(separator = "\n"),
                    score = scoreToParText,
                    handicapStartingScore = handicapStartingScoreText ,
                    isActivityMode = scorecardListEntry.scorecardEntry.scoringMode == ScoringMode.ACTIVITY,
                )
            )
        }
    return entries
}
