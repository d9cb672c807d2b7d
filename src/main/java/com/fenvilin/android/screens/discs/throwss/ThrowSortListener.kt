/*
 * Handles a sort choice on the throws list. Choosing the current sort again flips the direction;
 * choosing another sort resets the direction. The list redraws at once, then the choice is saved
 * on IO.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.lifecycle.viewModelScope
import app.discs.selectors.ThrowSortSelectorState.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThrowSortListener(private val viewModel: ThrowsViewModel) : (Sort) -> Unit {
    override fun invoke(sort: Sort) {
        // change sort type/direction
        if (viewModel.sort == sort) {
            viewModel.sortAscending = !viewModel.sortAscending
        } else {
            viewModel.sortAscending = false
            viewModel.sort = sort
        }
        // update ui state
        viewModel.updateUiState()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sortSelected(sort)
        }
    }
}
