/*
 * Syncs course details on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelRefreshCourseDetailSync1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
            viewModel.syncCourseDetails()
            viewModel.publishState()
        }
}
