/*
 * Forwards the map-my-round toggle to onMapMyRoundChanged on the IO dispatcher in viewModelScope;
 * it sets no field and calls no updateState itself.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapMyRoundChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onMapMyRoundChanged(value)
        }
    }
}
