/*
 * Selects the previously used pars instead of the course's and loads them on a background
 * coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import kotlinx.coroutines.launch
import threading.CoroutineContexts
import viewmodels.scopeOf

internal class OnPreviousParsClicked(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        // Set before the load is launched.
        receiver.useCoursePars = false
        scopeOf(receiver).launch(CoroutineContexts.background) {
            receiver.loadPreviousPars()
        }
    }
}
