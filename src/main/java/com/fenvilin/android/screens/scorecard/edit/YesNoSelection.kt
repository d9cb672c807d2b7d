package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import app.scorecard.editor.LaunchCamera
import editor.ScorecardEntry2

@Suppress("FunctionName")
private fun YesNoSelection(handler: ScorecardPersonalizationViewModel): (String, Selection) -> Unit {
    return object : (String, Selection) -> Unit {
        override fun invoke(key: String, selection: Selection) {
            // Branches on ordinal, so reordering the Selection constants changes which event is
            // sent.
            when (selection.ordinal) {
                0 -> {
                    handler.labelEvents.send(LaunchCamera)
                }
                1 -> {
                    handler.labelEvents.send(ScorecardEntry2)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs after either branch, so the dialog state is cleared once a choice is sent.
            handler.roundSettings = null
            handler.updateState()
        }
    }
}
