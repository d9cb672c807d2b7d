/*
 * Handles a tap on a community setup checklist step by tracking it, persisting it as completed and
 * adding it to the in-memory steps. Once all steps are done, it dismisses the checklist, then
 * refreshes state and runs the step's action.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState.ViewType
import com.fenvilin.android.ui.community.CommunitySetupChecklistState.Step
import destinations.ConnectionsArgs
import destinations.WebPageArgs
import navigation.OpenConnections
import navigation.OpenSecondChecklistStep
import navigation.OpenWebPage
import Me.I_2
import urls.buildUrl
import kotlinx.coroutines.launch

suspend fun ProfileViewModel.onChecklistStepClicked(step: Step) {
    this.mixpanelAnalytics.trackChecklistStep(step)
    this.communityPreferencesDataStore.markChecklistStepCompleted(step)
    this.checklistSteps = this.checklistSteps + step
    // This is checked after the step is added, so the click that completes the last missing step
    // also dismisses the checklist.
    if (this.checklistSteps.containsAll(Step.allSteps)) {
        this.communityPreferencesDataStore.setChecklistDismissed()
        this.checklistHidden = true
    }
    this.refreshState()

    // The branch is chosen by the step's declaration position in Step, so reordering Step changes
    // which action runs, and ordinals outside 0 to 3 do nothing.
    when (step.ordinal) {
        0 -> {
            this.navigationEvents.post(
                OpenWebPage(
                    WebPageArgs(
                        buildUrl(this.fenviLinUrlBuilder, FenviLinUrl.EDIT_PROFILE),
                        resourceProvider.context.getString(R.string.profile_edit_profile)
                    )
                )
            )
        }

        1 -> this.navigationEvents.post(OpenSecondChecklistStep)
        // This runs in a new coroutine on viewModelScope, so this function returns without waiting
        // for it.
        2 -> this.viewModelScope.launch(I_2.c) { this@onChecklistStepClicked.onPostPastRoundsClicked() }
        3 -> {
            this.navigationEvents.post(
                OpenConnections(
                    ConnectionsArgs(
                        ViewType.SUGGESTED,
                        MixpanelEventSource.COMMUNITY_CHECKLIST
                    )
                )
            )
        }
    }
}
