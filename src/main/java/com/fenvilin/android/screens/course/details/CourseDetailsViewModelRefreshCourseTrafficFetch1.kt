/*
 * Fetches course traffic on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelRefreshCourseTrafficFetch1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
            viewModel.fetchCourseTraffic()
            viewModel.publishState()
        }
}
