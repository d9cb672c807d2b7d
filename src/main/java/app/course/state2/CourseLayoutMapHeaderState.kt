/*
 * Summary shown above a course layout map: the layout name, par and rating, hole count and
 * difficulty indicator state.
 */
package app.course.state2

import course.layout.state.CourseLayoutDifficultyIndicatorState
import course.layout.state.ParAndRoundRatingState

data class CourseLayoutMapHeaderState(
    val layoutName: String,
    val parAndRoundRatingState: ParAndRoundRatingState,
    val holeCount: Int,
    val courseLayoutDifficultyIndicatorState: CourseLayoutDifficultyIndicatorState,
)
