/*
 * Builds the callback for a yes/no dialog answer: it turns the selection into a LaunchCamera or
 * ScorecardEntry2 event, then clears the dialog by setting roundSettings to null.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.dialog2.YesNoDialogState.Selection
import app.scorecard.editor.LaunchCamera
import editor.ScorecardEntry2

@Suppress("FunctionName")
internal fun YesNoSelection(handler: ScorecardPersonalizationViewModel): (String, Selection) -> Unit {
    return object : (String, Selection) -> Unit {
        override fun invoke(key: String, selection: Selection) {
            // Branches on the enum ordinal, so the order of Selection's constants decides the
            // event: 0 sends LaunchCamera.INSTANCE, 1 sends ScorecardEntry2, any other value
            // throws, and the key is ignored.
            when (selection.ordinal) {
                0 -> {
                    handler._events.send(LaunchCamera.INSTANCE)
                }
                1 -> {
                    handler._events.send(ScorecardEntry2)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs only after one of the two events has been sent, because any other ordinal
            // throws before this line is reached.
            handler.roundSettings = null
            handler.updateState()
        }
    }
}
