/*
 * Edit callback that removes every entry from the preferences it is given. Once the edit
 * completes, the store is left empty, not just cleared of community keys.
 */
package com.fenvilin.android.datastore.community

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Type-safe lambda for CommunityDataStore.clearDataStore().
 */
internal class ClearDataStoreLambda {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs.clear()
    }
}
