/*
 * Persists the chosen dark mode selection through the data store repository.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.data.datastore.DataStoreRepository

internal suspend fun MoreViewModel.onToggleThemeClicked(selection: DataStoreRepository.DarkModeSelection) {
    dataStoreRepository.setDarkModeSelection(selection)
}
