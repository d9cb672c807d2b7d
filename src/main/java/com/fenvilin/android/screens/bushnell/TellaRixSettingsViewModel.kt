/*
 * Drives a settings screen for a BLE device and a paired speaker. Three polling loops feed it: one
 * tracks whether the adapter is on, one derives the BLE status from the stored device address and
 * the manager, and one rechecks the speaker once Bluetooth permission appears. Changes go through
 * flag writes or updateBleStatus and then emitUiState, which rebuilds the whole screen state from
 * those flags. A scan passes through checkPermissionsAndScan, which checks the adapter, permission
 * and location before startBleScan hands results to TellaRixScanCallback.
 */
package com.fenvilin.android.screens.bushnell

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.bluetooth.BleConnectionStatus
import com.fenvilin.android.bluetooth.SpeakerConnectionStatus
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.managers.dj.TellaRixManager
import device.isDeviceConnected
import app.dialog2.YesNoDialogState
import tellarix.TellaRixEvent
import tellarix.TellaRixSettingsScreenState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import timber.log.Timber
import app.tts.TtsAnnouncer
import com.fenvilin.android.utils.ext.hasBluetoothPermissions

class TellaRixSettingsViewModel(
    val dataStoreRepository: DataStoreRepository,
    val tellaRixManager: TellaRixManager,
    val audioManager: TtsAnnouncer,
    val contextWrapper: ResourceStringProvider
) : ViewModel(){

    /**
     * These hold the polling loops so that onCleared can cancel them.
     */
    private var speakerStatusJob: Job? = null
    private var pendingJob: Job? = null
    private var bluetoothStatusJob: Job? = null
    /**
     * The show flags below are read only by emitUiState. updateBleStatus sets most of them for
     * each status, and startBleScan sets showProgress.
     */
    private var showStatusText = false
    private var showActionButton = false
    /**
     * This is public because TellaRixScanCallback reads and clears it. While it is true,
     * updateBleStatus leaves the scan button flags unchanged for not_connected.
     */
    var isScanning = false
    private var showBanner = false
    private var showProgress = false
    private var showPairedState = false
    private var bluetoothDisabled = false
    /**
     * This is non-null while the location dialog is shown, and either dialog handler clears it.
     */
    private var dialogState: YesNoDialogState? = null

    val uiState = MutableLiveData<ContentState<TellaRixSettingsScreenState>>()
    /**
     * eventChannel carries the prompts that stop a scan attempt, such as Bluetooth being off or a
     * permission missing. secondaryEventChannel carries navigation requests from buttons and
     * dialogs.
     */
    val eventChannel = EventChannel<TellaRixEvent>()
    val secondaryEventChannel = EventChannel<TellaRixEvent>()

    var statusText: String = ""
    var statusIconRes: Int = R.drawable.bluetooth_icon
    var speakerStatusText: String = ""
    var speakerIconRes: Int = R.drawable.closed_caption

    val scanResults = mutableListOf<ScanResult>()
    /**
     * These are lazy holders read through .value, so the adapter and the scanner are first fetched
     * on scan-related use.
     */
    val bluetoothAdapter = lazy {
        BluetoothAdapter.getDefaultAdapter()
    }
    val bluetoothLeScanner = lazy {
        bluetoothAdapter.value.bluetoothLeScanner
    }
    private val scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()
    /**
     * A single callback instance is kept so that stopScan gets the same object that was passed to
     * startScan.
     */
    val scanCallback = TellaRixScanCallback(this)
    var bleConnectionStatus: BleConnectionStatus = BleConnectionStatus.not_connected
    var speakerConnectionStatus: SpeakerConnectionStatus = SpeakerConnectionStatus.not_connected

    val bluetoothManager by lazy {
        contextWrapper.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * The adapter check runs first so the first emitted state already carries the Bluetooth-off
     * flag. The BLE check reads the datastore on IO and switches to Main for each update.
     */
    init {
        checkBluetoothEnabledStatus()
        viewModelScope.launch(Dispatchers.IO) {
            checkBleConnectionStatus()
        }
        checkSpeakerConnectionStatus()
    }

    /**
     * Emits once with the current adapter state, then polls every second on Main. It emits again
     * only when the enabled state flips. For example, turning Bluetooth off sets bluetoothDisabled
     * to true, which shows the status error.
     */
    private fun checkBluetoothEnabledStatus() {
        bluetoothDisabled = bluetoothManager.adapter.isEnabled.not()
        emitUiState()
        bluetoothStatusJob = viewModelScope.launch(Dispatchers.Main) {
            // The loop has no exit condition of its own. It ends when its job is cancelled, at the
            // next delay.
            while (true) {
                val previousToggleValue = bluetoothDisabled
                val newToggleValue = bluetoothManager.adapter.isEnabled.not()
                if (previousToggleValue == newToggleValue){
                    delay(1000)
                    continue
                }

                bluetoothDisabled = newToggleValue
                emitUiState()
            }
        }
    }

    /**
     * Sets the speaker status once at start. Without permission the status is permission-required.
     * Otherwise bonded devices are filtered by the fixed name: any connected match gives
     * connected, any match at all gives paired, and no match gives not_connected.
     */
    private fun checkSpeakerConnectionStatus() {
        Timber.e("Checking speaker connection status")
        speakerConnectionStatus = with(contextWrapper.context) {
            when {
                hasBluetoothPermissions(this).not() -> SpeakerConnectionStatus.bluetooth_perm_required
                else -> {
                    val pairedDevices = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                        .adapter.bondedDevices
                        .filter { it.name == "Disc Jockey" }

                    when {
                        pairedDevices.firstOrNull { it.isDeviceConnected() } != null -> SpeakerConnectionStatus.connected
                        pairedDevices.isNotEmpty() -> SpeakerConnectionStatus.paired
                        else -> SpeakerConnectionStatus.not_connected
                    }
                }
            }
        }
        speakerStatusText = contextWrapper.context.getString(speakerConnectionStatus.textRes)
        speakerIconRes = speakerConnectionStatus.iconRes
        emitUiState()
        // Only the permission-required state is rechecked. Once permission is granted, bonded
        // devices are read again to set the status.
        speakerStatusJob = viewModelScope.launch(Dispatchers.Main) {
            while (isActive){
                if (speakerConnectionStatus != SpeakerConnectionStatus.bluetooth_perm_required) {
                    delay(1000)
                    continue
                }

                // Each second without permission, the status is set again to permission-required
                // and emitted. Once permission is granted, the bonded list decides the new status,
                // and from then on the loop only sleeps.
                speakerConnectionStatus = when{
                    hasBluetoothPermissions(contextWrapper.context) -> {
                        val pairedDevices = bluetoothManager.adapter.bondedDevices
                            .filter { it.name == "Disc Jockey" }
                        when {
                            pairedDevices.firstOrNull { it.isDeviceConnected() } != null -> SpeakerConnectionStatus.connected
                            pairedDevices.isNotEmpty() -> SpeakerConnectionStatus.paired
                            else -> SpeakerConnectionStatus.not_connected
                        }
                    }
                    else -> SpeakerConnectionStatus.bluetooth_perm_required
                }
                speakerStatusText = contextWrapper.context.getString(speakerConnectionStatus.textRes)
                speakerIconRes = speakerConnectionStatus.iconRes
                emitUiState()
                delay(1000)
            }
        }
    }

    /**
     * Builds the full screen state from the current fields on every call, so callers set fields
     * first and then call this. It assigns LiveData.value, which has to happen on the main thread.
     */
    fun emitUiState() {
        uiState.value = ContentState(
            content = TellaRixSettingsScreenState(
                showBluetoothStatusError = bluetoothDisabled,
                bleScanButtonState = if (showBanner) ButtonState(
                    type = ButtonStyle.Primary,
                    text = contextWrapper.context.getString(R.string.pair_with_set),
                    isEnabled = showActionButton,
                    showLoader = showProgress
                ) else null,
                isConnected = bleConnectionStatus == BleConnectionStatus.connected,
                connectionStatusMessage = if (showStatusText) statusText else null,
                connectionStatusIconRes = statusIconRes,
                speakerConnectionStatusMessage = speakerStatusText,
                speakerConnectionStatusIconRes = speakerIconRes,
                showUnpairButton = showPairedState
            ),
            yesNoDialogState = dialogState
        )
    }

    /**
     * Checks run in order: the adapter is on, Bluetooth permission is held on Android 12 (S) and
     * above, and location services are on. The first failure sends an event or opens the location
     * dialog, then returns without scanning.
     */
    fun checkPermissionsAndScan(){
        if (bluetoothAdapter.value.isEnabled.not()){
            if (bluetoothAdapter.value.isEnabled.not()) eventChannel.send(TellaRixEvent.BluetoothDisabled)
            return
        }

        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            hasBluetoothPermissions(contextWrapper.context).not()
        ){
            eventChannel.send(TellaRixEvent.BluetoothPermissionRequired)
            return
        }

        val locationManager = contextWrapper.context.getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        // The dialog's request key must match the one that onYesNoDialogSelection compares
        // against.
        if (locationManager.isLocationEnabled.not()){
            val locationEnableDialog = with(contextWrapper.context) {
                YesNoDialogState(
                    titleString = getString(R.string.disabled_location_services),
                    descriptionString = getString(R.string.location_permissions_disabled),
                    yesString = getString(R.string.open_settings),
                    noString = getString(R.string.cancel),
                    requestKey = "YES_NO_LOCATION_PERM_REQUEST_KEY"
                )
            }
            setDialogState(locationEnableDialog)
            return
        }

        startBleScan()
    }

    /**
     * Stores the status with its text and icon, then sets the view flags. not_connected shows the
     * enabled scan button and hides unpair, unless a scan is running, in which case only the text
     * and icon change. permission-required hides the banner, the unpair button and the text. Any
     * other status shows the text and the unpair button and hides the banner.
     */
    fun updateBleStatus(status: BleConnectionStatus){
        bleConnectionStatus = status
        statusText = contextWrapper.context.getString(status.textRes)
        statusIconRes = bleConnectionStatus.iconRes
        when (status){
            BleConnectionStatus.not_connected -> {
                if (isScanning) {
                    emitUiState()
                    return
                }
                showActionButton = true
                showBanner = true
                showPairedState = false
                showStatusText = true
            }
            BleConnectionStatus.bluetooth_perm_required -> {
                showBanner = false
                showPairedState = false
                showStatusText = false
            }
            else -> {
                showStatusText = true
                showPairedState = true
                showBanner = false
            }
        }
        emitUiState()
    }

    private fun setDialogState(state: YesNoDialogState){
        dialogState = state
        emitUiState()
    }

    /**
     * Needs fine location permission; without it, a LocationPermissionRequired event is sent
     * instead. The scan runs in low-latency mode and is filtered to one fixed service UUID.
     * isScanning is set after startScan so that the callback and onCleared know there is a scan to
     * stop.
     */
    fun startBleScan(){
        with(contextWrapper.context){
            val hasLocation = ContextCompat.checkSelfPermission(
                contextWrapper.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (hasLocation) {
                Timber.e("Starting BLE scan")
                val uuidFilter = ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("0000ffc0-0000-1000-8000-00805f9b34fb")).build()
                statusText = getString(R.string.app_name_scanning_for_disc_jockey)
                showProgress = true
                scanResults.clear()
                bluetoothLeScanner.value.startScan(
                    listOf(uuidFilter),
                    scanSettings,
                    scanCallback
                )
                isScanning = true
                emitUiState()
            } else {
                eventChannel.send(TellaRixEvent.LocationPermissionRequired)
            }
        }
    }

    /**
     * Reads the stored auto-pair value every second and recomputes the status at the start and
     * whenever it changes. A device held by the manager, or
     * auto-pairing, counts as connected before the stored value is checked. Otherwise a stored
     * address means paired.
     */
    private suspend fun checkBleConnectionStatus(){
        var autoPairSetWatch = dataStoreRepository.getTellaRixAddress()
        var statusChecked = false
        while (viewModelScope.isActive){
            if (statusChecked) delay(1000)
            val previousAutoPairValue = autoPairSetWatch
            autoPairSetWatch = dataStoreRepository.getTellaRixAddress()
            // The first pass always runs because statusChecked starts false. After that, a pass is
            // skipped unless the stored address differs from the last read. For example, unpairing
            // writes an empty string, so the next pass gives not_connected unless the manager
            // still holds or is auto-pairing a device.
            if (statusChecked && previousAutoPairValue == autoPairSetWatch) continue
            statusChecked = true
            val status = when {
                tellaRixManager.hasDevice() ||
                        tellaRixManager.isAutoPairing() -> BleConnectionStatus.connected
                autoPairSetWatch.isNotEmpty() -> BleConnectionStatus.paired
                else -> BleConnectionStatus.not_connected
            }
            // updateBleStatus writes LiveData, so it runs on Main.
            withContext(Dispatchers.Main) {
                updateBleStatus(status = status)
            }
        }
    }

    /**
     * Both entry points share the same checks.
     */
    fun onBleScanButtonClicked() = checkPermissionsAndScan()

    fun scanForBleDevices() = checkPermissionsAndScan()

    /** Forgets the paired Disc Jockey: the stored address is cleared and the manager stops. */
    fun onUnpairButtonClicked() {
        // The status loop picks up the empty address within about a second and updates the screen.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.setTellaRixAddress("")
            tellaRixManager.stop()
        }
    }

    fun onSpeakerSettingsButtonClicked() = secondaryEventChannel.send(TellaRixEvent.BluetoothSettings)

    fun onHelpClicked() = secondaryEventChannel.send(TellaRixEvent.Help)

    /**
     * Both permission-denied cases send the user to app settings.
     */
    fun onPreciseLocationPermissionNotGranted() = secondaryEventChannel.send(TellaRixEvent.AppSettings)

    fun onBluetoothPermsDenied() = secondaryEventChannel.send(TellaRixEvent.AppSettings)

    /** A yes to the location dialog opens the location settings; any answer closes the dialog. */
    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        // The dialog is cleared before any event is sent, so the emitted state no longer contains
        // it.
        dialogState = null
        emitUiState()
        if (requestKey == "YES_NO_LOCATION_PERM_REQUEST_KEY" && selection == YesNoDialogState.Selection.YES) {
            secondaryEventChannel.send(TellaRixEvent.Map)
        }
    }

    /**
     * The request key is not checked, so any dismissal clears the dialog.
     */
    fun onYesNoDialogDismissed(requestKey: String) {
        dialogState = null
        emitUiState()
    }

    /**
     * Cancels the polling jobs and stops a running scan, so the callback, which holds this view
     * model, gets no more results.
     */
    override fun onCleared() {
        super.onCleared()
        speakerStatusJob?.cancel()
        pendingJob?.cancel()
        bluetoothStatusJob?.cancel()
        if (isScanning) {
            bluetoothLeScanner.value.stopScan(scanCallback)
            isScanning = false
        }
    }
}
