/*
 * Draws the scorecard screen in Compose and links it to a Hilt-provided ScoringViewModel.
 * ScorecardScreen holds no state of its own. It reads one ScoringScreenState, where each non-null
 * sheet or dialog state, or each true boolean flag, puts the matching sheet or dialog into
 * composition. Every user action goes straight to a caller-supplied lambda, either unchanged or
 * with a fixed argument of -1. Below the overlays, a Column stacks an optional event actions row
 * over a crossfade between the leaderboard and scoring views, and an ace flag adds a full-screen
 * confetti view. ScoringScreen collects the view model's navigation and permission event flows,
 * registers an activity recognition permission request, forwards lifecycle events, and hands
 * layout to ScoringScreenLayout.
 */
package app.scoring2

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.activityround.FinishActivityRoundDialog
import app.confetti.explodeConfetti
import app.confetti.festiveConfetti
import app.confetti.paradeConfetti
import app.confetti.rainConfetti
import app.deletion.DeleteScorecardDialog
import app.dialogs.FinishingScorecardDialog
import app.dialogs.ShareImageDialog
import app.eventactions.EventScorecardActionsRow
import app.eventconfirmation.EventScoreConfirmationSheet
import app.eventmessage.EventMessageDialog
import app.eventscore.ScoringSettingsSheet
import app.layout.ScoringScreenLayout
import app.lifecycle.ObserveLifecycleEvents
import app.notes.VellaTecBottomSheet
import app.par.ChangeParDialog
import app.permissions.rememberPermissionRequest
import app.scoring.dialogs.FullStatsDialog
import app.sheets.EventAdminSheet
import app.sheets.FinishRoundMissingScoresDialog
import app.stepcounting.StepCountingPromptDialog
import app.teams.TeamListBottomSheet
import app.theme.confettiBackgroundColor
import app.watchprompt.WatchScoringPromptSheet
import app.wearos.HandicapCalculationSheet
import app.wearos.InstallOnWearSheet
import app.wearos.ScoreOnWearOsSheet
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheet
import com.fenvilin.android.utils.CollectFlowEvents
import com.fenvilin.android.utils.ext.ScreenLifecycleEffect
import kotlin.random.Random
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem

/**
 * Nothing here is remembered, so each recomposition shows exactly what the passed state describes.
 * To hide a sheet or dialog, the caller sets its state field to null or its flag to false, usually
 * in response to the matching dismissed callback. Several parameters are routed to more than one
 * child: onPlayerClicked, onSwitchToTargetScoringModeClicked and
 * onConfirmFinishRoundWithMissingScoresClicked are each reached from more than one place. Renaming
 * or splitting one of them changes every site that uses it.
 */
@Composable
fun ScorecardScreen(
    state: ScoringScreenState,
    scope: AnimatedVisibilityScope,
    onObdeNexClicked: () -> Unit,
    onParButtonClicked: () -> Unit,
    onScoringPageChanged: (Int, Int) -> Unit,
    onScorePlusClicked: (Player?, Int) -> Unit,
    onScoreMinusClicked: (Player?, Int) -> Unit,
    onPenaltyPlusClicked: (Player?, Int) -> Unit,
    onPenaltyMinusClicked: (Player?, Int) -> Unit,
    onHandicapScoreClicked: (String, String) -> Unit,
    onPlayerClicked: (Player) -> Unit,
    onTeamClicked: (Int) -> Unit,
    onMapZoomLevelSelected: (Int) -> Unit,
    onExpandMapClicked: () -> Unit,
    onCreateMapClicked: () -> Unit,
    onMapThisRoundTooltipClosed: () -> Unit,
    onMapLongClicked: (Point) -> Unit,
    onBasketClicked: () -> Unit,
    onThrowMarkerDragEnd: (Point, Int) -> Unit,
    onThrowMarkerClicked: (Int) -> Unit,
    onRecordThrowClicked: () -> Unit,
    onDeleteSelectedThrow: () -> Unit,
    onLandingZoneSelectedForCurrentThrow: (Int) -> Unit,
    onSaveThrowClicked: () -> Unit,
    onShareThrowClicked: () -> Unit,
    onMapSnapshot: (Bitmap) -> Unit,
    onBushnellButtonClicked: () -> Unit,
    onRetryEventRoundMeClicked: () -> Unit,
    onExitScorecardClicked: () -> Unit,
    onFinishRoundFromBottomSheetClicked: () -> Unit,
    onScorecardNameAndDetailsClicked: () -> Unit,
    onEditNameClicked: () -> Unit,
    onShareCardCastClicked: () -> Unit,
    onRenteFenClicked: () -> Unit,
    onAddRemovePlayersClicked: () -> Unit,
    onAddPlayersClicked: () -> Unit,
    onRemovePlayersClicked: () -> Unit,
    onLayoutNotesClicked: (Int) -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onStartingHoleChanged: (ClassicScorecard) -> Unit,
    onUpdateDateTimeClicked: () -> Unit,
    onMyCourseStatsClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onViewLeaderboardClicked: () -> Unit,
    onEnableStepCountingClicked: () -> Unit,
    onTrackPenaltiesChanged: (Boolean) -> Unit,
    onStatsToggleChanged: (Boolean) -> Unit,
    onScoringTypeSelected: (Pair<Boolean, String>) -> Unit,
    onThrowTrackingOptionSelected: (Pair<Boolean, String>) -> Unit,
    onHideOverallScoresChanged: (Boolean) -> Unit,
    onOrderPlayersByTeeOrderChanged: (Boolean) -> Unit,
    onStatsDefinitionsClicked: () -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onUseMetricChanged: (Boolean) -> Unit,
    onImperialHoleDistancesChanged: (String) -> Unit,
    onDisableSpokenTeeOrder: (Boolean) -> Unit,
    onTellaRixClicked: () -> Unit,
    onGarminClicked: () -> Unit,
    onDeleteScorecardClicked: () -> Unit,
    onFinishRoundFromFinalReviewClicked: () -> Unit,
    onEventMessageClicked: () -> Unit,
    onEventLeaderboardButtonClicked: () -> Unit,
    onEventBannerClicked: () -> Unit,
    onAdminToolsClicked: () -> Unit,
    onDismissEventAdminToolsTooltip: () -> Unit,
    onEventScoreConfirmFinalizeClicked: () -> Unit,
    onEventMessageDialogDismissed: () -> Unit,
    onFullStatsDialogDismissed: () -> Unit,
    onFullStatsDialogCancelClicked: () -> Unit,
    onFullStatsDialogUndoClicked: (Int, Int) -> Unit,
    onFullStatsDialogSelectDropZoneClicked: (Int, Int) -> Unit,
    onFullStatsDialogLandingZoneSelected: (Int, Int, Int, Int) -> Unit,
    onFullStatsPuttingDistanceSelected: (Int, Int, Int, Int) -> Unit,
    onFullStatsThrowInDistanceSelected: (Int, Int, Int, Int) -> Unit,
    onFullStatsDialogAceConfirmed: (Double?, String, Int) -> Unit,
    onFullStatsDialogAceCancelled: () -> Unit,
    onAcePartyFinished: () -> Unit,
    onExpandTeeSignClicked: (Any?) -> Unit,
    onToggleStatsClicked: () -> Unit,
    onToggleMapClicked: () -> Unit,
    onFullStatsLearnMoreClicked: () -> Unit,
    onStatsLearnMoreDismissClicked: () -> Unit,
    onDismissChangeParDialog: () -> Unit,
    onParSelected: (Int) -> Unit,
    onActivitySheetVisibilityChanged: (Boolean) -> Unit,
    onFinishActivityRoundClicked: () -> Unit,
    onFinishActivityRoundDialogDismissed: () -> Unit,
    onFinishRoundMissingScoresDialogDismissed: () -> Unit,
    onConfirmFinishRoundWithMissingScoresClicked: () -> Unit,
    onRalreNoClicked: () -> Unit,
    onSwitchToTargetScoringModeClicked: (Int) -> Unit,
    onHideFromStatsHistoryClicked: () -> Unit,
    onDeletionButtonClicked: (Pair<Round, DeleteReason>) -> Unit,
    onDeleteScorecardDialogDismissed: () -> Unit,
    onActivityPermsPromptDialogDismissed: () -> Unit,
    onActivityPermsPromptNextClicked: () -> Unit,
    onActivityPermsPromptStopAskingClicked: () -> Unit,
    onSettingsBottomSheetDimsissed: () -> Unit,
    onEventScoreConfirmationDismissed: () -> Unit,
    onVellaTecBottomSheetDismissed: () -> Unit,
    onEventAdminSheetDismissed: () -> Unit,
    onEventAdminSheetItemClicked: (Int) -> Unit,
    onSettingsSheetLocalNotificationBannerClosed: () -> Unit,
    onMapThisRoundChanged: (Boolean) -> Unit,
    onMapThisRoundLearnMoreClicked: () -> Unit,
    onMapThisRoundTooltipLearnMoreClicked: () -> Unit,
    onMapMyRoundBottomSheetDismissed: () -> Unit,
    onCreateAccountClickedFromSolraVelSheet: () -> Unit,
    onLogInClickedFromSolraVelSheet: () -> Unit,
    onFaqClicked: () -> Unit,
    onShareImageDialogDismissed: () -> Unit,
    onShareImageDialogShareClicked: () -> Unit,
    onShareImageDialogSaveClicked: () -> Unit,
    onEnableActivityMetricsClicked: () -> Unit,
    onInstallWearOsClicked: () -> Unit,
    onNotNowInstallWearOsClicked: () -> Unit,
    onDismissInstallWearOsSheet: () -> Unit,
    onDismissScoreOnWearOsSheet: () -> Unit,
    onDismissHandicapCalcSheet: () -> Unit,
    onHandicapFaqClicked: () -> Unit,
    onDismissTeamListSheet: () -> Unit,
    onWatchScoringPromptUpgradeClicked: () -> Unit,
    onDismissWatchScoringPromptSheet: () -> Unit,
    onFreeRoundOnWearOsCtaClicked: () -> Unit,
    onFreeRoundOnWearOsNotNowClicked: () -> Unit,
    onDismissFreeRoundOnWearOsSheet: () -> Unit,
) {
    // ── Bottom sheets and dialogs ────────────────────────────────
    state.scoringSettingsBottomSheetState?.let { sheetState ->
        ScoringSettingsSheet(
            state = sheetState,
            onRetryEventRoundMeClicked = onRetryEventRoundMeClicked,
            onExitScorecardClicked = onExitScorecardClicked,
            onFinishRoundClicked = onFinishRoundFromBottomSheetClicked,
            onSwitchToTargetModeClicked = onSwitchToTargetScoringModeClicked,
            onShareCardCastClicked = onShareCardCastClicked,
            onRenteFenClicked = onRenteFenClicked,
            onAddRemovePlayersClicked = onAddRemovePlayersClicked,
            onAddPlayersClicked = onAddPlayersClicked,
            onRemovePlayersClicked = onRemovePlayersClicked,
            onLayoutNotesClicked = { onLayoutNotesClicked(-1) },
            onScorecardNotesClicked = onScorecardNotesClicked,
            onEditStartingHoleClicked = onStartingHoleChanged,
            onUpdateDateTimeClicked = onUpdateDateTimeClicked,
            onViewCourseDetailsClicked = onCourseDetailsClicked,
            onLayoutPreviewClicked = onLayoutMapClicked,
            onMyCourseStatsClicked = onMyCourseStatsClicked,
            onScoringInfoLeaderboardClicked = onViewLeaderboardClicked,
            onStepCountingClicked = onEnableStepCountingClicked,
            onScoringSettingClicked = onScoringTypeSelected,
            onThrowTrackingSettingClicked = onThrowTrackingOptionSelected,
            onTrackPenaltiesClicked = onTrackPenaltiesChanged,
            onShowAdvancedStatsClicked = onStatsToggleChanged,
            onHideOverallScoresClicked = onHideOverallScoresChanged,
            onOrderPlayersByTeeOrderClicked = onOrderPlayersByTeeOrderChanged,
            onViewStatsDefinitionsClicked = onStatsDefinitionsClicked,
            onViewPdgaRulesClicked = onPdgaRulesClicked,
            onUseMetricClicked = onUseMetricChanged,
            onImperialHoleDistancesClicked = onImperialHoleDistancesChanged,
            onDisableSpokenTeeOrderClicked = onDisableSpokenTeeOrder,
            onTellaRixClicked = onTellaRixClicked,
            onGarminClicked = onGarminClicked,
            onDeleteScorecardClicked = onDeleteScorecardClicked,
            onRalreNoClicked = onRalreNoClicked,
            onLocalNotificationsBannerClosed = onSettingsSheetLocalNotificationBannerClosed,
            onMapThisRoundChanged = onMapThisRoundChanged,
            onMapThisRoundLearnMoreClicked = onMapThisRoundLearnMoreClicked,
            onSheetDismissed = onSettingsBottomSheetDimsissed,
        )
    }

    // The finalize action is wrapped in a lambda that calls the callback with no arguments. It
    // behaves the same as passing onEventScoreConfirmFinalizeClicked directly, while dismissal is
    // passed through as is.
    state.eventScoreConfirmationBottomSheetState?.let { sheetState ->
        EventScoreConfirmationSheet(
            state = sheetState,
            onFinalizeEventScoreClicked = { onEventScoreConfirmFinalizeClicked() },
            onSheetDismissed = onEventScoreConfirmationDismissed,
        )
    }

    // onExpandTeeSignClicked is typed (Any?) -> Unit, so whatever value the sheet supplies reaches
    // the caller without a cast. The caller has to check its type.
    state.vellaTecBottomSheetState?.let { sheetState ->
        VellaTecBottomSheet(
            state = sheetState,
            onSheetDismiss = onVellaTecBottomSheetDismissed,
            onExpandTeeSignClicked = onExpandTeeSignClicked,
        )
    }

    // The dialog shows as long as eventMessageDialogState is non-null. The dismiss lambda only
    // notifies the caller, which must clear that state to close the dialog.
    state.eventMessageDialogState?.let { dialogState ->
        EventMessageDialog(
            state = dialogState,
            onDismiss = { onEventMessageDialogDismissed() },
        )
    }

    // Confirm reuses onConfirmFinishRoundWithMissingScoresClicked, so this dialog and the
    // missing-scores dialog below end in the same caller action. Edit scores calls
    // onSwitchToTargetScoringModeClicked with the fixed argument -1, the same value the delete
    // dialog passes for both of its mode switches.
    state.finishActivityRoundDialogState?.let { dialogState ->
        FinishActivityRoundDialog(
            state = dialogState,
            onCancelClicked = onFinishActivityRoundDialogDismissed,
            onConfirmClicked = onConfirmFinishRoundWithMissingScoresClicked,
            onEditScoresClicked = { onSwitchToTargetScoringModeClicked(-1) },
        )
    }

    // Cancel and confirm are passed through unchanged. Confirming here and confirming in the
    // finish-activity dialog above call the same handler.
    state.finishRoundMissingScoresDialogState?.let { dialogState ->
        FinishRoundMissingScoresDialog(
            state = dialogState,
            onCancelClicked = onFinishRoundMissingScoresDialogDismissed,
            onConfirmClicked = onConfirmFinishRoundWithMissingScoresClicked,
        )
    }

    // FinishingScorecardDialog takes no callbacks, so it offers nothing that reaches the caller.
    // It stays on screen until isShowFinishingScorecardDialog becomes false.
    if (state.isShowFinishingScorecardDialog) {
        FinishingScorecardDialog()
    }

    // The multi-Int callbacks are passed through unchanged, so their argument order is whatever
    // FullStatsDialog supplies. Every Int parameter has the same type, so swapping two of them in
    // the caller would still compile and route values to the wrong place.
    state.fullStatsDialogState?.let { dialogState ->
        FullStatsDialog(
            state = dialogState,
            onDismissRequested = onFullStatsDialogDismissed,
            onCancelClicked = onFullStatsDialogCancelClicked,
            onUndoClicked = onFullStatsDialogUndoClicked,
            onSelectDropZoneClicked = onFullStatsDialogSelectDropZoneClicked,
            onLandingZoneSet = onFullStatsDialogLandingZoneSelected,
            onPuttingDistanceSet = onFullStatsPuttingDistanceSelected,
            onThrowInDistanceSet = onFullStatsThrowInDistanceSelected,
            onAceConfirmed = onFullStatsDialogAceConfirmed,
            onAceCancelled = onFullStatsDialogAceCancelled,
        )
    }

    // onParSelected receives the par value picked in the dialog as an Int. Dismissal is reported
    // separately through onDismissChangeParDialog.
    state.changeParDialogState?.let { dialogState ->
        ChangeParDialog(
            state = dialogState,
            onWindowDismissed = onDismissChangeParDialog,
            onApplyPar = onParSelected,
        )
    }

    // The stroke-mode and par-mode buttons both call onSwitchToTargetScoringModeClicked(-1), so
    // the caller cannot tell which one was tapped. Full deletion passes a Pair of the Round and a
    // DeleteReason for the caller to act on.
    state.deleteScorecardDialogState?.let { dialogState ->
        DeleteScorecardDialog(
            state = dialogState,
            onDismissed = onDeleteScorecardDialogDismissed,
            onHideFromStatsClicked = onHideFromStatsHistoryClicked,
            onEnableStrokeModeClicked = { onSwitchToTargetScoringModeClicked(-1) },
            onEnableParModeClicked = { onSwitchToTargetScoringModeClicked(-1) },
            onDeleteAllDataClicked = onDeletionButtonClicked,
        )
    }

    // The step counting prompt uses the activity permission prompt callbacks. Its dismiss, next
    // and stop-asking actions map one to one onto those three parameters.
    state.stepCountingPromptDialogState?.let { dialogState ->
        StepCountingPromptDialog(
            state = dialogState,
            onDismissed = onActivityPermsPromptDialogDismissed,
            onNextClicked = onActivityPermsPromptNextClicked,
            onStopAskingClicked = onActivityPermsPromptStopAskingClicked,
        )
    }

    // onEventAdminSheetItemClicked receives the Int the sheet reports for the tapped tool. This
    // layer does no mapping.
    state.eventAdminSheetState?.let { sheetState ->
        EventAdminSheet(
            state = sheetState,
            onSheetDismiss = onEventAdminSheetDismissed,
            onToolClicked = onEventAdminSheetItemClicked,
        )
    }

    // The map-my-round sheet is driven by solraVelBottomSheetState. Its account-creation and
    // log-in actions go to the SolraVel-named callbacks, and its dismissal goes to
    // onMapMyRoundBottomSheetDismissed.
    state.solraVelBottomSheetState?.let { sheetState ->
        MapMyRoundBottomSheet(
            state = sheetState,
            onCreateAccountClicked = onCreateAccountClickedFromSolraVelSheet,
            onLogInClicked = onLogInClickedFromSolraVelSheet,
            onSheetDismiss = onMapMyRoundBottomSheetDismissed,
            onFaqClicked = onFaqClicked,
        )
    }

    // This sheet has no state object and is controlled only by isShowInstallOnWearSheet. "Not now"
    // and plain dismissal are separate callbacks, so the caller can treat them differently.
    if (state.isShowInstallOnWearSheet) {
        InstallOnWearSheet(
            onInstallClicked = onInstallWearOsClicked,
            onNotNowClicked = onNotNowInstallWearOsClicked,
            onDismiss = onDismissInstallWearOsSheet,
        )
    }

    // It is shown while isShowScoreOnWearOsSheet is true. Its only callback is dismissal.
    if (state.isShowScoreOnWearOsSheet) {
        ScoreOnWearOsSheet(onDismiss = onDismissScoreOnWearOsSheet)
    }

    // The handicap calculation sheet forwards dismissal and its FAQ link. Its state comes from
    // eventHandicapCalculationSheetState.
    state.eventHandicapCalculationSheetState?.let { sheetState ->
        HandicapCalculationSheet(
            state = sheetState,
            onSheetDismiss = onDismissHandicapCalcSheet,
            onFaqClicked = onHandicapFaqClicked,
        )
    }

    // onPlayerClicked is the same lambda given to LeaderboardOrScoring, so a player tap in this
    // sheet and one in the scoring content reach the same handler.
    state.teamListBottomSheetState?.let { sheetState ->
        TeamListBottomSheet(
            state = sheetState,
            onDismiss = onDismissTeamListSheet,
            onPlayerClicked = onPlayerClicked,
        )
    }

    // Tapping upgrade and dismissing are reported separately. Only dismissal is expected to lead
    // the caller to clear watchScoringPromptSheetState.
    state.watchScoringPromptSheetState?.let { sheetState ->
        WatchScoringPromptSheet(
            state = sheetState,
            onUpgradeClicked = onWatchScoringPromptUpgradeClicked,
            onSheetDismiss = onDismissWatchScoringPromptSheet,
        )
    }

    // The three free-round callbacks are passed by position, so they must stay in this order. All
    // three are () -> Unit, so reordering them would compile without error.
    if (state.isShowFreeRoundOnWearOsSheet) {
        io.sentry.config.j(
            onFreeRoundOnWearOsCtaClicked,
            onFreeRoundOnWearOsNotNowClicked,
            onDismissFreeRoundOnWearOsSheet,
        )
    }

    // Share and save are separate actions on the same dialog state. Dismissal goes to
    // onShareImageDialogDismissed.
    state.shareImageDialogState?.let { dialogState ->
        ShareImageDialog(
            state = dialogState,
            onDismissRequested = onShareImageDialogDismissed,
            onShareClicked = onShareImageDialogShareClicked,
            onSaveClicked = onShareImageDialogSaveClicked,
        )
    }

    // The Column stacks the event actions row above the crossfade. When
    // eventScorecardActionsRowState is null the row is absent and the crossfade starts at the top.
    Column {
        // The lambda parameter is named sheetState, but it holds the actions row state. It is
        // handed to EventScorecardActionsRow as is.
        state.eventScorecardActionsRowState?.let { sheetState ->
            EventScorecardActionsRow(
                state = sheetState,
                onChatClicked = onEventMessageClicked,
                onLeaderboardClicked = onEventLeaderboardButtonClicked,
                onBannerClicked = onEventBannerClicked,
                onAdminToolsClicked = onAdminToolsClicked,
                onDismissAdminToolsTooltip = onDismissEventAdminToolsTooltip,
            )
        }

        // ── Leaderboard / Scoring screen ─────────────────────────────
        Crossfade(targetState = state.isShowingLeaderboard, label = "leaderboardOrScoring") { showLeaderboard ->
            LeaderboardOrScoring(
                isShowingLeaderboard = showLeaderboard,
                state = state,
                onTeeApproachButtonClicked = onObdeNexClicked,
                onParButtonClicked = onParButtonClicked,
                onTogglePlayerMapClicked = onToggleMapClicked,
                onToggleStatsPanelClicked = onToggleStatsClicked,
                onStatsLearnMoreClicked = onFullStatsLearnMoreClicked,
                onStatsLearnMoreDismissClicked = onStatsLearnMoreDismissClicked,
                onCameraSet = onMapZoomLevelSelected,
                onExpandMapClicked = onExpandMapClicked,
                onMapLongClicked = onMapLongClicked,
                onBasketClicked = onBasketClicked,
                onMapMarkerMoved = onThrowMarkerDragEnd,
                onMapMarkerClicked = onThrowMarkerClicked,
                onMapSnapshot = onMapSnapshot,
                onBushnellButtonClicked = onBushnellButtonClicked,
                onCreateMapClicked = onCreateMapClicked,
                onMapThisRoundTooltipClosed = onMapThisRoundTooltipClosed,
                onMapThisRoundTooltipLearnMoreClicked = onMapThisRoundTooltipLearnMoreClicked,
                onRecordThrowClicked = onRecordThrowClicked,
                onDeleteSelectedThrowClicked = onDeleteSelectedThrow,
                onLandingZoneSet = onLandingZoneSelectedForCurrentThrow,
                onSaveChangesClicked = onSaveThrowClicked,
                onShareThrowClicked = onShareThrowClicked,
                onEditScorecardNotesClicked = onLayoutNotesClicked,
                onScoringPagerPageSet = onScoringPageChanged,
                onScorePlusClicked = onScorePlusClicked,
                onScoreMinusClicked = onScoreMinusClicked,
                onPenaltyPlusClicked = onPenaltyPlusClicked,
                onPenaltyMinusClicked = onPenaltyMinusClicked,
                onHandicapScoreClicked = onHandicapScoreClicked,
                onFinishingFromLeaderboardClicked = onFinishRoundFromFinalReviewClicked,
                onActivityMetricsFullscreenChanged = onActivitySheetVisibilityChanged,
                onEnableActivityMetricsClicked = onEnableActivityMetricsClicked,
                onFinishRoundClicked = onFinishActivityRoundClicked,
                scope = scope,
                onEditScorecardNameClicked = onScorecardNameAndDetailsClicked,
                onEditScorecardTapped = onEditNameClicked,
                onPlayerClicked = onPlayerClicked,
                onTeamClicked = onTeamClicked,
            )
        }
    }

    // ── Confetti for ace celebration ─────────────────────────────
    if (state.acePartyTrigger) {
        // One of four confetti presets is picked at random.
        val parties = when (Random.nextInt(4)) {
            // Random.nextInt(4) returns a value from 0 to 3. For example, 1 selects
            // paradeConfetti, and 3 matches no explicit branch, so it falls to else and selects
            // festiveConfetti.
            0 -> explodeConfetti()
            1 -> paradeConfetti()
            2 -> rainConfetti()
            else -> festiveConfetti()
        }
        // The confetti view fills the screen over confettiBackgroundColor(). It stays composed
        // while acePartyTrigger is true. The caller removes it by clearing that flag, which it can
        // do from onAcePartyFinished.
        KonfettiView(
            modifier = Modifier.fillMaxSize().background(confettiBackgroundColor()),
            parties = parties,
            updateListener = object : OnParticleSystemUpdateListener {
                // The library calls this when a party system ends. onAcePartyFinished runs only
                // once no systems from the same preset are still active.
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    // activeSystems is the count of systems the library still reports as running.
                    // If three systems end in turn and report 2, 1 and then 0, only the last one
                    // calls onAcePartyFinished.
                    if (activeSystems == 0) {
                        onAcePartyFinished()
                    }
                }
            },
        )
    }
}

/**
 * As an extension on SharedTransitionScope, this function passes that scope on as
 * this@ScoringScreen, together with the animated content scope, to ScorecardContent. The view
 * model defaults to hiltViewModel(), so callers normally pass only activity, navController and the
 * animation scope.
 */
@Composable
fun SharedTransitionScope.ScoringScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedContentScope,
    modifier: Modifier = Modifier,
    viewModel: ScoringViewModel = hiltViewModel(),
) {
    // Each navigation event from the view model is handled with the navController and activity
    // captured at this composition. The view model emits events, and navigation itself happens in
    // handleScoringNavigationEvent.
    CollectFlowEvents(kotlinx.coroutines.flow.s(viewModel.navigationEvents.events), null) { event ->
        handleScoringNavigationEvent(event, navController, activity)
    }
    // The permission request must be created before the permission event collector below, because
    // that handler receives it as an argument. The grant result goes back to the view model
    // through onActivityRecognitionPermissionResult.
    val activityRecognitionPermission =
        rememberPermissionRequest("android.permission.ACTIVITY_RECOGNITION") { isGranted ->
            viewModel.onActivityRecognitionPermissionResult(isGranted)
        }
    // Permission events are handled with the request handle, the activity and the view model. This
    // lets handleScoringPermissionEvent launch the request or report back to the view model.
    CollectFlowEvents(kotlinx.coroutines.flow.s(viewModel.permissionEvents.events), null) { event ->
        handleScoringPermissionEvent(event, activityRecognitionPermission, activity, viewModel)
    }
    // The first lambda calls viewModel.onScreenResumed. The second lambda is empty, so the other
    // callback ScreenLifecycleEffect accepts does nothing here.
    ScreenLifecycleEffect({ viewModel.onScreenResumed() }, {})
    // Every lifecycle event is forwarded unfiltered, so any filtering by event type happens in
    // viewModel.onLifecycleEvent.
    ObserveLifecycleEvents(null) { event -> viewModel.onLifecycleEvent(event) }
    // ScoringScreenLayout receives the modifier, the main content and, as the trailing lambda, the
    // overlays. ScorecardContent gets the view model and both animation scopes so shared
    // transitions can work across screens.
    ScoringScreenLayout(modifier, { ScorecardContent(viewModel, this@ScoringScreen, animatedVisibilityScope) }) {
        // The overlays get the activity and navController in addition to the view model. Both are
        // also captured by the navigation event handler above.
        ScoringScreenOverlays(viewModel, activity, navController)
    }
}
