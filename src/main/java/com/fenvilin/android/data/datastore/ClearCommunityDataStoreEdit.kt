/*
 * Removes every key in the given preferences, leaving an empty store.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearCommunityDataStoreEdit(preferences: MutablePreferences) {
    // Empties the whole store.
    preferences.clear()
}
