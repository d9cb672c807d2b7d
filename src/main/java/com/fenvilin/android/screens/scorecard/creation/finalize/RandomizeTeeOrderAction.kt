/*
 * Launches randomizeTeeOrder on Dispatchers.Default within viewModelScope, so it runs off the
 * caller's thread; nothing is set here directly.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RandomizeTeeOrderAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.randomizeTeeOrder()
        }
    }
}
