/*
 * Returns a handler for the step count switch: checked starts stepCountLoop on io and keeps its
 * Job, unchecked cancels the stored Job; StepCountToggled is logged either way.
 */
package com.fenvilin.android.screens.scorecard.scoring

import events.StepCountToggled

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction80(fragment: ScoringFragment): (Boolean) -> Unit =
    { isChecked ->
        with(fragment.getViewModel()) {
            if (isChecked) {
                stepCountJob = viewModelScope.launch(dispatchers.io) { stepCountLoop() }.apply { start() }
            } else {
                // The safe call makes this a no-op when no loop was ever started.
                stepCountJob?.cancel()
            }
            tracker.trackEvent(StepCountToggled)
        }
    }
