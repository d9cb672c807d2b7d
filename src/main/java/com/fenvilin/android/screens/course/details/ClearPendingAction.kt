/*
 * Dismisses any open dialog by nulling the view model's dialogState, then refreshing the screen
 * state.
 */
package com.fenvilin.android.screens.course.details

internal class ClearPendingAction(
    private val fragment: CourseDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.dialogState = null
        viewModel.updateState()
        viewModel.updateState()
    }
}
