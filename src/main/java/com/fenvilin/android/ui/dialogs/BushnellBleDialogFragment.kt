/*
 * Shows a dialog that reports whether Bluetooth is on, the state of a saved BLE accessory and of a
 * bonded speaker, and lets the user scan for the accessory. Three polling loops start in
 * onViewCreated. Each relaunches itself on the main thread every two seconds through
 * lifecycleScope, and onDestroy cancels the latest job of each. A scan goes from onScanClicked,
 * which checks the adapter, the BLE permissions, location services and then fine location, into
 * startBleScan, and ScanResultCallback ends it at the first device found. The scanning flag is
 * shared so the status poll does not reset the scan button while a scan runs.
 */
package com.fenvilin.android.ui.dialogs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.bluetooth.BleConnectionStatus
import com.fenvilin.android.bluetooth.BluetoothUtils
import com.fenvilin.android.bluetooth.SpeakerConnectionStatus
import common.ProRequiredContentView
import common.ViewBindingDialogFragment
import databinding.DialogBushnellBleBinding
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.PermissionUtils
import preferences.GeneralPreferencesDataStore
import preferences.bleAddressKey
import preferences.dataStore

class BushnellBleDialogFragment :
    ViewBindingDialogFragment<DialogBushnellBleBinding>() {

    /**
     * Must be assigned before onViewCreated, because checkBleConnectionStatus reads it there; a
     * lateinit read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var generalPreferencesDataStore: GeneralPreferencesDataStore

    /**
     * Lazy and resolved through requireActivity, so the first access must happen while the
     * fragment is attached.
     */
    private val bluetoothManager: BluetoothManager by lazy {
        requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    private val bluetoothAdapter: BluetoothAdapter by lazy { bluetoothManager.adapter }
    private val bleScanner by lazy { bluetoothAdapter.bluetoothLeScanner }
    private val scanSettings: ScanSettings =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    /**
     * Results already seen in the current scan, matched by device address; startBleScan clears it
     * before each scan.
     */
    private val scanResults = mutableListOf<ScanResult>()
    private val scanCallback = ScanResultCallback()

    var bleConnectionStatus: BleConnectionStatus = BleConnectionStatus.not_connected
    var speakerConnectionStatus: SpeakerConnectionStatus = SpeakerConnectionStatus.not_connected

    private var speakerStatusJob: Job? = null
    private var bleRecheckJob: Job? = null
    private var bluetoothStatusJob: Job? = null
    var bluetoothEnabled = false
    /**
     * Set true by startBleScan and false when the callback finds a device or onDestroy stops the
     * scan. showBleConnectionStatus reads it so the not_connected poll leaves the button disabled
     * with its spinner during a scan.
     */
    var scanning = false


    /**
     * Request code 1 comes only from the enable-Bluetooth intent in onScanClicked. On RESULT_OK
     * the scan starts directly, and only startBleScan's fine-location check still applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                eu.a_2.e()
                if (resultCode == Activity.RESULT_OK) {
                    startBleScan()
                }
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val binding = DialogBushnellBleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        binding.bleScanBtn.setText(getString(R.string.accessories_bushnell_pairing_scan))
        // Each of these three calls starts a loop that reschedules itself two seconds later.
        updateBluetoothStatus()
        checkBleConnectionStatus()
        updateSpeakerStatus()

        binding.bleScanBtn.clickListener = {
             onScanClicked()

        }

        binding.openSettingsBtn.setOnClickListener {
            startActivity(
                Intent(
                    Settings.ACTION_BLUETOOTH_SETTINGS
                )
            )
        }

        binding.helpLink.setOnClickListener {
            val url = "https://support.example/bushnell-help"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.unpairBleBtn.setOnClickListener {
        }

        binding.dialogDismissBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Checks run in a fixed order and only the first failing one acts. Bluetooth off leads to the
     * enable request, then missing BLE permissions on Android 12 or later, then disabled location
     * services. Example: adapter on, API 31, permissions missing: the permission launcher runs,
     * and if both are granted startBleScan runs without the location-services check.
     */
    private fun onScanClicked() {
        if (!bluetoothAdapter.isEnabled) {
            if (!bluetoothAdapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, 1)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !PermissionUtils.hasBluetoothPermission(requireContext())
        )
            blePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
        else if (!PermissionUtils.locationServicesEnabled(requireContext())) {
            // The first lambda opens the system location settings from the prompt shown through
            // parentFragmentManager.
            ProRequiredContentView(getString(R.string.accessories_bushnell_enable_gps_msg),
                {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                },
                null
            ).show(parentFragmentManager, null)
        } else {
            startBleScan()
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires. The scan starts only
     * when every requested permission is granted; a partial grant or an empty result does nothing.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.isNotEmpty() && results.values.all { it }) {
            startBleScan()
        }
    }

    private val blePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.isNotEmpty() && results.values.all { it }) {
            startBleScan()
        }
    }


    /**
     * The disabled message text is set only when Bluetooth is off, and visibility hides the
     * message when it is on. Each pass launches a new coroutine instead of recursing on the stack,
     * and bluetoothStatusJob keeps only the newest one.
     */
    private fun updateBluetoothStatus() {
        bluetoothEnabled = bluetoothManager.adapter.isEnabled
        if (!bluetoothEnabled) {
            binding.bluetoothEnabledStatus.setText(R.string.accessories_bushnell_bluetooth_disabled)
        }
        binding.bluetoothEnabledStatus.visibility = if (!bluetoothEnabled) View.VISIBLE else View.GONE
        // Poll again every two seconds while the dialog is alive.
        bluetoothStatusJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            updateBluetoothStatus()
        }
    }

    /**
     * Only bonded devices named exactly "Disc Jockey" count. Any connected match gives connected,
     * otherwise any bonded match gives paired, otherwise not_connected. Without Bluetooth
     * permission the result is bluetooth_perm_required. Example: two bonded matches, neither
     * connected, gives paired.
     */
    private fun updateSpeakerStatus() {
        eu.a_2.e()
        val context = requireContext()
        speakerConnectionStatus = when (PermissionUtils.hasBluetoothPermission(context)) {
            true -> {
                val manager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val knownDevices =
                    manager.adapter.bondedDevices.filter { it.name == "Disc Jockey" }
                val connected = knownDevices.firstOrNull { BluetoothUtils.isConnected(it) }
                if (connected != null) {
                    SpeakerConnectionStatus.connected
                } else {
                    if (knownDevices.isNotEmpty()) {
                        SpeakerConnectionStatus.paired
                    } else {
                        SpeakerConnectionStatus.not_connected
                    }
                }
            }

            false -> {
                SpeakerConnectionStatus.bluetooth_perm_required
            }
        }
        binding.speakerConnectionStatusMessage.setText(speakerConnectionStatus.textRes)
        binding.speakerConnectionStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), speakerConnectionStatus.iconRes
            )
        )
        speakerStatusJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            updateSpeakerStatus()
        }

    }

    /**
     * Reads the saved address on the IO dispatcher, then switches to Main for the adapter lookup
     * and view updates. A missing permission wins over a saved address. An empty saved address
     * gives not_connected, and any other value is looked up as a remote device and reported as
     * connected or paired.
     */
    private fun checkBleConnectionStatus() {
        lifecycleScope.launch(Dispatchers.IO) {
            val savedAddress = generalPreferencesDataStore.getSavedBluetoothAddress()
            launch(Dispatchers.Main) {
                if (!PermissionUtils.hasBluetoothPermission(requireContext())) {
                    showBleConnectionStatus(BleConnectionStatus.bluetooth_perm_required)
                } else if (savedAddress.isNotEmpty()) {
                    val device = bluetoothManager.adapter.getRemoteDevice(savedAddress)
                    val connected = BluetoothUtils.isConnected(device)
                    if (connected) {
                        showBleConnectionStatus(BleConnectionStatus.connected)
                    } else {
                        showBleConnectionStatus(BleConnectionStatus.paired)
                    }
                } else {
                    showBleConnectionStatus(BleConnectionStatus.not_connected)
                }
            }
            // Scheduled from the IO coroutine, so the next check is queued independently of when
            // the Main update above runs.
            bleRecheckJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                checkBleConnectionStatus()
            }
        }
    }

    /**
     * Stores the status, sets its text and icon, and then adjusts which controls are visible.
     * Example: after a scan finds a device, scan_successful hides the scan button. If no address
     * is saved, the next poll reports not_connected with scanning false and shows the button
     * again. Its inner button then takes the wrapper's text, which is the connect label set by the
     * callback.
     */
    private fun showBleConnectionStatus(connectionStatus: BleConnectionStatus) {
        bleConnectionStatus = connectionStatus
        binding.bleConnectionStatusMessage.setText(bleConnectionStatus.textRes)
        binding.bleConnectionStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), bleConnectionStatus.iconRes
            )
        )
        when (bleConnectionStatus) {
            BleConnectionStatus.not_connected -> {
                if (!scanning) {
                    // Copies the wrapper's text into its inner button, because startBleScan
                    // cleared that button's text.
                    binding.bleScanBtn.binding.button.apply {
                        text = binding.bleScanBtn.text
                        isEnabled = true
                    }
                    binding.bleScanBtn.show()
                    binding.unpairBleBtn.visibility = View.GONE
                    binding.bleConnectionStatusMessage.show()
                }
            }

            // Hides the scan and unpair buttons and the message; the icon and text set above stay.
            BleConnectionStatus.bluetooth_perm_required -> {
                binding.bleScanBtn.visibility = View.GONE
                binding.unpairBleBtn.visibility = View.GONE
                binding.bleConnectionStatusMessage.visibility = View.GONE
            }

            else -> {
                binding.bleConnectionStatusMessage.show()
                binding.unpairBleBtn.show()
                binding.bleScanBtn.visibility = View.GONE
            }
        }

    }


    /**
     * Reacts only to an address not yet in scanResults. The first new device records the result,
     * switches the button to its connect label, hides the spinner and stops the scan, so one scan
     * reports one device.
     */
    inner class ScanResultCallback : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val indexQuery =
                scanResults.indexOfFirst { it.device.address == result.device.address }
            if (indexQuery == -1) {
                scanResults.add(result)
                showBleConnectionStatus(BleConnectionStatus.scan_successful)
                binding.bleScanBtn.binding.button.isEnabled = true
                binding.bleScanBtn.text = getString(R.string.accessories_bushnell_pairing_connect)
                binding.bleScanBtn.binding.progressBar.visibility = View.GONE
                // Passes this instance, which is the same object held in scanCallback, so the scan
                // registered in startBleScan is the one stopped.
                bleScanner.stopScan(this)
                scanning = false
            }
        }
    }


    /**
     * Runs the scan only when fine location is granted. The else branch tests the opposite
     * condition, so it acts as a plain else and asks for the permission through PermissionUtils,
     * with startBleScan as the retry.
     */
    private fun startBleScan() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            eu.a_2.e()
            binding.bleConnectionStatusMessage.setText(R.string.accessories_bushnell_pairing_scanning_message)
            binding.bleConnectionStatusMessage.requestLayout()
            binding.bleScanBtn.apply {
                // The inner button is emptied and disabled while the progress bar shows;
                // showBleConnectionStatus and the scan callback restore it.
                binding.button.text = ""
                binding.button.isEnabled = false
                isEnabled = false
                binding.progressBar.visibility = View.VISIBLE
            }
            scanResults.clear()
            // Only advertisements with this service UUID reach the callback.
            val filter: List<ScanFilter> =
                listOf(
                    ScanFilter.Builder().setServiceUuid(
                        ParcelUuid.fromString("0000ffc0-0000-1000-8000-00805f9b34fb")
                    )
                        .build()
                )
            bleScanner.startScan(filter, scanSettings, scanCallback)
            scanning = true
        } else if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionUtils.requestLocationPermission(
                requireContext(),
                locationPermissionLauncher,
                true,
                {
                    startBleScan()
                },
                null
            )
        }
    }

    /**
     * Cancels the newest job of each polling loop. A scan is stopped only if one is running and
     * the adapter is still on.
     */
    override fun onDestroy() {
        super.onDestroy()
        speakerStatusJob?.cancel()
        bleRecheckJob?.cancel()
        bluetoothStatusJob?.cancel()
        if (scanning && bluetoothAdapter.isEnabled) {
            bleScanner.stopScan(scanCallback)
            scanning = false
        }
    }

    companion object {

        /**
         * Writes an empty string under bleAddressKey on an unscoped IO coroutine, so the write is
         * not tied to any view or fragment lifecycle.
         */
        fun onBushnellButtonDisconnected(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                context.dataStore.edit { currentSettings ->
                    currentSettings[bleAddressKey] = ""
                }
            }
        }
    }


    /**
     * Parcelable results of this dialog. The two objects ignore the parcel when read and return
     * their single instance, so identity checks still work after unparceling.
     */
    sealed class Results : Parcelable {
        object ShowTroubleshooting : Results() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowTroubleshooting> = object : Parcelable.Creator<ShowTroubleshooting> {
                override fun createFromParcel(parcel: Parcel): ShowTroubleshooting {
                    return ShowTroubleshooting
                }

                override fun newArray(size: Int): Array<ShowTroubleshooting?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes a marker int that createFromParcel never reads.
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
        object ConfirmUnpair : Results() {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmUnpair> = object : Parcelable.Creator<ConfirmUnpair> {
                override fun createFromParcel(parcel: Parcel): ConfirmUnpair {
                    return ConfirmUnpair
                }

                override fun newArray(size: Int): Array<ConfirmUnpair?> {
                    return arrayOfNulls(size)
                }
            }
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }
        }
        /**
         * Carries the scan result of the paired device.
         */
        class Paired(val scanResult: ScanResult) : Results() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Paired> = object : Parcelable.Creator<Paired> {
                    override fun createFromParcel(parcel: Parcel): Paired {
                        // The result must have been written non-null; a null read fails at the !!
                        // with a NullPointerException.
                        return Paired(parcel.readParcelable(ScanResult::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<Paired?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(scanResult, flags)
            }
            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
