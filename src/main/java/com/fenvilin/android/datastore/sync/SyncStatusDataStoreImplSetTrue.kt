/*
 * Writes true to whichever Boolean preference key the caller passes, in a single DataStore edit.
 */
package com.fenvilin.android.datastore.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun SyncStatusDataStoreImpl.setTrue(
    key: Preferences.Key<Boolean>,
) = datastore.edit { preferences -> preferences[key] = true }
