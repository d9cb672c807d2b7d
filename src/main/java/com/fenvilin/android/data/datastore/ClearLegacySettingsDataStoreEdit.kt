package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearLegacySettingsDataStoreEdit(preferences: MutablePreferences) {
    // Removes every entry, legacy or not.
    preferences.clear()
}
