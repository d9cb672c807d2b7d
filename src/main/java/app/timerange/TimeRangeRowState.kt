package app.timerange

/** A start and end time shown in one row, with the badges that follow the end time. */
data class TimeRangeRowState(val start: String, val end: String, val badges: List<String> = emptyList())
