/*
 * Forwards a tab click, with the tapped view type, to the view model's onTabClicked inside a
 * viewModelScope coroutine.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentOnCreateLambda2(val fragment: HomeFragment) : (HomeScreenState.ViewState.ViewType) -> Unit {
    override fun invoke(type: HomeScreenState.ViewState.ViewType) {
        val viewModel = fragment.viewModel
        // The launch returns at once on the IO dispatcher, and viewModelScope cancels the work if
        // the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTabClicked(type)
        }
    }
}
