/*
 * Launches onScoringTypeSelected on the IO dispatcher first, then stores the type and republishes
 * state. The coroutine runs concurrently, so whether scoringType is already set when it starts is
 * not fixed; it receives the type as its argument.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.datastore.DataStoreRepository.ScoringType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScoringTypeSelectedAction(private val viewModel: FinalizeScorecardViewModel) :
    (ScoringType) -> Unit {

    override fun invoke(type: ScoringType) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onScoringTypeSelected(type)
        }
        viewModel.scoringType = type
        viewModel.updateState()
    }
}
