/*
 * Stores a Date under the given Long key as epoch milliseconds from Date.time, in one DataStore
 * edit.
 */
package com.fenvilin.android.datastore.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.Date

suspend fun SyncStatusDataStoreImpl.setUpdatedAt(
    key: Preferences.Key<Long>,
    date: Date
) = datastore.edit { preferences -> preferences[key] = date.time }
