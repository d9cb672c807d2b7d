package app.ble

import android.bluetooth.le.ScanCallback

/** A Bluetooth LE scanner: starts and stops a scan whose results reach [scanCallback]. */
interface BleScanner {
    val scanCallback: ScanCallback

    fun startScan()

    fun stopScan(alsoStopIfNotScanning: Boolean)
}
