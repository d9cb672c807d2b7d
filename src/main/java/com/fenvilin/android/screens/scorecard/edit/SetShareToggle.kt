package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState.ToggleSelection

@Suppress("FunctionName")
private fun SetShareToggle(handler: ScorecardPersonalizationViewModel): (ToggleSelection) -> Unit {
    return object : (ToggleSelection) -> Unit {
        override fun invoke(toggleSelection: ToggleSelection) {
            handler.shareToggle = toggleSelection
            // Any selection, even the current one again, also reveals details; HideDetails sets it
            // back.
            handler.showDetails = true
            handler.updateState()
        }
    }
}
