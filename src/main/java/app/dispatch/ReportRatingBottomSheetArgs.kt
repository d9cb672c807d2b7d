package app.dispatch

/**
 * Names the course rating being reported; the report sheet's view model is created for it.
 */
data class ReportRatingBottomSheetArgs(
    val courseRatingId: String,
)
