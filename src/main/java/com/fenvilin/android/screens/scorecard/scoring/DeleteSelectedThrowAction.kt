/*
 * Deletes a throw on the current hole of the current entry: the selected throw, or the last throw
 * when none is selected.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class DeleteSelectedThrowAction(private val fragment: ScoringFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            val holeNumber = currentHoleIndex() ?: return
            val scorecard = currentEntry() ?: return
            // falls back to the last throw when none is selected
            val index = selectedThrowIndex ?: lastThrowIndex()

            if (index != null) {
                // The selection is cleared before deleteThrow is launched on the background
                // dispatcher, and nothing here waits for the delete to finish.
                selectedThrowIndex = null
                viewModelScope.launch(dispatcherProvider.background) {
                    deleteThrow(scorecard, holeNumber, index)
                }
            }
        }
    }
}
