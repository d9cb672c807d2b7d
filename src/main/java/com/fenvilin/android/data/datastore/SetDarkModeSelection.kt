package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun DataStoreRepositoryImpl.setDarkModeSelection(
    darkModeSelection: DataStoreRepository.DarkModeSelection,
    preferences: a_2
) {
    // The value is the enum constant's name, so renaming a constant changes the stored text.
    preferences.d(darkModeKey, darkModeSelection.name)
}
