/*
 * Turns each emission of the combined loader flows into a ScorecardViewState, and writes settings,
 * player, the location flag and other values onto the shared ScoringViewModel as side effects.
 * Values arrive by position in an array, so their order must match the combine call in
 * ScoringViewModelLoader. A missing scorecard makes the view model exit, and empty entries or
 * layout holes return early. Otherwise it replaces the ScoringDataHandler, picks a hole index
 * once, runs one-time tooltip and map setup, and starts or stops location tracking when the
 * scorecard's tracking flag changes. Every path ends by returning buildScreenState().
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.datastore.settings.SettingsDataStore
import com.fenvilin.android.managers.location.ScoringLocationManager
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import viewstate.ScorecardViewState

internal class ScoringStateCombiner(
    private val viewModel: ScoringViewModel,
    private val scope: CoroutineScope,
) {
    /**
     * Called once per combined emission, so each step must tolerate repeats; several steps compare
     * the new scorecard against the handler stored by the previous call before it is replaced.
     */
    suspend fun onCombined(values: Array<Any?>): ScorecardViewState {
        // The counter is incremented before logging, so the first emission logs count=1.
        viewModel.crashLogger.log("count=${++viewModel.combineCount}")
        // A safe cast, so a value of the wrong type becomes null and is handled below as a missing
        // scorecard.
        @Suppress("UNCHECKED_CAST")
        val value = values[0] as? Scorecard
        // The layout may be null and is passed to ScoringDataHandler as it is.
        @Suppress("UNCHECKED_CAST")
        val value2 = values[1] as? CourseLayoutDataWrapper
        // Hard casts from here on: a value of the wrong type throws ClassCastException instead of
        // yielding null.
        @Suppress("UNCHECKED_CAST")
        val entries = values[2] as List<ScorecardEntryDataWrapper>
        @Suppress("UNCHECKED_CAST")
        val layoutHoles = values[3] as List<ScorecardLayoutHoleDataWrapper>
        viewModel.scorecardSettings = values[4] as SettingsDataStore.ScorecardSettingsWrapper
        val value3 = values[5] as Boolean
        // Acts only when the flag changes, not on every emission.
        if (value3 != viewModel.isLocationAllowed) {
            viewModel.isLocationAllowed = value3
            // FOREGROUND_ONLY is chosen only when tracking is off and the new flag is false; any
            // other combination gives CONTINUOUS.
            val mode = if (!viewModel.locationTracking && !value3) ScoringLocationManager.Mode.FOREGROUND_ONLY else ScoringLocationManager.Mode.CONTINUOUS
            viewModel.locationManager.setMode(mode)
            viewModel.sendLocationUpdate()
        }
        viewModel.player = values[6] as Player?
        viewModel.generalPreferenceEnabled = values[7] as Boolean
        // Step availability is checked again on every emission.
        viewModel.isStepsActive = viewModel.stepsManager.isAvailable()

        viewModel.crashLogger.log("scorecard=${value?.getId()}")
        viewModel.crashLogger.log("entries=${entries.size}")
        // Entries with no holes are only logged; processing goes on with them.
        entries.forEach { wrapper -> if (wrapper.getHoles().isEmpty()) viewModel.crashLogger.log("entry holes empty: ${wrapper.getEntry().getId()}") }
        viewModel.crashLogger.log("layoutHoles=${layoutHoles.size}")

        // A null scorecard triggers exit(), but a state is still returned so the flow keeps
        // emitting.
        if (value == null) {
            viewModel.crashLogger.log("scorecard=null")
            viewModel.exit()
            return viewModel.buildScreenState()
        }
        // The previous handler and hole index stay untouched until both lists have content.
        if (entries.isEmpty() || layoutHoles.isEmpty()) {
            return viewModel.buildScreenState()
        }

        val dataHandler = viewModel.scoringDataHandler
        if (dataHandler != null && !dataHandler.getScorecard().isFinished() && value.isFinished()) {
            viewModel.navigateToRecap()
        }
        val dataHandler2 = viewModel.scoringDataHandler
        // This also reads the old handler, so it counts only changes of the starting hole between
        // emissions.
        if (dataHandler2 != null && dataHandler2.getScorecard().getStartingHoleIndex() != value.getStartingHoleIndex()) {
            viewModel.throwCount++
        }
        val newWrapper = ScoringDataHandler(value, value2, entries, layoutHoles)
        viewModel.scoringDataHandler = newWrapper
        // -1 means no hole is chosen yet, so this block runs only on the first usable emission.
        if (viewModel.holeIndex == -1) {
            viewModel.holeIndex = if (newWrapper.hasScores()) {
                val newWrapper2 = requireScoringDataHandler()
                val totalHoles = newWrapper2.getHoleCount()
                val scoringDataHandler = requireScoringDataHandler()
                val startingHole = scoringDataHandler.getScorecard().getStartingHoleIndex()
                // Walk the holes from the starting hole to the first one not yet scored
                var found = -1
                for (i in 0 until totalHoles) {
                    // Offsets wrap around the course: starting hole 15 of 18 with i = 5 checks
                    // hole 2.
                    val holeIndex = (startingHole + i) % totalHoles
                    val scoringDataHandler2 = requireScoringDataHandler()
                    if (!scoringDataHandler2.isHoleScored(holeIndex)) {
                        // The stored value is derived from the offset i, not from holeIndex: an
                        // offset of 10 gives 10 / 9 + 10 = 11, and an offset of 4 gives 4.
                        found = i / 9 + i
                        break
                    }
                }
                // Used when every hole is scored: 18 holes give 17 + 2 = 19, and 5 holes give 4 +
                // 1 = 5 because of the minimum of 1.
                if (found != -1) found else (totalHoles - 1) + (totalHoles / 9).coerceAtLeast(1)
            } else {
                0
            }
        }
        // The UI model is rebuilt only if one already exists; the first build happens elsewhere.
        if (viewModel.scorecardUi != null) {
            viewModel.scorecardUi = viewModel.buildScorecardUi()
            viewModel.publishState()
        }
        // The Deferred is not awaited, so the step count loads in parallel, and state is published
        // only when the result reports isInit().
        scope.async {
            val totalSteps = viewModel.updateStepCount()
            if (totalSteps != null) {
                viewModel.totalSteps = totalSteps
                if (totalSteps.isInit()) {
                    viewModel.publishState()
                }
            }
        }
        // The flag is cleared first, so this setup runs only once for the view model, on the first
        // emission that gets this far.
        if (viewModel.needsTooltipCheck) {
            viewModel.needsTooltipCheck = false
            // Each tooltip flag is published as soon as it is set, which gives up to three
            // intermediate states.
            viewModel.showScoringTooltip = viewModel.tooltipDataStore.shouldShowTooltip(viewModel.tooltipDataStore.scoringTooltipKey, true) &&
                requireScoringDataHandler().canShowScoringTooltip()
            viewModel.publishState()
            viewModel.isMapReady = viewModel.tooltipDataStore.shouldShowTooltip(viewModel.tooltipDataStore.mapTooltipKey, true)
            viewModel.publishState()
            viewModel.isTellaRixOn = viewModel.tooltipDataStore.shouldShowTooltip(viewModel.tooltipDataStore.tellaRixTooltipKey, true) &&
                !requireScoringDataHandler().getScorecard().isLocationTrackingEnabled()
            viewModel.publishState()
            val mapDisabled = requireScoringDataHandler().getScorecard().isMapDisabled()
            // Distance is shown only if the scorecard allows the map, the setting is on and the
            // layout has a map; a null layout gives false.
            val mapSettingEnabled = !mapDisabled && viewModel.settingsDataStore.isShowMapEnabled()
            if (mapSettingEnabled) {
                viewModel.showDistance = requireScoringDataHandler().getCourseLayoutDataWrapper()?.getCourseLayout()?.hasMap() == true
            } else {
                viewModel.showDistance = false
            }
            if (viewModel.showDistance) {
                viewModel.selectContentType(ScoringContentSectionState.ContentType.MAP)
            }
            if (value.isSubmitted()) {
                viewModel.screenMode = ScoringScreenState.Mode.SUMMARY
            }
            // The refresh runs in viewModelScope on the io dispatcher, not in the scope passed to
            // this class.
            viewModel.viewModelScope.launch(viewModel.appDispatcher.io) { viewModel.refreshInBackground() }
            viewModel.startSyncConnectionListener()
            viewModel.startSnackyMessageListener()
        }
        // Reacts only when the scorecard's tracking flag differs from the stored one.
        if (requireScoringDataHandler().getScorecard().isLocationTrackingEnabled() != viewModel.locationTracking) {
            val tracking = requireScoringDataHandler().getScorecard().isLocationTrackingEnabled()
            viewModel.locationTracking = tracking
            val locationManager = viewModel.locationManager
            if (tracking) {
                val mode = if (!tracking && !viewModel.isLocationAllowed) ScoringLocationManager.Mode.FOREGROUND_ONLY else ScoringLocationManager.Mode.CONTINUOUS
                locationManager.start(viewModel.locationListener, mode)
                viewModel.sendLocationUpdate()
            } else {
                // With the map selected, the manager keeps running in foreground-only mode instead
                // of stopping; recorded locations are cleared in both cases.
                if (viewModel.selectedContentType != ScoringContentSectionState.ContentType.MAP) {
                    locationManager.stop()
                } else {
                    locationManager.setMode(ScoringLocationManager.Mode.FOREGROUND_ONLY)
                }
                viewModel.recordedLocations.clear()
            }
        }
        return viewModel.buildScreenState()
    }

    private fun requireScoringDataHandler(): ScoringDataHandler =
        viewModel.scoringDataHandler
            ?: throw UninitializedPropertyAccessException("lateinit property scoringDataHandler has not been initialized")
}
