/*
 * Passes the tapped community setup checklist step to onCommunityStepClicked, which runs in
 * viewModelScope on the IO dispatcher, so the click handler returns at once without waiting.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.community.CommunitySetupChecklistState.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentOnCreateLambda34(val fragment: HomeFragment) : (Step) -> Unit {
    override fun invoke(step: Step) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onCommunityStepClicked(step)
        }
    }
}
