/*
 * Confirms the full-name dialog with the entered name, then runs onUpdateFullNameClicked(name) on
 * the IO dispatcher.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentOnCreateLambda27(val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        val viewModel = fragment.viewModel
        // The dialog is hidden and the state is updated on the calling thread before the launch,
        // so closing the dialog does not wait for the update.
        viewModel.showFullNameDialog = false
        viewModel.updateState()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onUpdateFullNameClicked(name)
        }
    }
}
