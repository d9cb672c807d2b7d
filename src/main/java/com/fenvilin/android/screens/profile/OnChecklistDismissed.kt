/*
 * Persists the checklist dismissal, hides the checklist in memory, tracks a DISMISSED event, then
 * refreshes state so the screen reflects it.
 */
package com.fenvilin.android.screens.profile

import analytics.ChecklistEvent
import analytics.EventSourceProperty

suspend fun ProfileViewModel.onChecklistDismissed() {
    this.communityPreferencesDataStore.setChecklistDismissed()
    this.checklistHidden = true
    this.mixpanelAnalytics.track(
        ChecklistEvent.DISMISSED,
        EventSourceProperty(11, "Profile Screen")
    )
    this.refreshState()
}
