package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun DataStoreRepositoryImpl.setEnabledNotifications(notifications: Set<kotlin.String>, preferences: a_2) {
    // Nothing here removes an entry from the disabled set.
    preferences.d(enabledNotificationsSetKey, notifications)
}
