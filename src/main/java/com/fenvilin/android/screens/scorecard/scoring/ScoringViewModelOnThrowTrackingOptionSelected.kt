/*
 * Stores the selected throw tracking option in the settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.datastore.settings.SettingsDataStore.ThrowTrackingOption

internal suspend fun ScoringViewModel.onThrowTrackingOptionSelectedSuspend(option: ThrowTrackingOption) {
    settingsDataStore.setThrowTrackingOption(option)
}
