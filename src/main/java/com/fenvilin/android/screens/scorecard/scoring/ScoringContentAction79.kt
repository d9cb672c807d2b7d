/*
 * Returns a handler taking the chosen par: it clears parPickerHole, calls updateState, then saves
 * the par on io.
 */
package com.fenvilin.android.screens.scorecard.scoring

import selection.ParSelection

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction79(fragment: ScoringFragment): (Int) -> Unit = { par ->
    with(fragment.getViewModel()) {
        parPickerHole = null
        updateState()
        // Read once into a local so the is-check smart casts, and holeId comes from the checked
        // value; other selection types save nothing.
        val parSelection = selection
        if (parSelection is ParSelection) {
            viewModelScope.launch(dispatchers.io) { onParSelected(par, parSelection.holeId) }
        }
    }
}
