/*
 * Handles a course tap or deselection. A non-null id is looked up in the list named by the current
 * selector and stored as selectedCourse, while null clears the selection; both paths then call
 * updateScreenState.
 */
package com.fenvilin.android.screens.course.list

import app.courses.PlayerCourseListScreenState.PlayerCourseSelector
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class CourseSelectionHandler(private val receiver: PlayerCourseListViewModel) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        val id = integer
        if (id != null) {
            val course = when (receiver.selector) {
                PlayerCourseSelector.WISHLIST -> receiver.coursesWishlisted
                PlayerCourseSelector.PLAYED -> receiver.coursesPlayed
            }.find { it.courseList.courseId == id }
            receiver.selectedCourse = course
            receiver.updateScreenState()
        } else {
            receiver.selectedCourse = null
            receiver.updateScreenState()
        }
    }
}
