/*
 * Hosts a Compose settings screen in a fragment, rendering the view model's screen state through
 * BaseScreen and sending button clicks and dialog choices back to the view model. Two event
 * channels from the view model drive side effects. One-off events become permission or
 * enable-Bluetooth prompts composed by OnEvent. Navigation events open a browser or a settings
 * screen. A BLE scan can start from granted location permission, an accepted enable-Bluetooth
 * request or an activity result, and each of these paths hands off to the view model.
 */
package com.fenvilin.android.screens.bushnell

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels

import appbar.AppBarHelper
import browser.openInBrowser
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.ext.RequestBluetoothPermissions
import com.fenvilin.android.utils.ext.RequestPreciseLocationPermission
import compose.composeContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import logging.AppLog
import screen.configureScreen
import settings.openAppSettings
import state.ScreenState

@AndroidEntryPoint
class TellaRixSettingsFragment : Hilt_TellaRixSettingsFragment() {

    /**
     * Created by viewModels(), so it is scoped to this fragment and keeps its state and event
     * channels across configuration changes.
     */
    private val viewModel: TellaRixSettingsViewModel by viewModels()

    @Composable
    fun OnEvent(event: TellaRixSettingsEvent?) {
        // Each branch composes its prompt while the same event stays current; null and any other
        // event compose nothing.
        when (event) {
            TellaRixSettingsEvent.RequestLocationPermission -> {
                // Precise location is asked for before scanning: a grant calls startBleScan
                // directly, and a rejection is reported to the view model.
                RequestPreciseLocationPermission(
                    onPermissionGranted = viewModel::startBleScan,
                    onPermissionRejected = viewModel::onPreciseLocationPermissionNotGranted
                )
            }
            TellaRixSettingsEvent.RequestBluetoothEnable -> {
                // Bluetooth is not enabled on this device
                val startForResult =
                    rememberLauncherForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Enabled - start a bluetooth scan
                            viewModel.startBleScan()
                        }
                    }
                // ACTION_REQUEST_ENABLE asks the system to show its own dialog for turning
                // Bluetooth on, and the outcome comes back through the launcher callback above.
                val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // LaunchedEffect runs after the composition is applied and once per event, so the
                // enable-Bluetooth request starts after the launcher above has been registered,
                // not during composition, and not again on each recomposition.
                LaunchedEffect(event) {
                    startForResult.launch(enableBTIntent)
                }
            }
            // A grant here calls scanForBleDevices, not startBleScan as the other two branches do.
            TellaRixSettingsEvent.RequestBluetoothPermissions -> {
                // Prompt for the bluetooth permissions needed to scan
                RequestBluetoothPermissions(
                    viewModel::scanForBleDevices,
                    onPermissionRejected = viewModel::onBluetoothPermsDenied
                )
            }
            null -> {}
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent(this) {
        // Configures the screen under the key "disc_jockey_settings" with an app bar whose title
        // is composed by TellaRixSettingsTitle.
        configureScreen(this, "disc_jockey_settings", true) {
            AppBar(requireActivity(), AppBarHelper.create(this), { TellaRixSettingsTitle() })
        }
        // Starts as Loading until the LiveData emits, and the !! below throws if it ever emits
        // null.
        val screenState = viewModel.screenState.observeAsState(ScreenState.Loading)
        AppTheme(false) {
            BaseScreen(
                screenState = screenState.value!!,
                onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
            ) {
                // Passes on BaseScreen's lambda argument, routes the scan, unpair, speaker
                // settings and help clicks to the view model, and passes null as the last
                // argument.
                TellaRixSettingsScreen(
                    it,
                    viewModel::onBleScanButtonClicked,
                    viewModel::onUnpairButtonClicked,
                    viewModel::onSpeakerSettingsButtonClicked,
                    viewModel::onHelpClicked,
                    null
                )
            }
        }
        // receiveAsFlow delivers each channel element to only one collector, so an event is
        // handled once even if more collectors exist.
        ObserveEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
            OnEvent(event)
        }
        // Navigation events are handled outside composition by onNavigationEvent, which starts
        // activities.
        CollectEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    /**
     * Handles results for request code 1 by logging, then scanning only on RESULT_OK; other
     * request codes get only the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            AppLog.debug()
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            viewModel.startBleScan()
        }
    }

    private fun onNavigationEvent(event: TellaRixSettingsViewModel.NavigationEvents) {
        when (event) {
            TellaRixSettingsViewModel.NavigationEvents.Help -> {
                val activity = requireActivity()
                // Opens the help address, read from a string resource, in a browser using the
                // activity as context.
                openInBrowser(activity, activity.getString(2131822877))
            }
            TellaRixSettingsViewModel.NavigationEvents.BluetoothSettings -> {
                // Standard platform action for the system Bluetooth settings screen.
                startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
            }
            TellaRixSettingsViewModel.NavigationEvents.AppSettings -> {
                openAppSettings(requireContext())
            }
            TellaRixSettingsViewModel.NavigationEvents.TextToSpeechSettings -> {
                // startActivity throws ActivityNotFoundException if no installed activity handles
                // this action.
                startActivity(Intent("com.android.settings.TTS_SETTINGS"))
            }
        }
    }
}
