/*
 * Builds a callback that stores the chosen FunFactor in the handler's funFactor field, replacing
 * any earlier value, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.data.scorecard.personalization.FunFactor

@Suppress("FunctionName")
internal fun SetFunFactor(handler: ScorecardPersonalizationViewModel): (FunFactor) -> Unit {
    return object : (FunFactor) -> Unit {
        override fun invoke(value: FunFactor) {
            handler.funFactor = value
            handler.updateState()
        }
    }
}
