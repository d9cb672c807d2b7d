/*
 * Clears isInitialized, then runs onPreviousParsClicked on the IO dispatcher in viewModelScope
 * without waiting for it to finish.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviousParsClickedAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isInitialized = false
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onPreviousParsClicked()
        }
    }
}
