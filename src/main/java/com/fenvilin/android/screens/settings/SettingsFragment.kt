/*
 * Builds the settings screen in Compose and wires every user action to the fragment's view model.
 * The view model's LiveData state is observed and passed through BaseScreen into SettingsContent,
 * whose callbacks mostly forward toggles and clicks back to the view model. Navigation goes the
 * other way: the view model sends events on a channel, and the fragment collects them and maps
 * each one to a destination.
 */
package com.fenvilin.android.screens.settings

import themedialog.ThemeDialogState
import composefragment.setComposeContent
import screenbar.screen
import screenstate.State
import appbarhelper.AppBarHelper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.appBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToLogIn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt needs this annotation to inject the view model's dependencies when viewModels() creates it.
 */
@AndroidEntryPoint
class SettingsFragment : Fragment() {

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole screen is Compose, so the returned View is whatever setComposeContent builds
        // rather than an inflated layout.
        return setComposeContent {
            screen("settings", true) {
                appBar(
                    activity = requireActivity(),
                    appBarHelper = AppBarHelper.forFragment(this),
                    actions = AppBarActions.empty
                )
            }
            AppTheme(false) {
                // State.Loading is shown until the LiveData has a value, and every later value
                // triggers recomposition with the new state.
                val uiState by viewModel.uiState.observeAsState(State.Loading)
                // BaseScreen handles the account-required prompt itself and only calls the
                // trailing lambda with the state it chooses to render; the source passed to its
                // create-account and log-in callbacks is handed to the view model unchanged.
                BaseScreen(
                    state = uiState,
                    onAccountRequiredCreateAccountClick = { source -> viewModel.onCreateAccountClicked(source) },
                    onAccountRequiredLogInClick = { source -> viewModel.onLogInClicked(source) },
                    onAccountRequiredBottomSheetDismissed = { viewModel.onAccountRequiredBottomSheetDismissed() }
                ) { state ->
                    SettingsContent(
                        state = state,
                        darkModeClick = {
                            // Shows the theme dialog for the current dark mode selection
                            val model = viewModel
                            model.themeDialogState = ThemeDialogState(model.darkModeSelection)
                            model.uiState.value = model.buildState()
                        },
                        unitsClick = { metricSelected -> viewModel.onUseMetricChanged(metricSelected) },
                        holeDetailsImperialClick = { imperialSelected -> viewModel.onUseImperialForHoleDistancesChanged(isEnabled = imperialSelected) },
                        launchReviewClick = { isEnabled -> viewModel.onAskToRateCourseChanged(isEnabled) },
                        updateConditionsClick = { isEnabled -> viewModel.onAskToUpdateConditionsChanged(isEnabled) },
                        sayTeeOrderClick = { isEnabled -> viewModel.onSayTeeOrderChanged(isEnabled) },
                        solraVelClick = { isEnabled -> viewModel.onSolraVelChanged(isEnabled) },
                        solraVelInfoClick = { viewModel.onSolraVelInfoButtonClicked() },
                        onSolraVelSheetDismissed = { viewModel.onSolraVelBottomSheetDismissed() },
                        onSolraVelCreateAccountClick = { viewModel.onCreateAccountClickedFromSolraVelBottomSheet() },
                        onSolraVelLoginClick = { viewModel.onLoginClickedFromSolraVelBottomSheet() },
                        showStatsIconToggle = { isEnabled -> viewModel.onStatsToggleChanged(isEnabled) },
                        onGarminClick = { viewModel.onGarminWatchClicked() },
                        onTellaRixClicked = { viewModel.onBushnellTellaRixClicked() },
                        themeSelected = { viewModel.onThemeSelected(it) },
                        onThemeDialogClosed = { viewModel.onThemeDialogDismissed() },
                        defaultToActivityModeClick = { isEnabled -> viewModel.onDefaultToActivityModeChanged(isEnabled) }
                    )
                }
            }

            // Because receiveAsFlow reads from a channel, each event is received only once, by
            // whichever collector takes it, so it is not replayed when collection restarts.
            collectEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
                when (event) {
                    is SettingsViewModel.NavigationEvents.ToCreateAccount -> navigateToCreateAccount(event.source)
                    is SettingsViewModel.NavigationEvents.ToLogIn -> navigateToLogIn(event.source)
                    is SettingsViewModel.NavigationEvents.ToGarminSettings -> navigate("garmin")
                    // NavigationEvents.ToTellaRixSettings is matched by equality rather than `is`,
                    // as in the other branches, which works because it is referenced as a single
                    // object rather than a class with fields.
                    SettingsViewModel.NavigationEvents.ToTellaRixSettings -> navigate("disc_jockey_settings")
                }
            }
        }
    }
}
