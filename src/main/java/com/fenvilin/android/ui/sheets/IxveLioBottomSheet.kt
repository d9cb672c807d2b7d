/*
 * A bottom sheet that steps the user through Bluetooth and location readiness, asks the view model
 * to start BLE scanning, and draws the screen with Compose from the view model's uiState.
 * checkBluetoothReady is the one re-entry point. onStart, every permission or settings result and
 * the adapter-on broadcast all call it again. Each check that fails launches its request and
 * returns, so the chain starts again from the top once the answer arrives. onStop undoes the
 * session: it unregisters the receiver, restores the saved adapter name and resets the manager's
 * lobby, players, errors, seen devices and scanner. Player-added events go to the parent as a
 * fragment result.
 */
package com.fenvilin.android.ui.sheets

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import base.BaseBindingBottomSheet
import ble.FriendLobbyBleManager
import ble.FriendLobbyBleManagerImpl
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.players.friend_lobby.IxveLioBottomSheetViewModel
import com.fenvilin.android.screens.players.friend_lobby.IxveLioScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import databinding.FragmentAccountRequiredBottomSheetBinding
import dialogs.MessageDialog
import javax.inject.Inject
import lobby.LobbyUiState
import location.LocationUtils
import timber.log.Timber
import toolbar.ToolbarState
import ui.IxveLioSheetState

class IxveLioBottomSheet : BaseBindingBottomSheet<FragmentAccountRequiredBottomSheetBinding>() {

    val viewModel by viewModels<IxveLioBottomSheetViewModel>()

    /**
     * Resolved lazily because requireContext() throws before the fragment is attached; the adapter
     * below is likewise read from this manager only on first use.
     */
    private val bluetoothManager by lazy {
        requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    private val bluetoothAdapter by lazy {
        bluetoothManager.adapter
    }

    /**
     * Adapter name captured just before scanning starts so onStop can write it back; null means
     * there is nothing to restore.
     */
    private var previousBluetoothName: String? = null
    /**
     * These launchers are assigned in onCreate because activity-result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private lateinit var bluetoothPermissionRequest: ActivityResultLauncher<Array<String>>
    private lateinit var bluetoothPermissionResult: ActivityResultLauncher<Intent>
    private lateinit var bluetoothConnectionStatusReceiver: BroadcastReceiver

    /**
     * checkBluetoothReady casts this to FriendLobbyBleManagerImpl to set its error state, so
     * another implementation would throw ClassCastException there.
     */
    @Inject
    lateinit var ixveLioBleManager: FriendLobbyBleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bluetoothPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            val allGranted = granted.values.all { it }
            if (allGranted) {
                checkBluetoothReady()
            }
        }
        // The result code is not read; the adapter is checked again directly, and if it is still
        // off the enable prompt is launched again.
        bluetoothPermissionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkBluetoothReady()
        }
        bluetoothConnectionStatusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Defaulting to ERROR means intents without this extra, such as the
                // local-name-changed action, never match STATE_ON and are ignored.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_ON) {
                    // bluetooth has been enabled, check that everything else is on.
                    checkBluetoothReady()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register listener for bluetooth when app active
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED)
        // Registered on the activity here and unregistered in onStop, so the receiver is only
        // active while the sheet is started.
        requireActivity().registerReceiver(bluetoothConnectionStatusReceiver, intentFilter)

        // Check if bluetooth/location permissions/re-enabled
        checkBluetoothReady()
    }

    override fun onStop() {
        super.onStop()

        // Unregister bluetooth state listener
        requireActivity().unregisterReceiver(bluetoothConnectionStatusReceiver)
        // The field is cleared before the name is written back, so a later onStop finds null and
        // leaves the name alone.
        previousBluetoothName?.let {
            previousBluetoothName = null
            bluetoothAdapter.name = it
        }

        // Stop bluetooth scanning
        val bleManager = viewModel.ixveLioBleManager as FriendLobbyBleManagerImpl
        Timber.i("Stopping scan")
        bleManager.resetLobby(true)
        bleManager.discoveredPlayers.value = emptyList()
        bleManager.errorState.value = null
        bleManager.seenDevices.clear()
        // Failures from stopping the scanner are logged and swallowed so that leaving the sheet
        // does not crash after the reset above.
        try {
            bleManager.scanner?.stop()
        } catch (e: IllegalArgumentException) {
            Timber.e(e.message)
        } catch (e: NullPointerException) {
            Timber.e(e.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // The initial state is shown until the LiveData emits its first value.
            val uiState by viewModel.uiState.observeAsState(
                initial = IxveLioSheetState(
                    toolbar = ToolbarState(title = stringResource(R.string.nearby_player_find_title)),
                    lobby = LobbyUiState(),
                    discoveredPlayers = emptyList(),
                    friends = emptyList()
                )
            )
            AppTheme {
                // onRetry closes the sheet instead of restarting the checks.
                IxveLioScreen(
                    state = uiState,
                    onAddFriend = { username -> viewModel.onAddFriend(username) },
                    onOpenBluetoothSettings = {
                        requireContext().startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    },
                    onRetry = { dismiss() }
                )
            }
        }

        // Observed with the view's lifecycle so the observer is removed when the view is
        // destroyed.
        viewModel.singleEvents.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAccountRequiredBottomSheetBinding.inflate(inflater, container)
    }

    private fun onEvent(event: IxveLioBottomSheetViewModel.Events) {
        when (event) {
            is IxveLioBottomSheetViewModel.Events.PlayerAdded -> {
                // The parent reads the player id under these keys; every other event type is
                // ignored.
                setFragmentResult(
                    "PLAYER_ADDED_REQUEST_KEY",
                    bundleOf("PLAYER_ADDED_PLAYER_ID_KEY" to event.playerId)
                )
            }
            else -> {}
        }
    }

    // region bluetooth scanning
    private fun checkBluetoothReady() {
        /*
        The ordering here is as follows:
        - Bluetooth permissions (Android 12/S and higher)
        - Location/GPS settings (Android 11/R and lower)
        - Bluetooth adapter enabled
        - Location permission
         */

        // check for android 12/S and newer permissions handling
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val context = requireContext()
            // If any one of the three is missing, all three are requested together, and the return
            // leaves the later checks to the result callback.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED
            ) {
                bluetoothPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE
                    )
                )
                return
            }
        }

        // check for android 11/R and lower permissions handling
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // location only needs to be enabled on 11 and lower
            if (!LocationUtils.isLocationEnabled(requireContext())) {
                // The dialog's callback opens the location settings screen; on coming back,
                // onStart runs the chain again.
                MessageDialog(
                    message = getString(R.string.nearby_player_enable_gps),
                    resultCallback = {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    null
                ).show(parentFragmentManager, null)
                return
            }
        }

        // check for bluetooth enabled.
        if (!bluetoothAdapter.isEnabled) {
            (ixveLioBleManager as FriendLobbyBleManagerImpl).errorState.value = IxveLioErrorState.BLUETOOTH_OFF
            // The error state is set before the prompt so the screen can show that Bluetooth is
            // off while the system dialog is up.
            bluetoothPermissionResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return
        }

        // we are good, let's get this ball rolling
        ensureLocationAndLoadName()
    }

    private fun ensureLocationAndLoadName() {
        // When the permission is missing, this function is passed as the callback, so a grant
        // repeats only this step and not the whole chain.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val permissionCheckFunc = { ensureLocationAndLoadName() }
            LocationUtils.requestLocationPermission(
                requireContext(),
                locationPermissionRequest,
                shouldExplainPermissionRequirement = true,
                permissionCheckFun = permissionCheckFunc,
                null
            )
        } else {
            // bluetooth and location are ready, start scanning!
            previousBluetoothName = bluetoothAdapter.name
            // The name is saved just before scanning so that onStop restores the value from before
            // this session.
            viewModel.startBleScanning()
        }
    }

    /**
     * Registered in a property initializer, which runs at construction and so also comes before
     * STARTED; the result is not read, and the permission is checked again instead.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        ensureLocationAndLoadName()
    }
    // endregion
}
