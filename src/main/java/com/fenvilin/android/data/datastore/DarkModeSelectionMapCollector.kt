/*
 * Maps each Preferences snapshot to a DarkModeSelection by reading the string stored under the
 * repository's dark mode key and sending the result downstream.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DarkModeSelectionMapCollector(
    private val collector: FlowCollector<DataStoreRepository.DarkModeSelection>,
    private val repository: DataStoreRepositoryImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // Falls back to DARK when no selection has been stored yet
        collector.emit(
            (prefs[repository.darkModeKey]?.let {
                // The stored string must exactly match a constant name, or valueOf throws
                // IllegalArgumentException out of emit.
                DataStoreRepository.DarkModeSelection.valueOf(it)
            } ?: DataStoreRepository.DarkModeSelection.DARK)
        )
    }
}
