/*
 * Runs on each lifecycle resume of the event search screen: unless the view model asks to skip
 * this resume, it refreshes events, then always recomputes the UI state. The pause-or-dispose
 * cleanup does nothing.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class EventSearchResumeEffect(
    private val fragment: EventSearchFragment
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {
    override fun invoke(lifecycleResumeEffectScope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        val viewModel = fragment.viewModel
        // A pending skip consumes this resume without refreshing the events
        if (viewModel.skipNextResume) {
            viewModel.skipNextResume = false
        } else {
            if (!viewModel.hasLoadedEvents) {
                // Before events have loaded, the reload flag is cleared ahead of the refresh.
                viewModel.shouldReload = false
            }
            viewModel.refreshEvents()
        }
        viewModel.updateUiState()
        return lifecycleResumeEffectScope.onPauseOrDispose { }
    }
}
