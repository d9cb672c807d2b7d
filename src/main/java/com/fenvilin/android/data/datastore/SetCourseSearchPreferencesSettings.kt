package com.fenvilin.android.data.datastore

import settings.SettingValue

import oc.SetMobileSettingsRequest

// Sends the changed settings to the user API.
internal suspend fun DataStoreRepositoryImpl.setCourseSearchPreferencesSettings(
    settingsUpdates: Map<String, SettingValue>
) {
    // The whole map goes in one request; nothing is kept locally here.
    userApi.setMobileSettings(SetMobileSettingsRequest(settingsUpdates))
}
