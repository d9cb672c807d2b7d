/*
 * Renders the settings screen through one callable class that picks its job from the branch value
 * given at construction. Any branch other than 0 observes the view model's stateHolder LiveData as
 * Compose state and hands it to ScreenStateContent, together with the scaffold padding and the
 * account-required callbacks. ScreenStateContent's content slot then builds a branch-0 instance
 * with the same dependencies and calls it with the content state. Branch 0 connects each settings
 * row callback to the view model, the activity or the shared state holder.
 */
package com.fenvilin.android.screens.settings

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch.LazyTaskRunner
import helpers.ScreenStateContent
import app.compose.screens.SettingsScreen
import app.compose.screens.SettingsScreenState
import session.MutableStateHolder
import screen.state.LoadingState
import app.scorecard.ui.OpenHelpLinkAction

/**
 * The branch value decides what arg1 must be: a SettingsScreenState for 0 and PaddingValues for
 * anything else. A mismatch makes the cast throw ClassCastException.
 */
internal class SettingsScreenLambda(
    private val branch: Int,
    private val viewModel: SettingsViewModel,
    private val activity: Activity,
    private val stateHolder: MutableStateHolder,
) {

    @Composable
    operator fun invoke(arg1: Any?) {
        when (branch) {
            0 -> {
                // Settings list for the loaded screen state
                val contentState = arg1 as SettingsScreenState

                // The toggle and theme callbacks are wrapped in remember, keyed on viewModel. The
                // same callback object therefore survives recomposition and is only replaced when
                // a different view model arrives. The other handlers are plain bound method
                // references.
                SettingsScreen(
                    state = contentState,
                    onThemeChevronClicked = remember(viewModel) { LazyTaskRunner(29, viewModel) },
                    onUseMetricChanged = remember(viewModel) { SettingsToggleAction(viewModel, 0) },
                    onUseImperialForHoleDistancesChanged = remember(viewModel) { SettingsToggleAction(viewModel, 1) },
                    onAskToRateCoursesChanged = remember(viewModel) { SettingsToggleAction(viewModel, 2) },
                    onAskToUpdateConditionsChanged = remember(viewModel) { SettingsToggleAction(viewModel, 3) },
                    onSayTeeOrderChanged = viewModel::onSayTeeOrderChanged,
                    onSolraVelChanged = viewModel::onSolraVelChanged,
                    onSolraVelInfoButtonClicked = viewModel::onSolraVelInfoButtonClicked,
                    onSolraVelBottomSheetDismissed = viewModel::onSolraVelBottomSheetDismissed,
                    onSolraVelBottomSheetLoginClicked = viewModel::onLoginClickedFromSolraVelBottomSheet,
                    onSolraVelBottomSheetCreateAccountClicked = viewModel::onCreateAccountClickedFromSolraVelBottomSheet,
                    onHelpLinkClicked = remember(activity, stateHolder) {
                        // This callback is keyed on both values it captures, so a new activity or
                        // holder produces a fresh callback instead of a stale one.
                        OpenHelpLinkAction(activity, stateHolder, 2)
                    },
                    onContactTellaRix = viewModel::onBushnellTellaRixClicked,
                    onStatsOptOutChanged = viewModel::onStatsToggleChanged,
                    onGarminWatchClicked = viewModel::onGarminWatchClicked,
                    onThemeSelected = viewModel::onThemeSelected,
                    onThemeDialogDismissed = viewModel::onThemeDialogDismissed,
                    onDefaultToActivityModeChanged = viewModel::onDefaultToActivityModeChanged,
                )
            }
            else -> {
                // Scaffold body: observes the view model's screen state and renders it
                val paddingValues = arg1 as PaddingValues

                // observeAsState recomposes on each new LiveData value while this composable is in
                // composition. Until the first value is delivered, state holds
                // LoadingState.Loading.
                val state by viewModel.stateHolder.observeAsState(LoadingState.Loading)
                // The content lambda creates a new branch-0 instance on every call and invokes it
                // at once. The settings list is therefore always wired with the same viewModel,
                // activity and stateHolder as this scaffold body.
                ScreenStateContent(
                    state = state,
                    modifier = Modifier.padding(paddingValues),
                    onCreateAccountClicked = viewModel::onCreateAccountClicked,
                    onLogInClicked = viewModel::onLogInClicked,
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                    content = { contentState ->
                        SettingsScreenLambda(
                            branch = 0,
                            viewModel = viewModel,
                            activity = activity,
                            stateHolder = stateHolder,
                        )(contentState)
                    },
                )
            }
        }
    }
}
