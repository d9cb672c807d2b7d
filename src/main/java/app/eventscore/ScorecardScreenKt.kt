/*
 * Shows the scoring settings for a scorecard as a modal bottom sheet with a banner, a body of
 * settings and a starting-hole dialog opened on demand. The composable keeps only the sheet state,
 * a coroutine scope and the dialog's visibility flag. Every setting arrives as a callback and is
 * passed on unchanged, so the sheet stores no settings itself. The body gets closeHandler so an
 * action can animate the sheet shut before it runs.
 */
package app.eventscore

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.resources.getStringRes
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.ui.holes.showStartingHoleDialog
import kotlinx.coroutines.launch

/**
 * OptIn is required because rememberModalBottomSheetState is experimental Material3 API. Apart
 * from the body's callbacks, onStartingHoleChanged goes only to the dialog,
 * onLocalNotificationBannerClosed only to the banner, and onDismiss serves both the sheet's own
 * dismiss request and closeHandler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ScoringSettingsBottomSheet(state: ScoringSettingsBottomSheetState, onRetryEventRoundMeClicked: () -> Unit, onExitScorecardClicked: () -> Unit, onFinishPartialRoundClicked: () -> Unit, onSwitchToTargetScoringModeClicked: (Boolean) -> Unit, onShareCardCastClicked: () -> Unit, onRenteFenClicked: () -> Unit, onAddRemovePlayersClicked: () -> Unit, onAddPlayersClicked: () -> Unit, onRemovePlayersClicked: () -> Unit, onLayoutNotesClicked: () -> Unit, onScorecardNotesClicked: () -> Unit, onStartingHoleChanged: (Int) -> Unit, onUpdateDateTimeClicked: () -> Unit, onCourseDetailsClicked: () -> Unit, onLayoutMapClicked: () -> Unit, onMyCourseStatsClicked: () -> Unit, onViewLeaderboardClicked: () -> Unit, onEnableStepCountingClicked: () -> Unit, onScoringTypeSelected: (Boolean) -> Unit, onThrowTrackingOptionSelected: (Int) -> Unit, onTrackPenaltiesChanged: (Boolean?) -> Unit, onStatsToggleChanged: (Boolean?) -> Unit, onHideOverallScoresChanged: (Boolean?) -> Unit, onOrderPlayersByTeeOrderChanged: (Boolean?) -> Unit, onStatsDefinitionsClicked: () -> Unit, onPdgaRulesClicked: () -> Unit, onUseMetricChanged: (Boolean?) -> Unit, onImperialHoleDistancesChanged: (Boolean) -> Unit, onDisableSpokenTeeOrder: (Boolean) -> Unit, onTellaRixClicked: () -> Unit, onGarminClicked: () -> Unit, onDeleteScorecardClicked: () -> Unit, onRalreNoClicked: () -> Unit, onLocalNotificationBannerClosed: () -> Unit, onMapThisRoundChanged: (Boolean?) -> Unit, onMapThisRoundLearnMoreClicked: () -> Unit, onDismiss: () -> Unit): Unit {
    // With partial expansion not skipped, the sheet can rest half-open before it is fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // hide() is a suspending animation, so it needs a scope bound to this composition.
    val scope = rememberCoroutineScope()
    // Hides the sheet, then dismisses it and runs the given action
    val closeHandler = remember<(() -> Unit) -> Unit>(scope, sheetState, onDismiss) {
        { action ->
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion also fires when the launched job is cancelled, so this check
                // runs the callbacks only if the sheet really ended up hidden.
                if (!sheetState.isVisible) {
                    // onDismiss runs before the action, so the sheet is closed before the action
                    // starts.
                    onDismiss()
                    action()
                }
            }
        }
    }
    // A plain remember keeps the flag across recompositions but not across configuration changes.
    val showStartingHole = remember<MutableState<Boolean>> { mutableStateOf<Boolean>(false) }
    if (showStartingHole.value) {
        // The dialog is composed only while the flag is true. Its remembered dismiss lambda resets
        // the flag, and the chosen hole goes straight to onStartingHoleChanged.
        showStartingHoleDialog(
            state.startingHoleDialogState,
            remember<() -> Unit> { { showStartingHole.value = false } },
            onStartingHoleChanged
        )
    }
    // This header is rebuilt on each recomposition, with its title read from a string resource id.
    val headerState = BottomSheetHeaderState(
        null,
        getStringRes(2131888391),
        false
    )
    // The same sheetState is shared with closeHandler, so a hide requested in code and a user
    // swipe act on one state.
    ModalBottomSheetWithBanner(
        headerState,
        onDismiss,
        null,
        sheetState,
        null,
        0.0f,
        false,
        null,
        null,
        { ScoringSettingsBanner(state, onLocalNotificationBannerClosed) },
        null,
        false,
        {
            // The body receives the MutableState itself and opens the starting-hole dialog by
            // setting it to true.
            ScoringSettingsContent(
                state,
                onRetryEventRoundMeClicked,
                closeHandler,
                onExitScorecardClicked,
                onFinishPartialRoundClicked,
                onSwitchToTargetScoringModeClicked,
                onAddRemovePlayersClicked,
                onAddPlayersClicked,
                onRemovePlayersClicked,
                onRalreNoClicked,
                onEnableStepCountingClicked,
                onMapThisRoundChanged,
                onMapThisRoundLearnMoreClicked,
                onScoringTypeSelected,
                onThrowTrackingOptionSelected,
                showStartingHole,
                onUpdateDateTimeClicked,
                onStatsToggleChanged,
                onTrackPenaltiesChanged,
                onHideOverallScoresChanged,
                onOrderPlayersByTeeOrderChanged,
                onCourseDetailsClicked,
                onLayoutMapClicked,
                onRenteFenClicked,
                onLayoutNotesClicked,
                onScorecardNotesClicked,
                onShareCardCastClicked,
                onDisableSpokenTeeOrder,
                onUseMetricChanged,
                onImperialHoleDistancesChanged,
                onMyCourseStatsClicked,
                onViewLeaderboardClicked,
                onStatsDefinitionsClicked,
                onPdgaRulesClicked,
                onTellaRixClicked,
                onGarminClicked,
                onDeleteScorecardClicked
            )
        }
    )
}
