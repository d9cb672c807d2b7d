/*
 * Dispatches one of three composable bodies by an integer selector and casts the untyped argument
 * to the type that body expects. The scaffold body observes the view model's UI state and passes
 * each resolved state to a new instance with selector 0, so the device-settings body renders
 * inside BaseScreen. The event body turns permission and Bluetooth events into permission requests
 * or an activity launch, and those end in view model callbacks.
 */
package com.fenvilin.android.screens.bushnell

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.fenvilin.android.utils.ext.BluetoothPermissions
import com.fenvilin.android.utils.ext.LocationPermissions
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import devicesettings.DiscJockeySettingsContent
import tellarix.TellaRixEvent
import tellarix.TellaRixSettingsScreenState

/**
 * Composable content of the TellaRix settings screen.
 * kind 0 renders the device settings, kind 1 the scaffold body, any other kind handles an event.
 */
class TellaRixSettingsScreenLambda(
    val viewModel: TellaRixSettingsViewModel,
    val kind: Int
) {

    @Composable
    operator fun invoke(value: Any?) {
        // The selector and the argument's type must agree, because a mismatched value fails at the
        // cast with ClassCastException and there is no fallback.
        when (kind) {
            0 -> DeviceSettings(value as TellaRixSettingsScreenState)
            1 -> ScreenContent(value as PaddingValues)
            else -> HandleEvent(value as TellaRixEvent)
        }
    }

    @Composable
    private fun DeviceSettings(it: TellaRixSettingsScreenState) {
        // Each button click goes to a view model method reference, and null is passed for the
        // final parameter.
        DiscJockeySettingsContent(
            it,
            viewModel::onBleScanButtonClicked,
            viewModel::onUnpairButtonClicked,
            viewModel::onSpeakerSettingsButtonClicked,
            viewModel::onHelpClicked,
            null,
        )
    }

    @Composable
    private fun ScreenContent(paddingValues: PaddingValues) {
        // BaseScreen gets Loading until the LiveData emits its first value.
        val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
        BaseScreen<TellaRixSettingsScreenState>(
            uiState,
            Modifier.padding(paddingValues),
            onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
        ) { state ->
            TellaRixSettingsScreenLambda(viewModel, 0)(state)
        }
    }

    @Composable
    private fun HandleEvent(event: TellaRixEvent) {
        // Any event other than the three listed hits the else branch and throws, so a new
        // TellaRixEvent case needs its own branch here.
        when (event) {
            TellaRixEvent.LocationPermissionRequired -> LocationPermissions(
                viewModel::startBleScan,
                viewModel::onPreciseLocationPermissionNotGranted,
            )
            TellaRixEvent.BluetoothDisabled -> {
                // The callback ignores the result code, so a scan starts even if the user refuses
                // to enable Bluetooth.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    viewModel.scanForBleDevices()
                }
                // This action string is the value of BluetoothAdapter.ACTION_REQUEST_ENABLE.
                val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                // LaunchedEffect launches once when this branch enters the composition, not on
                // each recomposition.
                LaunchedEffect(Unit) { launcher.launch(intent) }
            }
            TellaRixEvent.BluetoothPermissionRequired -> BluetoothPermissions(
                viewModel::scanForBleDevices,
                viewModel::onBluetoothPermsDenied,
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
