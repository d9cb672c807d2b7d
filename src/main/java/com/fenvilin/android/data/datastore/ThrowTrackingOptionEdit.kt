/*
 * Stores the chosen throw tracking option in the preferences as its enum name string.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreRepositoryImpl.setThrowTrackingOptionEdit(
    throwTrackingOption: DataStoreRepository.ThrowTrackingOption,
    prefs: MutablePreferences
) {
    prefs[throwTrackingOptionKey] = throwTrackingOption.name
}
