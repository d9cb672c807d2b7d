package com.fenvilin.android.ui.sheets.friend_lobby

import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics.AddNearbyPlayerFriend
import app.analytics.AddNearbyPlayerScorecard
import app.analytics.Analytics
import app.ble.IxveLioBleConnectionManager
import app.ble.IxveLioPeripheral
import app.bleadvertiser.BleAdvertiser
import app.ixvelio.IxveLioArgsCreator
import app.ble.IxveLioUserModel
import app.ixvelio.UIEvent
import app.logging.logMessage
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import timber.log.Timber

class IxveLioBottomSheetViewModel(
    val args: Args,
    private val playerRepository: PlayerRepository,
    private val ixveLioBleConnectionManager: IxveLioBleConnectionManager,
    private val mixpanelAnalytics: Analytics,
) : AppViewModel<IxveLioBottomSheetUiState, UIAction, UIEvent>(
    IxveLioBottomSheetUiState()
) {
    private var userState: IxveLioUserState? = when (args.ixveLioUseCase) {
        IxveLioUseCase.CREATE_SCORECARD -> {
            IxveLioUserState.CREATING_SCORECARD
        }
        IxveLioUseCase.FIND_FRIENDS -> {
            IxveLioUserState.FIND_FRIENDS
        }
    }

    private var myUsername: String? = null

    private var scorecardUsernames = listOf<String>()

    private val userModels = mutableListOf<IxveLioUserModel>()

    init {
        viewModelScope.launch {
            // Usernames load before scan results are collected, so every publish from this
            // collector carries them.
            val myParseAccount = playerRepository.loadPlayers()
            myParseAccount?.username?.let { myUsername = it }
            scorecardUsernames = playerRepository.getPlayers()
            // Results are published once per emission, not once per peripheral.
            ixveLioBleConnectionManager.scanResultsFlow.collect { peripherals ->
                for (peripheral in peripherals) {
                    getAccountDetails(peripheral)
                }
                publishUiState()
            }
        }
        viewModelScope.launch {
            ixveLioBleConnectionManager.scanStateFlow.collect {
                publishUiState()
            }
        }
    }

    fun startBleScanning() {
        viewModelScope.launch {
            publishUiState()
            launch(Dispatchers.Main) {
                // Manager state is cleared before each scan so a restart begins with no results,
                // no error and no discovered peripherals.
                userState?.also { userState ->
                    ixveLioBleConnectionManager.also {
                        it.isScanning = false
                        it.scanResultsFlow.value = emptyList()
                        // The error state is reset to null here because the compareAndSet below
                        // only stores NOT_SUPPORTED while the current value is null.
                        it.scanStateFlow.value = null
                        it.discoveredPeripherals.clear()
                        it.bluetoothManager =
                            it.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        it.bluetoothAdapter = it.bluetoothManager?.adapter
                        it.bluetoothLeScanner = it.bluetoothAdapter?.bluetoothLeScanner
                        // bluetoothAdapter may be null if the device does not support the bluetooth function.
                        if (it.bluetoothAdapter?.isMultipleAdvertisementSupported == false) {
                            Timber.e("IxveLio Device does not support BLE advertising.")
                            it.scanStateFlow.compareAndSet(
                                null,
                                IxveLioErrorState.NOT_SUPPORTED
                            )
                            // This exits only the inner launch, skipping advertising, renaming and
                            // scanning.
                            return@launch
                        }
                        val bluetoothManager = it.bluetoothManager
                        if (bluetoothManager != null) {
                            it.pendingScanState = BleAdvertiser(
                                it.context,
                                bluetoothManager,
                                it.stateListener
                            )
                        } else {
                            // No new advertiser is made here, but scanning below still starts.
                            Timber.e("@@@@ ERROR: cannot start advertising, the bluetoothManager is null.")
                        }
                        it.pendingScanState?.also { advertiser ->
                            val service = BluetoothGattService(
                                IxveLioBleConnectionManager.SERVICE_UUID,
                                BluetoothGattService.SERVICE_TYPE_PRIMARY
                            )
                            // Queue the service registration and run it once it is accepted
                            if (advertiser.commandQueue.add(Runnable { advertiser.addService(service, false) })) {
                                advertiser.nextCommand()
                            } else {
                                logMessage(Log.ERROR, "could not enqueue command")
                            }
                        }

                        // The advertised name starts with 0 when finding friends and 1 otherwise
                        val isPlayerGalaxy = if (userState != IxveLioUserState.FIND_FRIENDS) 1 else 0
                        val username = it.accountHandler.current()?.username ?: "[NO-USERNAME]"
                        // For example, finding friends as "alice" advertises "0alice".
                        it.bluetoothName = "${isPlayerGalaxy}${username}"
                        // This sets the adapter's own Bluetooth name, which is what nearby devices
                        // see.
                        it.bluetoothAdapter?.name = it.bluetoothName
                        it.startScan()
                    }
                }
            }
        }
    }

    private suspend fun getAccountDetails(
        peripheral: IxveLioPeripheral,
    ) {
        // A peripheral whose username has no account is skipped and not stored, so a later
        // emission looks it up again.
        val account = playerRepository.getParseAccount(peripheral.username) ?: return
        // Each scan emission repeats known peripherals, so entries are keyed by username. An
        // existing model, and its added flag, is kept.
        if (userModels.none { it.account.username == peripheral.username }) {
            userModels.add(
                IxveLioUserModel(
                    account = account,
                    added = false,
                )
            )
        }
    }

    fun onAddPlayer(
        username: String,
    ) {
        viewModelScope.launch {
            // An unknown username is a no-op.
            val res = userModels.firstOrNull { it.account.username == username }
                ?: return@launch
            val args = playerRepository.getAccountLinkUseCaseArgs(res.account)
            // This is a local snapshot, so the analytics branch and the scorecard check below see
            // the same state.
            val userState = userState
            when (userState) {
                IxveLioUserState.FIND_FRIENDS -> {
                    mixpanelAnalytics.track(AddNearbyPlayerFriend)
                }
                IxveLioUserState.CREATING_SCORECARD -> {
                    mixpanelAnalytics.track(AddNearbyPlayerScorecard)
                }
                null -> { /* do nothing */ }
            }
            // The model is changed in place. publishUiState copies the list but not the models
            // inside it.
            res.added = true
            publishUiState()
            // If the user is creating a scorecard and the player is already part of that scorecard
            if (
                userState == IxveLioUserState.CREATING_SCORECARD &&
                scorecardUsernames.contains(username)
            ) {
                sendUIEvent(UIEvent.BackgroundWorker(args))
            }
        }
    }

    private fun publishUiState() {
        val uistate = IxveLioBottomSheetUiState(
            userState = userState,
            errorState = ixveLioBleConnectionManager.scanStateFlow.value,
            userList = userModels.toList(),
            myUsername = myUsername,
        )
        viewModelState.tryEmit(uistate)
    }

    data class IxveLioBottomSheetUiState(
        val userState: IxveLioUserState? = null,
        val errorState: IxveLioErrorState? = null,
        val userList: List<IxveLioUserModel> = emptyList(),
        val myUsername: String? = null,
    ) : UiState

    @Serializable
    data class Args(
        val ixveLioUseCase: IxveLioUseCase,
        val ixveLioSource: IxveLioSource,
        val scorecardPlayers: List<String>,
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR = IxveLioArgsCreator()
        }
        override fun describeContents(): Int = 0
        /**
         * Fields must be written in the order IxveLioArgsCreator reads them. Enums go in by
         * name, so renaming a constant breaks restoring saved args.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ixveLioUseCase.name)
            dest.writeString(ixveLioSource.name)
            dest.writeStringList(scorecardPlayers)
        }
    }
}
