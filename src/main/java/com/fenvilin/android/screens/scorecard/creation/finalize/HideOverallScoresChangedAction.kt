/*
 * Applies the hide-overall-scores toggle locally first, setting the flag and republishing state
 * right away. It then hands the value to onHideOverallScoresChanged on the IO dispatcher, so the
 * screen updates without waiting for that work.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HideOverallScoresChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.hideOverallScores = value
        viewModel.updateState()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onHideOverallScoresChanged(value)
        }
    }
}
