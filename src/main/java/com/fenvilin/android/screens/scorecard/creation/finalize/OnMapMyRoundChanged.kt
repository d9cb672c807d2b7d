/*
 * Only saves the map-my-round choice on a background coroutine; no view model field changes and no
 * refresh runs.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.launch
import threading.CoroutineContexts
import viewmodels.scopeOf

internal class OnMapMyRoundChanged(private val receiver: FinalizeScorecardViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        scopeOf(receiver).launch(CoroutineContexts.background) {
            receiver.saveMapMyRound(enabled)
        }
    }
}
