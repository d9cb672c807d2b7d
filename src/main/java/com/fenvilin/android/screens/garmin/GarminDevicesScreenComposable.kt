/*
 * Draws the watch-devices screen from view-model state. The app-bar overload opens the devices
 * sheet, and the content overload passes the screen state and device list to
 * DeviceConnectionState, wiring each UI callback to one view-model handler.
 */
package com.fenvilin.android.screens.garmin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.R
import app.ui.screenlambdas.GarminDevicesScreenState
import devices.DeviceConnectionState

/**
 * Both invoke overloads are chosen by argument type. The RowScope one draws the options icon
 * and the GarminDevicesScreenState one draws the screen content.
 */
class GarminDevicesScreenComposable(
    val viewModel: GarminDevicesViewModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A click sets showDevicesBottomSheet and refreshes, so the sheet appears through the next
        // emitted screen state rather than through local composable state.
        AppBarIconButton(
            onClick = {
                viewModel.onMoreClicked()
            },
            icon = R.drawable.ic_options_24
        )
    }

    @Composable
    operator fun invoke(contentState: GarminDevicesScreenState) {
        // devices comes from the view model, not from contentState; it is a plain var, so its
        // collector calls refreshState after each assignment to push a new state.
        DeviceConnectionState(
            state = contentState,
            devices = viewModel.devices,
            onInstallApp = {
                viewModel.onInstallClicked()
            },
            onDisconnectDevice = {
                viewModel.onDisconnectClicked()
            },
            onConnectToDevice = {
                viewModel.onConnectDeviceClicked(it)
            },
            goToBluetoothSettings = {
                viewModel.onBluetoothSettingsClicked()
            },
            onRequestHelp = {
                viewModel.onHelpClicked()
            },
            onRequestSolution = {
                viewModel.onCommucnicationIssueClicked()
            },
            onUpgradePress = {
                viewModel.onUpgradeClicked()
            },
            onDismissBottomSheet = {
                viewModel.onDevicesBottomSheetDismissed()
            },
            onDismissCommunicationsBottomSheet = {
                viewModel.onCommunicationsBottomSheetDismissed()
            },
        )
    }
}
