package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun DataStoreRepositoryImpl.setDisabledNotifications(notifications: Set<kotlin.String>, preferences: a_2) {
    // Disabled and enabled notifications use separate keys; keeping them apart is up to callers.
    preferences.d(disabledNotificationsSetKey, notifications)
}
