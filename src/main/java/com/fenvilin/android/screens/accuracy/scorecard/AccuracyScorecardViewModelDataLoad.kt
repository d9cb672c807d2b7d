/*
 * Feeds each general data store emission to a ScorecardDataCollector; invoke suspends while the
 * flow keeps emitting.
 */
package com.fenvilin.android.screens.accuracy.scorecard

internal class AccuracyScorecardViewModelDataLoad(val model: AccuracyScorecardViewModel) {
    suspend operator fun invoke() {
        model.generalDataStore.getDataStoreAsFlow().collect(ScorecardDataCollector(model))
    }
}
