/*
 * Builds a callback that replaces the handler's notes with the given string, then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun SetNotes(handler: ScorecardPersonalizationViewModel): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(value: String) {
            handler.notes = value
            handler.updateState()
        }
    }
}
