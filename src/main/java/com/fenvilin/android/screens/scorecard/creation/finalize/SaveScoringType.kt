/*
 * Saves the chosen scoring type through the settings data store, from within a coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.datastore.settings.SettingsDataStore

internal suspend fun FinalizeScorecardViewModel.saveScoringType(scoringType: SettingsDataStore.ScoringType) {
    settingsDataStore.setScoringType(scoringType)
}
