/*
 * Forwards every invocation to viewModel.onSubmitLayoutButtonClicked() and keeps no state of its
 * own.
 */
package com.fenvilin.android.screens.course.layouts.update

internal class SubmitLayoutAction(
    private val viewModel: UpdateLayoutHolesViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSubmitLayoutButtonClicked()
    }
}
