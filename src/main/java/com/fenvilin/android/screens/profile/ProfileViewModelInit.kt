/*
 * Loads the profile's startup data in order: it reads stored flags, syncs the account and
 * refreshes after the sync, then refreshes state on each settings emission.
 */
package com.fenvilin.android.screens.profile

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ProfileViewModel.loadInitialData() {
    this.scorecardRepository.getScorecardCount()
    this.postStatusHidden =
        this.communityPreferencesDataStore.getBoolean(this.communityPreferencesDataStore.postStatusHiddenKey, false)
    val generalPreferencesDataStore = this.generalPreferencesDataStore
    val data = generalPreferencesDataStore.getDataStore(generalPreferencesDataStore.context).data
    this.showsOwnProfileOnly =
        data.map { it[generalPreferencesDataStore.showsOwnProfileOnlyKey] }.first()
    this.accountSyncHandler.sync()
    this.refreshAfterSync()
    // collect suspends until the flow completes, so nothing after it runs until then.
    generalPreferencesDataStore.settingsFlow().collect { this.refreshState() }
}
