/*
 * Delegates the reset to setLocationFilter(null) and does not call pushUiState itself.
 */
package com.fenvilin.android.screens.home

/**Clears the location filter.*/
internal class ClearLocationFilterAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setLocationFilter(null)
    }
}
