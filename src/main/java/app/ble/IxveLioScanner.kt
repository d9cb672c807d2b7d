/*
 * Runs a low-latency BLE scan filtered to SERVICE_UUID and reports results through scanCallback,
 * which is built with this scanner. isScanning guards startScan and stopScan against repeated
 * calls. destroy forces a stop and then closes the advertiser. bluetoothLeScanner and advertiser
 * start out null. While the scanner is null, starting and stopping only log.
 */
package app.ble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import androidx.annotation.RequiresPermission
import com.welie.blessed.BluetoothPeripheralManager
import fenvilin.bluetooth.BleScanCallback
import com.welie.blessed.BluetoothPeripheralManagerCallback
import com.fenvilin.android.data.account.AccountHandler
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import java.util.UUID

class IxveLioScanner(
    val context: Context,
    val accountHandler: AccountHandler
) : BleScanner {
    val discoveredPeripherals = ArrayList<IxveLioUserModel>()
    /**
     * A copy of discoveredPeripherals taken at construction. Later changes to the list reach
     * collectors only if a new copy is emitted.
     */
    val discoveredPeripheralsFlow = MutableStateFlow(discoveredPeripherals.toList())
    val scanStateFlow = MutableStateFlow<Any?>(null)
    /** Usernames of the players on the scorecard being created; nothing emits into it yet. */
    val scorecardPlayersFlow = MutableStateFlow<List<String>>(emptyList())
    var username: String = ""

    var isScanning = false
    var bluetoothManager: BluetoothManager? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    var bluetoothLeScanner: BluetoothLeScanner? = null
    var advertiser: BluetoothPeripheralManager? = null

    val scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    /**
     * Built with this scanner so results can reach this instance. startScan and stopScan pass this
     * same object, which stopScan needs in order to end the scan that startScan began.
     */
    override val scanCallback = BleScanCallback(1, this)

    val callbackAdapter = object : BluetoothPeripheralManagerCallback() {}

    enum class FriendAddState { listed, added }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("ACF934DA-944B-4FCD-9447-53F1A078EFE3")
    }

    @SuppressWarnings("MissingPermission")
    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    override fun startScan() {
        if (isScanning) {
            Timber.w("#### Not starting BLE scan because isScanning is true.")
            return
        }

        // This is set before the null check, so with no scanner isScanning stays true and later
        // startScan calls return early until stopScan runs.
        isScanning = true
        Timber.w("#### IxveLio Starting scan for peripherals.")

        // Only advertisements that carry SERVICE_UUID reach scanCallback.
        val scanFilter = ScanFilter.Builder().apply {
            setServiceUuid(ParcelUuid(SERVICE_UUID))
        }.build()

        if (bluetoothLeScanner != null) {
            bluetoothLeScanner?.startScan(
                listOf(scanFilter),
                scanSettings,
                scanCallback
            )
        } else {
            Timber.w("#### BLE Scanner is null! Cannot Scan!")
        }
    }

    @SuppressWarnings("MissingPermission")
    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    override fun stopScan(alsoStopIfNotScanning: Boolean) {
        // Passing true skips this guard, so the stop is issued even when isScanning is already
        // false.
        if (!isScanning && !alsoStopIfNotScanning) {
            Timber.w("Tried to stop scanning but we weren't scanning!")
            return
        }
        isScanning = false
        Timber.w("IxveLio Stopping BLE Scan")

        if (bluetoothLeScanner != null) {
            bluetoothLeScanner?.stopScan(scanCallback)
        } else {
            Timber.w("BLE Scanner is null, cannot stop scan.")
        }
    }

    /** Stops the scan even when none runs, and closes the advertiser's GATT server. */
    @SuppressWarnings("MissingPermission")
    fun destroy() {
        stopScan(true)
        advertiser?.close()
        // Cleared so that a second destroy finds no advertiser to close.
        advertiser = null
    }
}
