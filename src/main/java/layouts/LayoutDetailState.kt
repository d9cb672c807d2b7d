package layouts

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

/** A detail shown on a layout card: here the scoring average, locked, unavailable or a value. */
sealed interface LayoutDetailState

data object ScoringAverageLocked : LayoutDetailState

data object ScoringAverageUnavailable : LayoutDetailState

data class ScoringAverageValue(val average: Int, val relativeScore: Int, val showProUpsell: Boolean) : LayoutDetailState
