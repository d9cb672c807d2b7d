package com.fenvilin.android.screens.home

/**Clears the course filter and pushes refreshed UI state.*/
internal class ClearCourseFilterAction(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") path: String) {
        viewModel.courseFilter = null
        viewModel.pushUiState()
    }
}
