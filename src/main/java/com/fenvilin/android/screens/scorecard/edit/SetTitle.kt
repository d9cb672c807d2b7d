/*
 * Builds a callback that replaces the handler's title with the given string, then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun SetTitle(handler: ScorecardPersonalizationViewModel): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(value: String) {
            handler.title = value
            handler.updateState()
        }
    }
}
