/*
 * Returns a handler that runs onFullStatsLearnMoreDismissClicked on the io dispatcher, with no
 * local state change or analytics.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction77(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        viewModelScope.launch(dispatchers.io) { onFullStatsLearnMoreDismissClicked() }
    }
}
