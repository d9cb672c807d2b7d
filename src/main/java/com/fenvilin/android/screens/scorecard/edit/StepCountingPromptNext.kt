/*
 * Builds a no-argument callback that only delegates to the handler's
 * onStepCountingPromptDialogNextClicked method.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun StepCountingPromptNext(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.onStepCountingPromptDialogNextClicked()
        }
    }
}
