/*
 * Immutable snapshot of Bluetooth and speaker status that SpeakerRowItem reads for its messages,
 * icon resources and unpair-button flag.
 */
package tellarix

import ui.buttons.ButtonState

data class TellaRixSettingsScreenState(
    val showBluetoothStatusError: Boolean,
    val bleScanButtonState: ButtonState?,
    val isConnected: Boolean,
    val connectionStatusMessage: String?,
    val connectionStatusIconRes: Int,
    val speakerConnectionStatusMessage: String,
    val speakerConnectionStatusIconRes: Int,
    val showUnpairButton: Boolean
)
