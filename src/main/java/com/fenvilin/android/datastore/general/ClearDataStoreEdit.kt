/*
 * Wipes every stored preference in one atomic DataStore edit.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun DataStore<Preferences>.clearDataStore() {
    // Suspends until the emptied preferences are persisted; write failures are thrown.
    edit { it.clear() }
}
