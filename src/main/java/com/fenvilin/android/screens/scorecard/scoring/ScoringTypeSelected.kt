/*
 * Saves the scoring type the user picked to the settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.datastore.settings.SettingsDataStore.ScoringType

internal suspend fun ScoringViewModel.scoringTypeSelected(scoringType: ScoringType) {
    settingsDataStore.setScoringType(scoringType)
}
