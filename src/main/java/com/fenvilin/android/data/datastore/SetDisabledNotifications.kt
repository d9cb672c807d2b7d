/*
 * Replaces the whole stored set of disabled notification strings with the given set, so an empty
 * set clears it.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreRepositoryImpl.setDisabledNotifications(notifications: Set<kotlin.String>, preferences: MutablePreferences) {
    preferences.set(disabledNotificationsSetKey, notifications)
}
