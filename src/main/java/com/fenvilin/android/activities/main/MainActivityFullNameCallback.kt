/*
 * Handles a submitted full name: it hides the account prompt and refreshes the scorecard state
 * right away, then saves the name through the account handler.
 */
package com.fenvilin.android.activities.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityFullNameCallback(val activity: MainActivity) : (String) -> Unit {

    override fun invoke(fullName: String) {
        val viewModel = activity.viewModel
        viewModel.showAccountPrompt = false
        viewModel.updateScorecardState()
        // The save runs on the IO dispatcher in viewModelScope, so it is cancelled if the view
        // model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.accountHandler.updateFullName(fullName)
        }
    }
}
