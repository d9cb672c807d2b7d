package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun clearLegacySettingsDataStoreEdit(preferences: a_2) {
    // Removes every entry, legacy or not; keep b() ahead of clearing.
    preferences.b()
    preferences.a.clear()
}
