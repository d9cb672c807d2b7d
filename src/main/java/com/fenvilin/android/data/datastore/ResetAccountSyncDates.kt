package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

// Sets every account sync timestamp back to 0.
internal fun DataStoreRepositoryImpl.resetAccountSyncDates(preferences: a_2) {
    // A sync timestamp key left out of this list keeps its old value.
    preferences.d(playersUpdatedAt, 0L)
    preferences.d(relationshipsUpdatedAt, 0L)
    preferences.d(scorecardsUpdatedAt, 0L)
    preferences.d(discsUpdatedAt, 0L)
    preferences.d(miraTroUpdatedAt, 0L)
    preferences.d(courseListUpdatedAt, 0L)
    preferences.d(courseRatingsUpdatedAt, 0L)
}
