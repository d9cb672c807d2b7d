/*
 * Draws the Garmin devices screen from GarminDevicesScreenState and turns every button and sheet
 * action into a callback, keeping no state itself. The body's middle follows state.type: a spinner
 * while loading, the watch's model with its disconnect and update buttons for a DeviceNameState,
 * or else the store and Bluetooth settings buttons. Two flags on the state open sheets beside the
 * body: one listing the IQDevice entries of devices to pick from, and one with the
 * communication-issue steps. Each sheet stays while its flag is true, so its dismiss callback must
 * clear the flag.
 */
package devices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.ui.screenlambdas.DeviceNameState
import app.ui.screenlambdas.GarminDevicesScreenState
import app.ui.screenlambdas.LoadingState
import com.fenvilin.android.ui.sheets.GarminIssueDescriptionItem
import com.fenvilin.android.ui.sheets.GarminIssueIconItem
import com.fenvilin.android.ui.sheets.GarminIssueStep1Item
import com.fenvilin.android.ui.sheets.GarminIssueStep2Item
import com.fenvilin.android.ui.sheets.GarminIssueStep3Item
import com.garmin.android.connectiq.IQDevice
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The Garmin devices screen's body: a spinner while the watch manager starts, the paired watch with its
 * disconnect button and the way to the communication-issue sheet, or, with no watch, how to get the watch app
 * and the Bluetooth settings; the top bar's options open the sheet of the other known watches, where one is paired.
 */
@Composable
fun DeviceConnectionState(
    state: GarminDevicesScreenState,
    onInstallApp: () -> Unit,
    onDisconnectDevice: () -> Unit,
    onConnectToDevice: (Long) -> Unit,
    goToBluetoothSettings: () -> Unit,
    onRequestHelp: () -> Unit,
    onRequestSolution: () -> Unit,
    onUpgradePress: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onDismissCommunicationsBottomSheet: () -> Unit,
    devices: List<Any> = emptyList(),
) {
    // Theme colors are read once here and used in both sheets.
    val colors = LocalThemeColors.current
    // Body: full width, 16dp padding, children 12dp apart and centered.
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.accessories_garmin_devices_body), color = colors.textSecondary)
        // Binding type lets the DeviceNameState branch read modelName by smart cast; any type
        // other than the two checked falls to the no-watch layout.
        when (val type = state.type) {
            is LoadingState -> CircularProgressIndicator()
            is DeviceNameState -> {
                Text(type.modelName, style = MaterialTheme.typography.titleMedium, color = colors.textPrimary)
                Text(stringResource(R.string.accessories_garmin_connected), color = colors.textSecondary)
                AppButton(ButtonState(ButtonStyle.OutlinedPrimary, stringResource(R.string.drawer_disconnect)), onDisconnectDevice, Modifier.fillMaxWidth())
                // The update-required text button calls onRequestSolution.
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.accessories_garmin_update_required)), onRequestSolution)
            }
            else -> {
                Text(stringResource(R.string.accessories_garmin_no_watches_found), style = MaterialTheme.typography.titleMedium, color = colors.textPrimary)
                Text(stringResource(R.string.accessories_garmin_connect_iq_store_intro), color = colors.textSecondary)
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.accessories_garmin_connect_iq_store_link)), onInstallApp, Modifier.fillMaxWidth())
                AppButton(ButtonState(ButtonStyle.OutlinedPrimary, stringResource(R.string.bluetooth_settings)), goToBluetoothSettings, Modifier.fillMaxWidth())
            }
        }
        // Help is shown in every case and calls onRequestHelp.
        AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.all_help)), onRequestHelp)
    }
    if (state.showDevicesBottomSheet) {
        ModalBottomSheet(onDismissBottomSheet) {
            // devices is a list of Any, so only its IQDevice entries become rows; with none, as
            // with the default empty list, the no-watches text shows instead.
            val watches = devices.filterIsInstance<IQDevice>()
            if (watches.isEmpty()) Text(stringResource(R.string.accessories_garmin_no_watches_found), Modifier.padding(16.dp), color = colors.textPrimary)
            for (watch in watches) {
                Text(
                    watch.friendlyName,
                    Modifier.fillMaxWidth().clickable { onDismissBottomSheet(); onConnectToDevice(watch.deviceIdentifier) }.padding(16.dp),
                    color = colors.textPrimary,
                )
            }
        }
    }
    if (state.showCommunicationIssuesBottomSheet) {
        ModalBottomSheet(onDismissCommunicationsBottomSheet) {
            LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                // The five issue pieces each become one lazy item, in this order.
                for (piece in listOf(GarminIssueIconItem, GarminIssueDescriptionItem, GarminIssueStep1Item, GarminIssueStep2Item, GarminIssueStep3Item)) item(content = piece)
            }
        }
    }
}
