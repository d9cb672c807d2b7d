/*
 * Handles a tap on a setup checklist step: it tracks and persists the step, records it in the view
 * model's selected ids, completes the checklist once all steps are in, publishes the state, then
 * routes to the step's destination.
 */
package com.fenvilin.android.screens.home

import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import com.fenvilin.android.ui.community.CommunitySetupChecklistState
import coroutines.CoroutineDispatchers
import homeevents.CloseAction
import homeevents.NavigateToAnnouncement
import homeevents.NavigateToFollowers
import kotlinx.coroutines.launch
import lifecycle.ViewModelScopes
import navargs.AnnouncementArgs
import navargs.FollowersArgs
import urls.buildUrl

internal class OnCommunityStepClickedAction(private val viewModel: HomeViewModel, private val step: CommunitySetupChecklistState.Step) {

    suspend operator fun invoke() {
        val dataStore = viewModel.communityPreferencesDataStore
        viewModel.mixpanelAnalytics.trackChecklistStepClicked(step)
        dataStore.markStepCompleted(step)
        // The completeness check below reads this in-memory collection, not the data store.
        viewModel.selectedIds = viewModel.selectedIds + step

        // Once every checklist step is done, the checklist is marked as completed.
        val visibleSteps = CommunitySetupChecklistState.Step.checklistSteps
        // For example, if the checklist steps were PROFILE and ROUND and PROFILE had been tapped
        // earlier, tapping ROUND makes this true; repeated taps on a step leave the result
        // unchanged.
        if (viewModel.selectedIds.containsAll(visibleSteps)) {
            dataStore.setChecklistCompleted()
            viewModel.isLiveFeedEnabled = true
        }

        // Published before navigating, so the updated checklist is in the UI state before any
        // screen event is posted.
        viewModel.publishUiState()

        when (step) {
            CommunitySetupChecklistState.Step.PROFILE -> {
                val url = viewModel.fenviLinUrlBuilder.buildUrl(FenviLinUrl.EDIT_PROFILE)
                val title = viewModel.contextWrapper.context.getString(R.string.profile_edit_profile)
                val event = NavigateToAnnouncement(AnnouncementArgs(url = url, title = title))
                viewModel.actionEvents.post(event)
            }
            CommunitySetupChecklistState.Step.ROUND -> viewModel.actionEvents.post(CloseAction)
            // Launched in its own coroutine on the shared dispatcher, so invoke returns without
            // waiting for the past-rounds flow to finish.
            CommunitySetupChecklistState.Step.POST_ROUND -> ViewModelScopes.scopeOf(viewModel).launch(CoroutineDispatchers.shared) {
                OnPostPastRoundsClickedAction(viewModel)()
            }
            CommunitySetupChecklistState.Step.CONNECTIONS -> {
                val args = FollowersArgs(CommunityConnectionsScreenState.ViewType.SUGGESTED, MixpanelEventSource.COMMUNITY_CHECKLIST)
                viewModel.actionEvents.post(NavigateToFollowers(args))
            }
            else -> Unit
        }
    }
}
