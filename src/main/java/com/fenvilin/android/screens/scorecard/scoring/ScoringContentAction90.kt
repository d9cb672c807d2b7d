/*
 * Returns a handler that hides the event admin tools tooltip in local state first, then runs
 * onDismissEventAdminToolsTooltip on io without waiting.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction90(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        showAdminToolsTooltip = false
        updateState()
        viewModelScope.launch(dispatchers.io) { onDismissEventAdminToolsTooltip() }
    }
}
