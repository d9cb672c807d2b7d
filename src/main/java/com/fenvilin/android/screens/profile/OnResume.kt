/*
 * Reloads the checklist preferences and resyncs the account each time the screen resumes.
 * Signed-in users get the YOU view; an opted-in community flag refreshes the community profile,
 * and any other flag clears followStats.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.data.account.CommunityAccessFlag

internal suspend fun ProfileViewModel.onResume() {
    checklistSteps = communityPreferencesDataStore.loadChecklistSteps()
    checklistHidden = communityPreferencesDataStore.loadChecklistHidden(
        communityPreferencesDataStore.userId,
        false
    )
    // Shows the loaded checklist before the slower account work starts.
    refreshState()
    accountSyncHandler.onAccountUpdatedByUser()
    if (accountHandler.isSignedIn()) {
        setViewType(ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU)
    }
    val flag = accountHandler.getCommunityAccessFlag()
    if (flag == CommunityAccessFlag.OPTED_IN) {
        refreshCommunityProfile()
    } else if (accountHandler.getCommunityAccessFlag() != CommunityAccessFlag.OPTED_IN) {
        followStats = null
    }
    refreshState()
}
