/*
 * Builds a callback that replaces the handler's selectedLabels with the given list and then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.data.label.RoundLabel

@Suppress("FunctionName")
internal fun SetSelectedLabels(handler: ScorecardPersonalizationViewModel): (List<RoundLabel>) -> Unit {
    return object : (List<RoundLabel>) -> Unit {
        override fun invoke(labels: List<RoundLabel>) {
            // Clearing first makes this a replacement rather than a merge, so an empty list leaves
            // no labels selected.
            handler.selectedLabels.clear()
            handler.selectedLabels.addAll(labels)
            handler.updateState()
        }
    }
}
