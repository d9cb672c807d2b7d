/*
 * Round header data: course and layout names with their numeric ids, plus the round label and time
 * range row states.
 */
package app.round.state

import app.leaderboard.EventBorderedRoundLabelState
import app.timerange.TimeRangeRowState

data class EventRoundHeaderState(
    val courseName: String,
    val courseId: Int,
    val layoutName: String,
    val layoutId: Int,
    val roundLabelState: EventBorderedRoundLabelState,
    val timeRangeRowState: TimeRangeRowState
)
