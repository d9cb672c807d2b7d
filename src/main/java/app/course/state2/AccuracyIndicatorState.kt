package app.course.state2

/**
 * The GPS accuracy shown while measuring: the formatted radius, its rating (good, ok or bad) and
 * whether the accuracy is poor enough to offer calculating early.
 */
data class AccuracyIndicatorState(
    val accuracyLabel: String,
    val accuracyText: String,
    val canCalculateEarly: Boolean,
)
