package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

/**
 * Readers must treat -1, as well as null, as none.
 */
internal fun clearActiveScorecardIdEdit(impl: DataStoreRepositoryImpl, preferences: a_2) {
    // -1 stands for "no active scorecard"
    preferences.d(DataStoreRepositoryImpl.getActiveScorecardKey(impl), -1)
}
