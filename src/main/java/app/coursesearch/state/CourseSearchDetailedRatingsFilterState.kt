package app.coursesearch.state

/**
 * Holds one state per row; changing a row means building a new list.
 */
data class CourseSearchDetailedRatingsFilterState(
    val rowStates: List<DetailedRatingRowState>
)
