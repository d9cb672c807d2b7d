package course

import app.map.overlay.DistanceIndicatorState

/**
 * The course header of the course and layout screens: the course name, its address line and the
 * distance from the user; the fields left null or false are not shown.
 */
data class CourseHeaderState(
    val name: String,
    val address: String?,
    val imageUrl: String?,
    val distance: DistanceIndicatorState?,
    val rating: Double?,
    val ratingCount: Int?,
    val isFavorite: Boolean,
    val isClickable: Boolean
)
