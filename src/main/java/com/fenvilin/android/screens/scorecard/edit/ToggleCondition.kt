package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.data.scorecard.Condition
import util.toggleElement

@Suppress("FunctionName")
private fun ToggleCondition(handler: ScorecardPersonalizationViewModel): (Condition) -> Unit {
    return object : (Condition) -> Unit {
        override fun invoke(condition: Condition) {
            // The toggleElement result is discarded, so any change must land inside
            // selectedConditions itself.
            toggleElement(handler.selectedConditions, condition)
            handler.updateState()
        }
    }
}
