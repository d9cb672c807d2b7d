package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun clearCommunityDataStoreEdit(preferences: a_2) {
    // Keep b() before a.clear(); every clear edit here uses this order.
    preferences.b()
    preferences.a.clear()
}
