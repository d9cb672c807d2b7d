/*
 * Pairs a drawable resource with its text label for one course info entry.
 */
package app.course.state2

import androidx.annotation.DrawableRes

data class CourseInfoItemState(
    @DrawableRes val drawableRes: Int,
    val label: String,
)
