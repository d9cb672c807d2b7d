package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearGeneralDataStoreEdit(preferences: MutablePreferences) {
    // Empties the whole store, not selected keys.
    preferences.clear()
}
