package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearTooltipsDataEdit(preferences: MutablePreferences) {
    // Clears all entries, not just some keys.
    preferences.clear()
}
