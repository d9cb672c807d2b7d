package app.course.search

import app.course.state2.CourseAerialImageState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.DifficultyState
import app.course.state2.RatingLabelState

/** One course in a course search or selection list. */
data class CourseListItemState(
    val aerialImage: CourseAerialImageState?,
    val courseId: Int,
    val nameAndLocation: CourseNameAndLocationState,
    val isPermanentlyClosed: Boolean,
    val rating: RatingLabelState,
    val tags: List<String>,
    val difficulty: DifficultyState?,
    val durationText: String?,
    val canWishlist: Boolean,
    val isWishlisted: Boolean,
)
