/*
 * Syncs photos on the view model, then publishes its state.
 */
package com.fenvilin.android.screens.course.details

class CourseDetailsViewModelRefreshPhotoSync1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
            viewModel.syncPhotos()
            viewModel.publishState()
        }
}
