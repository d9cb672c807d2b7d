package com.fenvilin.android.screens.course.details

// Stands in for a suspend function reference; the continuation argument is not used
class ToggleAction(
    private val viewModel: CourseDetailsViewModel
) : (Boolean, Any?) -> Unit {
    override fun invoke(isShowing: Boolean, continuation: Any?) {
        // Only the showing flag is forwarded to the view model.
        viewModel.onShowingChanged(isShowing)
    }
}
