/*
 * Builds a callback that removes the given label from the handler's selectedLabels and then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.data.label.RoundLabel

@Suppress("FunctionName")
internal fun RemoveLabel(handler: ScorecardPersonalizationViewModel): (RoundLabel) -> Unit {
    return object : (RoundLabel) -> Unit {
        override fun invoke(label: RoundLabel) {
            // If the label is not in selectedLabels, nothing is removed, but updateState still
            // runs.
            handler.selectedLabels.remove(label)
            handler.updateState()
        }
    }
}
