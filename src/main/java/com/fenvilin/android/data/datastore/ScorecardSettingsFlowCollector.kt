/*
 * Turns each Preferences emission from an upstream flow into one ScorecardSettingsWrapper and
 * passes it downstream. Fields are read through repository getters, or through getBoolean on the
 * context's dataStore with missing keys defaulting to false. The wrapper is emitted only after
 * every field has been read.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ScorecardSettingsFlowCollector(
    private val collector: FlowCollector<DataStoreRepository.ScorecardSettingsWrapper>,
    private val repository: DataStoreRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Both metric flags are read into locals first because useDropdownScoreSelector below is
        // derived from the pair. For example, with both flags false the selector is true.
        val useMetricSystem = repository.getBoolean(
            dataStore = with(repository) { context.dataStore },
            key = repository.useMetricSystemKey,
            defaultValue = false
        )
        val useMetricHoleDistances = repository.getBoolean(
            dataStore = with(repository) { context.dataStore },
            key = repository.useMetricHoleDistancesKey,
            defaultValue = false
        )
        val wrapper = DataStoreRepository.ScorecardSettingsWrapper(
            hideOverallScore = repository.getHideOverallScore(),
            throwTrackingOption = repository.getThrowTrackingOption(),
            scoringType = repository.getScoringType(),
            enableShowMap = repository.enableShowMap(),
            resetTrackPenalties = repository.resetTrackPenalties(),
            orderPlayersByTeeOrder = repository.getOrderPlayersByTeeOrder(),
            announceTeeOrder = repository.getBoolean(
                dataStore = with(repository) { context.dataStore },
                key = repository.announceTeeOrderKey,
                defaultValue = false
            ),
            useMetricSystem = useMetricSystem,
            useMetricHoleDistances = useMetricHoleDistances,
            // Only false when the metric system is on without metric hole distances
            useDropdownScoreSelector = !useMetricSystem || useMetricHoleDistances,
            hideRecordThrowOverride = repository.getBoolean(
                dataStore = with(repository) { context.dataStore },
                key = repository.hideRecordThrowOverrideKey,
                defaultValue = false
            )
        )
        // Suspends until the downstream collector has handled the wrapper, so wrappers follow
        // source emissions one for one and in order.
        collector.emit(wrapper)
    }
}
