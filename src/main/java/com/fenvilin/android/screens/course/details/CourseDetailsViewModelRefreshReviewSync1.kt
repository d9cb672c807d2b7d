/*
 * Syncs reviews on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelRefreshReviewSync1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
            viewModel.syncReviews()
            viewModel.publishState()
        }
}
