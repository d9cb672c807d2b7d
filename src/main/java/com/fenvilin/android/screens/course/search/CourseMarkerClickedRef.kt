/*
 * Selects the course whose id matches the tapped marker and clears any store selection; a null or
 * unmatched id leaves no course selected.
 */
package com.fenvilin.android.screens.course.search

internal class CourseMarkerClickedRef(
    private val receiver: CourseSearchViewModel
) : (Int?) -> Unit {

    override fun invoke(courseId: Int?) {
        receiver.selectedStore = null
        receiver.selectedCourse = if (courseId != null) {
            receiver.courses.firstOrNull { it.course.id == courseId }
        } else {
            null
        }
        receiver.updateState()
    }
}
