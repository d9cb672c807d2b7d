/*
 * Wraps a single check-in count text; equality compares that text.
 */
package app.eventcounts

data class CheckInCountsState (val text:  String)
