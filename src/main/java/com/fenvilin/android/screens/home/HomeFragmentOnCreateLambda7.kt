/*
 * Runs onJoinCommunityClicked in viewModelScope on the IO dispatcher; the handler returns without
 * waiting, and the coroutine is cancelled when the view model is cleared.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentOnCreateLambda7(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onJoinCommunityClicked()
        }
    }
}
