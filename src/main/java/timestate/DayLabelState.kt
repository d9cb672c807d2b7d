package timestate

/** The day line under a date range: a weekday, a weekday span or a day count. */
data class DayLabelState(@JvmField val label: String)
