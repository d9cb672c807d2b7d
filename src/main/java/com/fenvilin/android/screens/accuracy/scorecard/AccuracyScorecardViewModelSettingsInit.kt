/*
 * Initializes the scorecard screen by reading the scorecard setting, publishing a first state,
 * loading the target location in the background, then refreshing scores, holes and the UI.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AccuracyScorecardViewModelSettingsInit(private val model: AccuracyScorecardViewModel) {
    suspend operator fun invoke() {
        model.settingEnabled = model.settingsDataStore.getScorecardSetting()

        model.stateLiveData.value = model.buildState()

        // Launched rather than awaited, so the refreshes below never wait on it.
        model.viewModelScope.launch(Dispatchers.IO) {
            AccuracyScorecardViewModelTargetLoad(model).invoke()
        }
        model.refreshScores()
        model.refreshHoles()
        model.updateUi()
    }
}
