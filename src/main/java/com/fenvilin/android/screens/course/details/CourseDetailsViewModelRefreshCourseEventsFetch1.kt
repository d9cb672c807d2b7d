/*
 * Fetches course events on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelRefreshCourseEventsFetch1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
            viewModel.fetchCourseEvents()
            viewModel.publishState()
        }
}
