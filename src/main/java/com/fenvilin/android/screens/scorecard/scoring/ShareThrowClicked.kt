/*
 * A callback that starts throw sharing. It sets the map zoom to MAP, marks sharing as true and
 * refreshes on the calling thread. It then runs onShareThrowClicked in viewModelScope on the io
 * dispatcher.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import kotlinx.coroutines.launch

private class ShareThrowClicked(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        model.mapZoomLevel = ScoringMapZoomControlState.ZoomLevel.MAP
        model.sharing = true
        model.refresh()
        model.viewModelScope.launch(model.dispatcherProvider.io) {
            model.onShareThrowClicked()
        }
    }
}
