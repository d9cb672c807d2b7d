/*
 * Immutable input read by renderCourseInfoWindow. A null location or difficulty hides those parts,
 * the tag list's order is the order of the chips, and numPlays appears only when it is positive
 * and the course is not wishlisted.
 */
package app.course.state

import app.course.search.LegacyCourseTagState
import app.course.state2.DifficultyState
import app.course.state2.RatingLabelState
import com.fenvilin.android.data.course.conditions.CourseConditions

data class CourseInfoWindowState(
    val name: String,
    val location: String?,
    val ratingLabelState: RatingLabelState,
    val tagLabelStateList: ArrayList<LegacyCourseTagState>,
    val description: String?,
    val isWishlisted: Boolean,
    val numPlays: Int,
    val courseConditionsStatus: CourseConditions.Status,
    val courseDifficultyIndicatorState: DifficultyState?
)
