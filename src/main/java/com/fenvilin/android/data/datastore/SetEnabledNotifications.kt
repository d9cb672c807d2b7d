/*
 * Replaces the whole stored set of enabled notification strings with the given set, so an empty
 * set clears it.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreRepositoryImpl.setEnabledNotifications(notifications: Set<kotlin.String>, preferences: MutablePreferences) {
    preferences.set(enabledNotificationsSetKey, notifications)
}
