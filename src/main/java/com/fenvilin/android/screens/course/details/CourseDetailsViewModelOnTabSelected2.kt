/*
 * Fetches rounds data on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelOnTabSelected2(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
                viewModel.fetchRoundsData()
                viewModel.publishState()
            }
}
