/*
 * Builds a callback that ignores the key it receives, sets roundSettings to null and then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun ClearRoundSettings(handler: ScorecardPersonalizationViewModel): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(key: String) {
            handler.roundSettings = null
            handler.updateState()
        }
    }
}
