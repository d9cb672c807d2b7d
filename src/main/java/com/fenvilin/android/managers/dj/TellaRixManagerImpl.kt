/*
 * Connects to a Bluetooth LE device whose address is saved in the data store. connect or a
 * broadcast that the adapter has turned on leads to connectToSavedBleDevice. That method reads the
 * address on an IO coroutine, checks permissions, then connects at once through
 * BleConnectionManager or first runs an LE scan filtered to that address. disconnect undoes both
 * paths: it unregisters the weakly held connection listener, stops any pending scan and
 * disconnects the stored device. The fields device, scanCallback and connecting are shared between
 * these paths, and host is only used to raise a permission dialog.
 */
package com.fenvilin.android.managers.dj

import app.analytics.AnalyticsTracker
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ble.BleConnectionManager
import app.ble.BluetoothConnectionState
import com.parse.ParseInstallation
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import app.dialog2.YesNoDialogState
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import android.bluetooth.BluetoothGattCharacteristic
import fenvilin.bluetooth.BluetoothLazyProvider
import java.util.UUID
import com.fenvilin.android.utils.ext.hasBluetoothPermissions

class TellaRixManagerImpl(
    override val context: Context,
    private val dataStoreRepository: DataStoreRepository,
    val analytics: AnalyticsTracker,
) : TellaRixManager {

    // Polls the connection flag once per second
    val isTellaRixConnectedFlow = 
        flow {
            // The flow is cold, so each collector runs its own loop that samples connecting every
            // 1000 ms. distinctUntilChanged passes on only changes, so samples false, false, true
            // reach the collector as false, true.
            while (true) {
                emit(connecting)
                delay(1000)
            }
        }.distinctUntilChanged()

    private val pendingListeners = mutableListOf<Any>()

    override val isActive get() = isTellaRixConnectedFlow
    override var listener: (() -> Unit)? = null
    override val receiver get() = stateReceiver

    /**
     * Assigned from outside this class. If it is null when permissions are missing, the attempt
     * ends with no dialog.
     */
    var host: ScoringViewModel? = null
    /**
     * Holds the last device passed to connectDevice. hasDevice and disconnect read it, and
     * disconnect leaves it set.
     */
    var device: BluetoothDevice? = null
    /**
     * Guards connectToSavedBleDevice against re-entry and feeds the polling flow. disconnect
     * resets it to false.
     */
    var connecting = false
    @Volatile
    private var scanCallback: ScanCallback? = null
    val notifyingUuids = mutableSetOf<UUID>()
    @Suppress("UNCHECKED_CAST")
    val characteristics get() = BluetoothLazyProvider(this, 1).invoke() as List<BluetoothGattCharacteristic>

    private val bluetoothManager = lazy { context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager }
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
            // A missing extra yields -1, which matches no branch.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                BluetoothAdapter.STATE_ON -> {
                    // Retries only while a scoring screen listens (ScoringViewModel sets listener
                    // and clears it when cleared); any other adapter state is ignored.
                    if (listener != null) {
                        connectToSavedBleDevice()
                    }
                }
            }
        }
    }
    private val bluetoothAdapter = lazy { bluetoothManager.value.adapter }

    init {
        // Registered at construction, so adapter state changes reach the receiver for as long as
        // this object is registered with context.
        context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun hasDevice(): Boolean = device != null

    override fun isAutoPairing(): Boolean = connecting

    fun connectToSavedBleDevice() {
        if (connecting) return
        MainScope().launch(Dispatchers.IO) {
            val appGroup = dataStoreRepository.getTellaRixAddress()

            // A malformed address ends the coroutine without any log or dialog. The check expects
            // the upper-case, colon-separated form, so lowercase hex fails.
            if (BluetoothAdapter.checkBluetoothAddress(appGroup)) {
                if (hasBluetoothPermissions(context)) {
                    // Fetch Bluetooth device by address and attempt connection
                    try {
                        val adapter = bluetoothManager.value.adapter
                        val pairedSensor = adapter.getRemoteDevice(appGroup)
                        // An unknown type means the system has no cached record for this address.
                        // A scan has to discover the device before it can be used. Any known type
                        // connects directly.
                        if (pairedSensor.type == BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
                            val filter = ScanFilter.Builder().setDeviceAddress(appGroup).build()
                            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                            val callback = BleScanCallback()
                            // Stored before the scan starts so that disconnect can stop a scan
                            // that is still running.
                            scanCallback = callback
                            bluetoothManager.value.adapter.bluetoothLeScanner.startScan(
                                listOf(filter),
                                settings,
                                callback,
                            )
                        } else {
                            connectDevice(pairedSensor)
                        }
                    } catch (e: IllegalArgumentException) {
                        // getRemoteDevice throws this exception for an address it rejects. The
                        // NullPointerException below covers a scanner that is unavailable while
                        // Bluetooth is off.
                        Timber.w("Caught exception while retrieivng saved BluetoothDevice")
                    } catch (e: NullPointerException) {
                        Timber.w("Caught exception while retrieving saved BluetoothDevice - likely the device is in airplane mode, or Bluetooth is off")
                    }
                } else {
                    // Ask the user to grant the missing Bluetooth permissions
                    val handler = host ?: return@launch
                    val scoringViewModel = handler
                    val strings = scoringViewModel.contextWrapper
                    // Shows a yes/no dialog built from string resources. The request key lets the
                    // answer be matched to this prompt. updateState then publishes the change.
                    scoringViewModel.yesNoDialogState = YesNoDialogState(
                        strings.context.getString(2131886244),
                        strings.context.getString(2131886112),
                        strings.context.getString(2131886984),
                        strings.context.getString(2131886117),
                        "YES_NO_DISC_JOCKEY_PERMS_NEEDED_REQUEST_KEY",
                    )
                    scoringViewModel.updateState()
                }
            }
        }
    }

    override fun connect() = connectToSavedBleDevice()

    override fun stop() = disconnect()

    fun disconnect() {
        // Reading value creates the lazy listener even if no connection was ever made.
        val connectionListener = bleListener.value
        // References are matched by their current referent, so a cleared reference never matches.
        val reference = BleConnectionManager.listeners.lastOrNull { it.get() == connectionListener }
        if (reference != null) {
            BleConnectionManager.listeners.remove(reference)
            Timber.v("Removed listener ${reference.get()}, ${BleConnectionManager.listeners.size} listeners total")
        }
        // The safe calls skip stopping the scan when the adapter or its scanner is unavailable.
        scanCallback?.let { bluetoothAdapter.value?.bluetoothLeScanner?.stopScan(it) }
        scanCallback = null
        device?.let { BleConnectionManager.disconnect(it) }
        connecting = false
    }

    suspend fun onBushnellButtonDisconnected() {
        // With the address cleared, later connect attempts end at the address check. The
        // installation flags are queued by saveEventually until they can be sent.
        dataStoreRepository.setTellaRixAddress("")
        val installation = ParseInstallation.getCurrentInstallation()
        if (installation != null) {
            installation.put("tellaRixIsPaired", false)
            installation.put("tellaRixUpdated", Date())
            installation.saveEventually()
        }
    }

    override fun connectDevice(device: BluetoothDevice) {
        val connectionListener = bleListener.value
        // Compares referents so that repeated connectDevice calls do not register the same
        // listener twice.
        if (!BleConnectionManager.listeners.map { it.get() }.contains(connectionListener)) {
            BleConnectionManager.listeners.add(WeakReference(connectionListener))
            // Drop references whose listeners were garbage collected
            BleConnectionManager.listeners = BleConnectionManager.listeners.filter { it.get() != null }.toMutableSet()
            Timber.v("Added listener $connectionListener, ${BleConnectionManager.listeners.size} listeners total")
        }
        // Recorded before connecting so that hasDevice and disconnect see the device even while
        // the connection is still pending.
        this.device = device
        BleConnectionManager.connect(device, context)
    }

    private inner class BleScanCallback : ScanCallback() {

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results of other device types are ignored and the scan keeps running.
            if (result.device.type == BluetoothDevice.DEVICE_TYPE_LE) {
                bluetoothManager.value.adapter.bluetoothLeScanner.stopScan(this)
                // Cleared so that a later disconnect does not try to stop a scan that has already
                // finished.
                scanCallback = null
                connectDevice(result.device)
            }
        }
    }

    /**
     * Built once, on first connectDevice or disconnect; its callbacks read the manager's host
     * when they run.
     */
    private val bleListener = lazy { BluetoothLazyProvider(this, 2).invoke() as BluetoothConnectionState }
}
