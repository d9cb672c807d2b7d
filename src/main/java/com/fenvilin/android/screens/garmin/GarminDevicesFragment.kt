/*
 * Hosts a Compose devices screen inside a Hilt-injected fragment. The view model supplies the
 * screen state, observed as LiveData, and receives each user action as a method reference. It
 * answers through two event channels that the fragment collects to open system Bluetooth settings,
 * a help page in the browser, or the upgrade route. On every resume the paired device info is
 * refreshed and the state recomputed, so changes made outside the app show up when the user
 * returns.
 */
package com.fenvilin.android.screens.garmin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.fragment.findNavController
import browser.openUrl
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.navigateTo
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import routes.createRoute
import screenstate.ScreenState
import topbar.setTopAppBar

@AndroidEntryPoint
class GarminDevicesFragment : Hilt_GarminDevicesFragment() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes
     * while the compose content is rebuilt.
     */
    private val viewModel by viewModels<GarminDevicesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.composeView {
            setTopAppBar("garmin", true) {
                FenviLinTopAppBar(
                    requireActivity(),
                    findNavController(),
                    GarminDevicesTitle,
                    actions = {
                        AppBarIconButton(viewModel::onMoreClicked, R.drawable.ic_menu_hamburger)
                    },
                )
            }
            // ScreenState.Loading is rendered until the LiveData holds its first value.
            val state by viewModel.state.observeAsState(ScreenState.Loading)
            AppTheme(false) {
                BaseScreen(state) { contentState ->
                    GarminDevicesScreen(
                        contentState,
                        viewModel::onInstallClicked,
                        viewModel::onDisconnectClicked,
                        viewModel::onConnectDeviceClicked,
                        viewModel::onBluetoothSettingsClicked,
                        viewModel::onHelpClicked,
                        viewModel::onCommucnicationIssueClicked,
                        viewModel::onUpgradeClicked,
                        viewModel::onDevicesBottomSheetDismissed,
                        viewModel::onCommunicationsBottomSheetDismissed,
                    )
                }
            }
            // receiveAsFlow hands each channel element to one collector once, so an event is
            // consumed rather than replayed on recomposition.
            ObserveEvents(viewModel.events.channel.receiveAsFlow(), null, ::onEvent)
            ObserveEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
            // Refresh the known devices every time the screen is resumed
            LifecycleResumeEffect {
                // Called before updateState, so the state is rebuilt only after the refresh has
                // been requested.
                viewModel.garminDeviceManager.refreshPairedDeviceAppInfo()
                viewModel.updateState()
                // Nothing needs undoing on pause, but LifecycleResumeEffect requires this block to
                // close the effect.
                onPauseOrDispose { }
            }
        }
    }

    private fun onEvent(event: GarminDevicesViewModel.Events) {
        // Any event other than OpenBluetoothSettings is ignored; the intent action is the system
        // Bluetooth settings screen.
        if (event == GarminDevicesViewModel.Events.OpenBluetoothSettings) {
            requireContext().startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
        }
    }

    private fun onNavigationEvent(event: GarminDevicesViewModel.NavigationEvents) {
        when (event) {
            GarminDevicesViewModel.NavigationEvents.OpenHelp -> {
                requireActivity().openUrl("https://links.example/garmin")
            }
            GarminDevicesViewModel.NavigationEvents.OpenUpgrade -> {
                // The route arguments name this page as the analytics event source for the upgrade
                // screen.
                navigateTo(
                    createRoute(
                        Screens.Upgrade,
                        Screens.Upgrade.Args(MixpanelEventSource.GARMIN_DEVICES_PAGE)
                    )
                )
            }
        }
    }
}
