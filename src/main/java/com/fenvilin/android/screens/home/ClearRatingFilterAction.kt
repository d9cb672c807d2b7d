package com.fenvilin.android.screens.home

/**Clears the rating filter and pushes refreshed UI state.*/
internal class ClearRatingFilterAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.ratingFilter = null
        viewModel.pushUiState()
    }
}
