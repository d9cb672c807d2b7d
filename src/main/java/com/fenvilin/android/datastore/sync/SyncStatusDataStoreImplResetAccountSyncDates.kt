/*
 * Zeroes the Long sync dates for accounts, decks, rounds, scores, courses, players, events,
 * profile and settings in one atomic DataStore edit, so all nine reset together.
 */
package com.fenvilin.android.datastore.sync

import androidx.datastore.preferences.core.edit

suspend fun SyncStatusDataStoreImpl.resetAccountSyncDates() = datastore.edit { preferences ->
    preferences[accountsSyncedAt] = 0L
    preferences[decksSyncedAt] = 0L
    preferences[roundsSyncedAt] = 0L
    preferences[scoresSyncedAt] = 0L
    preferences[coursesSyncedAt] = 0L
    preferences[playersSyncedAt] = 0L
    preferences[eventsSyncedAt] = 0L
    preferences[profileSyncedAt] = 0L
    preferences[settingsSyncedAt] = 0L
}
