/*
 * Applies the hide-overall-scores toggle and refreshes at once, then saves the value on a
 * background coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.launch
import threading.CoroutineContexts
import viewmodels.scopeOf

internal class OnHideOverallScoresChanged(private val receiver: FinalizeScorecardViewModel) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        // The screen reflects the choice before the save finishes.
        receiver.hideOverallScores = hide
        receiver.refresh()
        scopeOf(receiver).launch(CoroutineContexts.background) {
            receiver.saveHideOverallScores(hide)
        }
    }
}
