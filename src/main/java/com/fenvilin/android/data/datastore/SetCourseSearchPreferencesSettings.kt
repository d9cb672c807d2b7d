package com.fenvilin.android.data.datastore

import kotlinx.serialization.json.JsonElement

import oc.SetMobileSettingsRequest

// Sends the changed settings to the user API.
internal suspend fun DataStoreRepositoryImpl.setCourseSearchPreferencesSettings(
    settingsUpdates: Map<String, JsonElement>
) {
    // The whole map goes in one request; nothing is kept locally here.
    userApi.setMobileSettings(SetMobileSettingsRequest(settingsUpdates))
}
