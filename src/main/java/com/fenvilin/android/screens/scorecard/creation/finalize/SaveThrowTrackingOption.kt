/*
 * Saves the chosen throw tracking option to settings; as a suspend function it needs a coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.datastore.settings.SettingsDataStore

internal suspend fun FinalizeScorecardViewModel.saveThrowTrackingOption(option: SettingsDataStore.ThrowTrackingOption) {
    settingsDataStore.setThrowTrackingOption(option)
}
