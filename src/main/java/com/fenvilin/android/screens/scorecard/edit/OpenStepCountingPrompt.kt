/*
 * Builds a no-argument callback that stores a StepCountingPromptDialogState, built with false, in
 * layoutState and calls updateState; ClearLayoutState sets that same field back to null.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.ui.dialogs.StepCountingPromptDialogState

@Suppress("FunctionName")
internal fun OpenStepCountingPrompt(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.layoutState = StepCountingPromptDialogState(false)
            handler.updateState()
        }
    }
}
