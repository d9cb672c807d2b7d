/*
 * Orders entries by who tees off first on one hole, for use in sorting. Entries outside SCORING
 * mode go last. On the scorecard's starting hole the order is the entries' order in the handler's
 * list. On any other hole, fewer strokes on the wrapped hole index come first, and ties are
 * settled by comparing again for that wrapped index.
 */
package com.fenvilin.android.data.scorecard.utils

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

class HonorsComparator(
    private val forHoleIndex: Int,
    private val scoringDataHandler: ScoringDataHandler
) : Comparator<ScorecardEntryDataWrapper> {

    override fun compare(firstEntry: ScorecardEntryDataWrapper, secondEntry: ScorecardEntryDataWrapper): Int {
        // Entries not in SCORING mode sort after entries in SCORING mode, and two such entries
        // are equal.
        if (secondEntry.scorecardEntry.scoringMode != ScoringMode.SCORING) {
            return if (firstEntry.scorecardEntry.scoringMode != ScoringMode.SCORING) 0 else Int.MIN_VALUE
        }
        if (firstEntry.scorecardEntry.scoringMode != ScoringMode.SCORING) {
            return 1
        }
        // On the starting hole, firstEntry comes first only if its list index is lower, and an
        // equal index gives 1, not 0.
        if (forHoleIndex == scoringDataHandler.scorecard.startingHoleIndex) {
            if (scoringDataHandler
                    .scorecardEntryDataWrappers
                    .indexOf(firstEntry) >= scoringDataHandler.scorecardEntryDataWrappers.indexOf(secondEntry)
            ) {
                return 1
            }
        } else {
            val wrappedHoleIndex = scoringDataHandler.getWrappedHoleIndex(forHoleIndex)
            val firstScorecardHole = firstEntry.holes[wrappedHoleIndex]
            val secondScorecardHole = secondEntry.holes[wrappedHoleIndex]
            var honorStatus = firstScorecardHole.scorecardHole.strokes
            var honorStatus2 = secondScorecardHole.scorecardHole.strokes
            // An unscored hole counts as Int.MAX_VALUE, so it loses to any scored hole, and two
            // unscored holes tie.
            if (!firstScorecardHole.scorecardHole.hasScore) {
                honorStatus = Int.MAX_VALUE
            }
            if (!secondScorecardHole.scorecardHole.hasScore) {
                honorStatus2 = Int.MAX_VALUE
            }
            if (honorStatus == honorStatus2) {
                return HonorsComparator(
                    wrappedHoleIndex,
                    scoringDataHandler
                ).compare(firstEntry, secondEntry)
            }
            // For example, 4 strokes against 5 returns -1 here, so the first entry keeps honors.
            if (honorStatus >= honorStatus2) {
                return 1
            }
        }
        return -1
    }
}
