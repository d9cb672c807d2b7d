/*
 * Renders the scorecard-finalize screen in Compose through a callable class whose integer mode
 * decides what its single argument means. With a nonzero mode the argument is the scaffold's
 * padding: the view model's screen state is observed and drawn inside that padding. That wrapper's
 * body lambda builds a second instance with mode 0 from the same dependencies and calls it with
 * the loaded state, which draws the form. In the form, each user event is routed back to the view
 * model through a method reference.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import r3.D_2
import scorecardfinalize.FinalizeScorecardState
import app.scorecard.ui.OpenHelpLinkAction
import screenstate.ScreenStateContent
import v.g_2

/**
 * All constructor values are passed unchanged to the mode-0 instance built in the else branch, so
 * that instance shares this one's view model, animation state, list state, activity and navigator.
 */
class FinalizeScorecardScreenContent(
    val viewModel: FinalizeScorecardViewModel,
    val animationState: q,
    val listState: g_2,
    val activity: Activity,
    val navigator: D_2,
    val mode: Int,
) {
    // Mode 0 renders the finalize form for a loaded state; any other mode renders
    // the screen state inside the scaffold's padding.
    @Composable
    operator fun invoke(argument: Any) {
        // Any mode other than 0, not just 1, falls to the padding branch.
        when (mode) {
            0 -> {
                // The unchecked cast means a mode-0 caller must pass a FinalizeScorecardState;
                // anything else throws ClassCastException during composition.
                val finalizeState = argument as FinalizeScorecardState
                // The form receives no view model, only callbacks, so it can change state only
                // through these references; openHelpLink is remembered with activity and navigator
                // as keys, so recomposition reuses one OpenHelpLinkAction until either key
                // changes.
                FinalizeScorecardScreenBody(
                    expandHorizontallyAnimationState = animationState,
                    finalizeState = finalizeState,
                    listState = listState,
                    teamOptionChanged = viewModel::onTeamOptionChange,
                    minusClicked = viewModel::onTeamCountMinusClicked,
                    plusClicked = viewModel::onTeamCountPlusClicked,
                    randomizeTeamsClicked = viewModel::randomizeTeeOrder,
                    playerDropped = viewModel::onPlayerDragged,
                    onDragEnd = viewModel::onDragEnd,
                    statsToggled = viewModel::onStatsToggled,
                    trackPenaltiesToggled = viewModel::onTrackPenaltiesToggled,
                    scoringTypeChanged = viewModel::onScoringTypeSelected,
                    throwTrackingOptionChanged = viewModel::onThrowTrackingOptionSelected,
                    startingHoleChanged = viewModel::updateStartingHole,
                    playerStartingScoreChanged = viewModel::onPlayerStartingScoreChanged,
                    teamStartingScoreChanged = viewModel::onTeamStartingScoreChanged,
                    startingDateChanged = viewModel::onStartingDateChanged,
                    startingTimeChanged = viewModel::onStartingTimeChanged,
                    createScorecardClicked = viewModel::onCreateScorecardClicked,
                    hideOverallScoresChanged = viewModel::onHideOverallScoresChanged,
                    orderByTeePositionChanged = viewModel::onOrderByTeePositionChanged,
                    scoringModeChanged = viewModel::onScoringModeChanged,
                    onDismissPririLiaDialog = viewModel::onDismissPririLiaDialog,
                    onCourseParsClicked = viewModel::onCourseParsClicked,
                    onPreviousParsClicked = viewModel::onPreviousParsClicked,
                    mapMyRoundChanged = viewModel::onMapMyRoundChanged,
                    learnMoreMapMyRoundClicked = viewModel::onMapMyRoundLearnMoreClicked,
                    solraVelBottomSheetDismissed = viewModel::onSolraVelBottomSheetDismissed,
                    onLoginClickedFromSolraVel = viewModel::onLoginClickedFromSolraVel,
                    onCreateAccountClickedFromSolraVel = viewModel::onCreateAccountClickedFromSolraVel,
                    openHelpLink = remember(activity, navigator) { OpenHelpLinkAction(activity, navigator, 0) },
                )
            }
            else -> {
                // In this branch the argument must be PaddingValues, or the cast throws.
                val paddingValues = argument as PaddingValues
                // observeAsState subscribes to the LiveData for as long as this composable is in
                // composition; its value is null until the holder has a value.
                val uiState = viewModel.screenStateHolder.observeAsState().value
                // Because of the safe call, nothing is drawn while the observed state is null. The
                // body lambda hands each loaded state to a new mode-0 instance, which is how this
                // branch reaches the form.
                uiState?.ScreenStateContent(
                    modifier = Modifier.padding(paddingValues),
                    bannerMessageDismissed = viewModel::onLocalNotificationBannerDismissed,
                    okayDialogDismissed = viewModel::onOkayDialogDismissed,
                    yesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    yesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                    accountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                    createAccountClicked = viewModel::onCreateAccountClicked,
                    loginClicked = viewModel::onLogInClicked,
                    screenStateBodyContent = { finalizeState ->
                        FinalizeScorecardScreenContent(viewModel, animationState, listState, activity, navigator, 0)(
                            finalizeState
                        )
                    },
                )
            }
        }
    }
}
