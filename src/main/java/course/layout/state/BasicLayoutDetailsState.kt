/*
 * Layout hole count and distance, with a nullable unit flag and nullable difficulty, par/rating
 * and average sub-states.
 */
package course.layout.state

data class BasicLayoutDetailsState(
    val holes: Int,
    val distance: Int,
    val displayImperialHoleDistances: Boolean?,
    val difficultyIndicatorState: CourseLayoutViews?,
    val parAndRoundRatingState: ParAndRoundRatingState?,
    val averageState: CourseLayoutGlobalStatsAverageState?
)
