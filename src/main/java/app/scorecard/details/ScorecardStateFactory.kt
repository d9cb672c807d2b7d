/*
 * Builds the player scores section from the scoring data, splitting entry wrappers between score
 * rows and label rows according to activity mode and whether the scorecard modal is open. Each
 * kept entry becomes row state through PlayerEntryStateFactory, and the anonymous-players label is
 * left null here.
 */
package app.scorecard.details

import app.scorecard.details.PlayerEntryStateFactory
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

object ScorecardStateFactory {

    fun buildState(
        accountHandler: AccountHandler,
        scoringDataHandler: ScoringDataHandler,
        isCouponScorecard: Boolean,
        showRoundRatings: Boolean,
        scorecardModalOpen: Boolean
    ): PlayerScoresSectionState {
        // In activity mode with the modal closed there are no score rows; every entry goes to the
        // label rows instead.
        val playerRowStates = if (scoringDataHandler.isActivityMode() && !scorecardModalOpen) {
            emptyList()
        } else {
            scoringDataHandler.scorecardEntryDataWrappers
                .groupBy {
                    // Entries whose handicap is missing or not AVAILABLE land in the false group.
                    val entryHandicap = it.scorecardEntry.eventHandicap
                    entryHandicap != null && entryHandicap.status == ScorecardEntry.Handicap.Status.AVAILABLE
                }
                .let {
                    // A group with no members is absent from groupBy's map, hence the empty
                    // fallbacks.
                    val activeHandicapPlayers = it[true] ?: emptyList()
                    val quitHandicapPlayers = it[false] ?: emptyList()
                    // Available-handicap entries come first, each group sorted by its own
                    // comparator; e.g. A (AVAILABLE), B (no handicap), C (activity) gives rows [A,
                    // B], and C lands in the label rows.
                    activeHandicapPlayers.sortedWith(ScorecardSortComparator(5)) + quitHandicapPlayers.sortedWith(ScorecardSortComparator(6))
                }.mapNotNull {
                    if (it.isActivity()) {
                        null
                    } else {
                        PlayerEntryStateFactory.buildPlayerEntryState(accountHandler, scoringDataHandler, it, isCouponScorecard)
                    }
                }
        }

        val playerLabels = if (scoringDataHandler.isActivityMode() && !scorecardModalOpen) {
            val sortedEntries = scoringDataHandler.scorecardEntryDataWrappers.sortedWith(
                ScorecardSortComparator(1)
            )
            sortedEntries.mapTo(ArrayList(sortedEntries.size)) {
                PlayerEntryStateFactory.buildPlayerEntryState(accountHandler, scoringDataHandler, it, isCouponScorecard)
            }
        } else {
            // Otherwise the label rows hold only activity entries, the complement of the score
            // rows.
            scoringDataHandler.scorecardEntryDataWrappers.sortedWith(
                ScorecardSortComparator(0)
            ).mapNotNullTo(ArrayList()) {
                if (it.isActivity()) {
                    PlayerEntryStateFactory.buildPlayerEntryState(accountHandler, scoringDataHandler, it, isCouponScorecard)
                } else {
                    null
                }
            }
        }

        return PlayerScoresSectionState(
            rows = playerRowStates,
            labelRows = playerLabels,
            otherPlayersLabelState = null,
            showRoundRatings = showRoundRatings,
            showHandicap = scoringDataHandler.hasAnyEntryWithScoreCard()
        )
    }
}
