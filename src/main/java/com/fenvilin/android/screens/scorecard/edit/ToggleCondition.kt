/*
 * Builds a callback that toggles the given condition in selectedConditions through the
 * toggleElement extension, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.data.scorecard.Condition
import extensions.toggleElement

@Suppress("FunctionName")
internal fun ToggleCondition(handler: ScorecardPersonalizationViewModel): (Condition) -> Unit {
    return object : (Condition) -> Unit {
        override fun invoke(condition: Condition) {
            handler.selectedConditions.toggleElement(condition)
            handler.updateState()
        }
    }
}
