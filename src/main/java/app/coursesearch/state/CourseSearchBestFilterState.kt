/*
 * Groups the ratings, detailed ratings and awards filter states into one value for course search.
 */
package app.coursesearch.state

data class CourseSearchBestFilterState(
    val ratingsFilterState: CourseSearchRatingsFilterState,
    val detailedRatingsFilterState: CourseSearchDetailedRatingsFilterState,
    val awardsFilterState: CourseSearchAwardsFilterState
)
