/*
 * Writes a marker value instead of removing the key, so readers see -1 rather than null.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearActiveScorecardIdEdit(impl: DataStoreRepositoryImpl, preferences: MutablePreferences) {
    // -1 stands for "no active scorecard"
    preferences.set(impl.activeScorecardKey, -1)
}
