/*
 * Stores the dark mode choice as the name of its enum constant, so renaming a constant changes the
 * stored string.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreRepositoryImpl.setDarkModeSelection(
    darkModeSelection: DataStoreRepository.DarkModeSelection,
    preferences: MutablePreferences
) {
    preferences.set(darkModeKey, darkModeSelection.name)
}
