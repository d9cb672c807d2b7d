package app.dispatch

/**
 * Names the course rating being reported, with the course it rates (its id, for the report's
 * request, and its name) and the rating's helpful count; the report sheet's view model is created
 * for it.
 */
data class ReportRatingBottomSheetArgs(
    val courseRatingId: String,
    val courseId: String,
    val courseName: String,
    val helpfulCount: Int,
)
