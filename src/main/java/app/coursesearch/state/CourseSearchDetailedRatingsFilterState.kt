/*
 * Holds the list of detailed rating row states for the course search filter.
 */
package app.coursesearch.state

import app.reviews2.DetailedRatingRowState

data class CourseSearchDetailedRatingsFilterState(
    val rowStates: List<DetailedRatingRowState>
)
