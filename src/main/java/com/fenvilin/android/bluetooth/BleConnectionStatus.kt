/*
 * Lists the Bluetooth pairing states the UI can show, each with a string resource for its message
 * and a drawable resource for its icon.
 */
package com.fenvilin.android.bluetooth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.regasoftware.fenvilin.R

/** Where the Disc Jockey pairing stands, with the message and icon that show it. */
@Suppress("EnumEntryName")
enum class BleConnectionStatus(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
    connected(R.string.accessories_garmin_connected, R.drawable.ic_bluetooth_connected_100),
    paired(R.string.accessories_bushnell_status_paired, R.drawable.bluetooth_icon),
    not_connected(R.string.accessories_bushnell_status_not_connected, R.drawable.ic_bluetooth_dark),
    bluetooth_perm_required(R.string.accessories_bushnell_permissions_message, R.drawable.ic_error_alert),
    /**
     * Only this enum has scan_successful; the other four entries use the same resources as
     * SpeakerConnectionStatus.
     */
    scan_successful(R.string.paired_to_disc_jockey_toast, R.drawable.ic_check_circle),
}
