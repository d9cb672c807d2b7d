package app.scorecard.rows

import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import scorecard.HoleScoreState

/** Builds the hole-by-hole scores section of a round: one name per entry, one column per hole. */
object ScoresSectionStateFactory {

    /**
     * The header names the scoring entries in the round's order (activity entries are left out);
     * each layout hole gives a column with its name, par, distance (only when showDistance is set,
     * in metres when useMetric is) and every named entry's score on it, null where an entry has
     * no hole of that index. Without scoring entries there is no section.
     */
    fun buildStatisticsState(
        scoringDataHandler: ScoringDataHandler,
        useMetric: Boolean,
        showDistance: Boolean
    ): ScoresSectionState? {
        val entries = scoringDataHandler.scorecardEntryDataWrappers.filter { !it.isActivity() }
        if (entries.isEmpty()) return null
        val names = entries.mapTo(ArrayList()) { it.getDisplayName(true).orEmpty() }
        val columns = scoringDataHandler.holes.mapIndexedTo(ArrayList()) { index, layoutHole ->
            val hole = layoutHole.scorecardLayoutHole
            ScoresSectionColumnState(
                holeName = hole.getName(),
                holeDistance = if (showDistance) hole.getFormattedDistance(useMetric) else null,
                par = hole.getPar().toString(),
                scoreStates = entries.map { entry ->
                    entry.holes.find { it.scorecardHole.getHoleIndex() == index }?.let {
                        HoleScoreState(
                            stringNum = it.scorecardHole.strokesText,
                            relativeScoreType = it.getRelativeScoreType(null, true),
                            false
                        )
                    }
                }
            )
        }
        return ScoresSectionState(ScoresSectionHeaderState(names, showDistance), columns)
    }
}
