/*
 * Returns a handler given the target scoring mode: it clears the pending dialog and message event,
 * closes round settings and calls updateState. It then runs onSwitchToTargetScoringModeClicked on
 * io and emits a settings request carrying that mode.
 */
package com.fenvilin.android.screens.scorecard.scoring

import roundsettings.ScorecardSettingsRequest

import androidx.lifecycle.viewModelScope

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventScorecardStats

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction86(fragment: ScoringFragment): (ScoringMode) -> Unit =
    { targetMode ->
        with(fragment.getViewModel()) {
            setPendingDialog(null)
            setMessageEvent(null)

            isRoundSettingsOpen = false
            updateState()
            // Not awaited, so this call may still be running when the request below is emitted.
            viewModelScope.launch(dispatchers.io) {
                onSwitchToTargetScoringModeClicked()
            }
            // switchToMode is the chosen mode; coursePar is null without a layout, and
            // statsDisabled is false when there is no event state.
            val request = ScorecardSettingsRequest(
                holeCount = scoringDataHandler.round().holeCount(),
                coursePar = scoringDataHandler.courseLayoutWrapper()?.layout()?.totalPar(),
                switchToMode = targetMode,
                switchToHoleByHole = null,
                statsDisabled = eventFeatureState?.stats?.scorecardStats == EventScorecardStats.DISABLED,
            )
            navigationEvents.emit(request)
        }
    }
