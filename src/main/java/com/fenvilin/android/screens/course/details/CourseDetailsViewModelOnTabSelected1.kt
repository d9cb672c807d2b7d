/*
 * Fetches stats data on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelOnTabSelected1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
                viewModel.fetchStatsData()
                viewModel.publishState()
            }
}
