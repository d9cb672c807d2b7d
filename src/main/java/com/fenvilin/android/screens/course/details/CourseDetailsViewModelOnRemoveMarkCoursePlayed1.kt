/*
 * Deletes the played record for the shown course's id, then republishes view-model state so the
 * screen updates.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelOnRemoveMarkCoursePlayed1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
    val courseId = viewModel.courseDetailsDataWrapper.course.id
    viewModel.courseListRepository.deleteCoursePlayed(courseId)
    viewModel.publishState()
}
}
