/*
 * Marks the view model initialized, then runs onCourseParsClicked on the IO dispatcher in
 * viewModelScope, so the click returns without waiting for that work.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseParsClickedAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isInitialized = true
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onCourseParsClicked()
        }
    }
}
