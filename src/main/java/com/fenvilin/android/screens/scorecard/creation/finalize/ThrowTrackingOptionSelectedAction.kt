/*
 * Launches onThrowTrackingOptionSelected on the IO dispatcher first, then stores the option and
 * republishes state. The coroutine runs concurrently, so whether throwTrackingOption is already
 * set when it starts is not fixed; it receives the option as its argument.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.datastore.DataStoreRepository.ThrowTrackingOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThrowTrackingOptionSelectedAction(private val viewModel: FinalizeScorecardViewModel) :
    (ThrowTrackingOption) -> Unit {

    override fun invoke(option: ThrowTrackingOption) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onThrowTrackingOptionSelected(option)
        }
        viewModel.throwTrackingOption = option
        viewModel.updateState()
    }
}
