package com.fenvilin.android.screens.home

/**Clears the date filter and pushes refreshed UI state.*/
internal class ClearDateFilterAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dateFilter = null
        viewModel.pushUiState()
    }
}
