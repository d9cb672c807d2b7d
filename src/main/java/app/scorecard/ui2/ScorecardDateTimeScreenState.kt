package app.scorecard.ui2

import datetime.DateAndTimeState

/**
 * Only the start is required. The end and elapsed time may be absent.
 */
data class ScorecardDateTimeScreenState(
    val startDateAndTimeState: DateAndTimeState,
    val endDateAndTimeState: DateAndTimeState?,
    val timeElapsed: String?,
) {
    /** Which of the two pickers a change belongs to. */
    enum class Type { START, END }
}
