/*
 * Builds a callback that stores the toggle selection and sets showDetails to true, then makes one
 * updateState call.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.labels.ShareWithCommunityToggleState.ToggleSelection

@Suppress("FunctionName")
internal fun SetShareToggle(handler: ScorecardPersonalizationViewModel): (ToggleSelection) -> Unit {
    return object : (ToggleSelection) -> Unit {
        override fun invoke(toggleSelection: ToggleSelection) {
            handler.shareWithCommunityToggle = toggleSelection
            // Every toggle choice also sets showDetails to true; HideDetails is the callback that
            // sets it back to false.
            handler.showDetails = true
            handler.updateState()
        }
    }
}
