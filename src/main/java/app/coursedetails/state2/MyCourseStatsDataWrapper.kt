package app.coursedetails.state2

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper

/**
 * One of the main player's own entries on a layout, with its holes and its scorecard.
 */
data class MyCourseStatsDataWrapper(
    val entry: ScorecardEntry,
    val holes: List<ScorecardHoleDataWrapper>,
    val scorecard: Scorecard
)
