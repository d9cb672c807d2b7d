package timestate

/**
 * The date range text of the event details header and of a schedule item
 * (EventDetailsHeaderTimeState, EventDetailsScheduleDayItemState; DateRangeRow shows it): the
 * formatted range, held in the field its readers read.
 */
data class DateRangeRowState(@JvmField val id: String)
