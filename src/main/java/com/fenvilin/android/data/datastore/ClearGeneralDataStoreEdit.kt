package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun clearGeneralDataStoreEdit(preferences: a_2) {
    // Empties the whole store, not selected keys; b() runs first.
    preferences.b()
    preferences.a.clear()
}
