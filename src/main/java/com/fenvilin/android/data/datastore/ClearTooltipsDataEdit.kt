package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun clearTooltipsDataEdit(preferences: a_2) {
    // Clears all entries, not just some keys; keep b() before a.clear().
    preferences.b()
    preferences.a.clear()
}
