/*
 * Wraps a single eventListingId string in a value-compared data class.
 */
package app.events.report

data class ReportEventBottomSheetArgs(
    val eventListingId: String
)
