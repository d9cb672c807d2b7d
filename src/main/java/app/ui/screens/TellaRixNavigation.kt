/*
 * Turns a TellaRixEvent into an outside action. The map opens a link through openUrlOrWebView, and
 * each other event starts a system settings screen from the activity.
 */
package app.ui.screens

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavController
import app.stores.filters.openUrlOrWebView
import com.fenvilin.android.utils.ext.openAppSettings
import tellarix.TellaRixEvent

/** Opens what the Disc Jockey settings ask for: the map link, or the Bluetooth, app or text-to-speech settings. */
fun handleTellaRixEvent(activity: Activity, navigator: NavController, value: Any?) {
    // The cast throws ClassCastException when value is not a TellaRixEvent.
    val event = value as TellaRixEvent
    if (event == TellaRixEvent.Map) {
        openUrlOrWebView(
            activity, navigator, "https://go.app.example/eISLpKU"
        )
    } else if (event == TellaRixEvent.BluetoothSettings) {
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    } else if (event == TellaRixEvent.AppSettings) {
        openAppSettings(activity)
    } else {
        // Any event other than the four compared here throws NoWhenBranchMatchedException, so a
        // new event value needs its own branch.
        if (event != TellaRixEvent.TtsSettings) { throw
            NoWhenBranchMatchedException() }
        activity.startActivity(
            Intent("com.android.settings.TTS_SETTINGS")
        )
    }
}
