/*
 * Writes 0L into each of the seven sync timestamp keys held by the repository, replacing their
 * earlier values, while leaving every other key in the preferences unchanged.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

// Sets every account sync timestamp back to 0.
internal fun DataStoreRepositoryImpl.resetAccountSyncDates(preferences: MutablePreferences) {
    preferences.set(playersUpdatedAt, 0L)
    preferences.set(relationshipsUpdatedAt, 0L)
    preferences.set(scorecardsUpdatedAt, 0L)
    preferences.set(discsUpdatedAt, 0L)
    preferences.set(miraTroUpdatedAt, 0L)
    preferences.set(courseListUpdatedAt, 0L)
    preferences.set(courseRatingsUpdatedAt, 0L)
}
