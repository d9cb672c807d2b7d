/*
 * An optional course description plus its list of icon-and-label info items.
 */
package app.course.state2

data class CourseInfoState(
    val description: String?,
    val infoItemStates: List<CourseInfoItemState>,
)
