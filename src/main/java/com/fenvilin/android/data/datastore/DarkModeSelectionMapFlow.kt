/*
 * Wraps a Preferences flow so that each collect call collects the upstream through a new
 * DarkModeSelectionMapCollector, turning every snapshot into one DarkModeSelection.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkModeSelectionMapFlow(
    private val upstream: Flow<Preferences>,
    private val repository: DataStoreRepositoryImpl,
) : Flow<DataStoreRepository.DarkModeSelection> {

    override suspend fun collect(collector: FlowCollector<DataStoreRepository.DarkModeSelection>) {
        // A new mapping collector is built on every collect, so separate collectors share no
        // state.
        upstream.collect(DarkModeSelectionMapCollector(collector, repository))
    }
}
