/*
 * Runs the friend lobby bottom sheet. It advertises this user over Bluetooth LE, scans for nearby
 * users, and also takes the scorecard's player list. Each username it learns is looked up as an
 * account, and the results are merged into one published state. Data moves from the IxveLioScanner
 * flows through collectIxveLioUsernames or the peripheral collector, then getAccountDetails, the
 * accounts list, publishUiState and finally uiState. Lifecycle events drive the order of calls:
 * resume runs startBleScanning and then startScanning, pause stops the scan, and destroy releases
 * the scanner. Coroutines on IO, Default and Main share accounts, addedUsernames and the error and
 * dialog fields, and publishUiState reads all of them.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welie.blessed.BluetoothPeripheralManager
import app.ixvelio.IxveLioArgsCreator
import app.ble.IxveLioUserModel
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import app.analytics.AnalyticsTracker
import app.analytics.ViewLobbyPlayersMenu
import app.analytics.ViewLobbyProfile
import app.analytics.ViewLobbyScorecard
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ble.IxveLioScanner
import com.fenvilin.android.R
import app.ble.IxveLioScanner.FriendAddState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import app.dialog2.YesNoDialogState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.EventChannel
import kotlinx.coroutines.delay
import lobby.AddPlayerToScorecard
import lobby.FriendLobbyAccount
import app.ixvelio.IxveLioBottomSheetState
import lobby.FriendLobbyEvent
import lobby.NoBluetoothAdapter
import lobby.SendIntent
import app.pelrefen.IxveLioHeaderState
import app.pelrefen.IxveLioPlayerState
import app.pelrefen.IxveLioScorecardPlayerRowState
import app.resources2.ResourceStringProvider
import app.sheet.BottomSheetHeaderState

/**
 * Permissions are checked at runtime in startBleScanning, so the missing-permission lint is
 * suppressed for the whole class instead of at each Bluetooth call.
 */
@SuppressLint("MissingPermission")
class IxveLioBottomSheetViewModel @AssistedInject constructor(
    private val ixveLioBleConnectionManager: IxveLioScanner,
    private val accountHandler: AccountHandler,
    private val playerRepository: PlayerRepository,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
    @Assisted
    args: Args,
) : ViewModel() {

    /** Builds the lobby's view model for the args it opens with. */
    fun interface Factory {
        fun create(args: Args): IxveLioBottomSheetViewModel
    }

    /**
     * Args is written through both kotlinx serialization and Parcelable. The scorecardPlayers list
     * sets which accounts start out marked as added.
     */
    @Serializable
    data class Args(
        val ixveLioUseCase: IxveLioUseCase,
        val ixveLioSource: IxveLioSource,
        val scorecardPlayers: List<String>,
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR = IxveLioArgsCreator()
        }
        /**
         * Returns 0 because the parcel holds only strings and carries no file descriptors.
         */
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

    /**
     * Each use case maps to exactly one IxveLioUserState in the userState initializer below.
     */
    enum class IxveLioUseCase { FIND_FRIENDS, CREATE_SCORECARD }

    /**
     * Chooses which analytics event the init block records.
     */
    enum class IxveLioSource { MY_PROFILE, SCORECARD, APP_MAIN_SCREEN }

    /**
     * The header shows this state, and accounts tagged CREATING_SCORECARD fill the scorecard rows.
     */
    enum class IxveLioUserState { FIND_FRIENDS, CREATING_SCORECARD }

    /**
     * Always updated with postValue, so it can be published from IO, Default or Main coroutines.
     */
    val uiState = MutableLiveData<IxveLioBottomSheetState>()
    /**
     * Carries one-off events to the UI: NoBluetoothAdapter, SendIntent and AddPlayerToScorecard.
     */
    val eventChannel = EventChannel<FriendLobbyEvent>()

    /**
     * Shared with IxveLioUsernameCollector and mutated from IO coroutines.
     */
    val addedUsernames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * This is a copy-on-write list, so publishUiState can iterate it without a lock while
     * getAccountDetails replaces entries under synchronized.
     */
    private val accounts: MutableList<FriendLobbyAccount> = CopyOnWriteArrayList()
    /**
     * Holds the latest emission of scorecardPlayersFlow, which getAccountDetails checks to compute
     * isAdded.
     */
    private var scorecardUsernames: List<String> = emptyList()
    /**
     * This placeholder stays in the header until the account poll in init finds the current
     * account.
     */
    private var myUsername: String = "[NO-USERNAME]"
    private var bluetoothName: String? = null
    /**
     * While this is set, publishUiState shows only the header error and empty lists. ON_RESUME
     * clears it.
     */
    private var errorState: IxveLioErrorState? = null
    /**
     * Holds the location-services dialog, which is set below Android 12 and cleared on dismiss or
     * selection.
     */
    private var yesNoDialogState: YesNoDialogState? = null
    /**
     * Created lazily on the first adapter check in startBleScanning.
     */
    private val bluetoothManager by lazy {
        contextWrapper.context.getSystemService(BluetoothManager::class.java)
    }
    /**
     * This is null on devices without Bluetooth, and the enabled check treats that the same as
     * Bluetooth being off.
     */
    private val bluetoothAdapter by lazy { bluetoothManager?.adapter }
    /**
     * Any account whose username is in this list is shown as added, whatever its isAdded flag
     * says.
     */
    private val friendUsernames: List<String>? = args.scorecardPlayers.toList()

    private val userState = when (args.ixveLioUseCase) {
        IxveLioUseCase.FIND_FRIENDS -> IxveLioUserState.FIND_FRIENDS
        IxveLioUseCase.CREATE_SCORECARD -> IxveLioUserState.CREATING_SCORECARD
    }

    /**
     * Records one analytics event chosen by the source, then starts two long-running IO coroutines
     * tied to viewModelScope.
     */
    init {
        when (args.ixveLioSource) {
            IxveLioSource.MY_PROFILE -> {
                mixpanelAnalytics.trackEventWithoutProperties(ViewLobbyProfile.INSTANCE)
            }

            IxveLioSource.SCORECARD -> {
                mixpanelAnalytics.trackEventWithoutProperties(ViewLobbyScorecard.INSTANCE)
            }

            IxveLioSource.APP_MAIN_SCREEN -> {
                mixpanelAnalytics.trackEventWithoutProperties(ViewLobbyPlayersMenu.INSTANCE)
            }
        }

        // The collector is given this view model, so discovered peripherals end up in the shared
        // addedUsernames and the account list.
        viewModelScope.launch(Dispatchers.IO) {
            ixveLioBleConnectionManager.discoveredPeripheralsFlow.collect(
                IxveLioUsernameCollector(this@IxveLioBottomSheetViewModel)
            )
        }

        // Checks every 500 ms until an account exists, stores its username, and then stays in
        // collectIxveLioUsernames for as long as that flow emits.
        viewModelScope.launch(Dispatchers.IO) {
            while (accountHandler.getCurrentAccount() == null) {
                delay(500)
            }

            accountHandler.getCurrentAccount()?.let {
                myUsername = it.username
            }

            collectIxveLioUsernames()
        }
    }

    /**
     * On resume, errorState is cleared first so that an earlier permission error does not hide the
     * lists once scanning restarts.
     */
    val onLifecycleEvent: (Lifecycle.Event) -> Unit = { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                errorState = null
                startBleScanning()
            }

            Lifecycle.Event.ON_PAUSE -> ixveLioBleConnectionManager.stopScan(false)
            Lifecycle.Event.ON_DESTROY -> ixveLioBleConnectionManager.destroy()
            else -> {}
        }
    }

    /**
     * Three gates run in order. On Android 12 and later, scanning returns silently unless all
     * three Bluetooth permissions are granted. Below Android 12, location services must be on. The
     * adapter must be enabled. If every gate passes, startScanning runs on IO.
     */
    fun startBleScanning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (
                    ContextCompat.checkSelfPermission(
                        contextWrapper.context,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(
                                contextWrapper.context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(
                                contextWrapper.context,
                                Manifest.permission.BLUETOOTH_ADVERTISE
                            ) != PackageManager.PERMISSION_GRANTED)
        ) return

        // Before Android 12, BLE scanning requires location services to be enabled, so the dialog
        // offers to open Settings. The next ON_RESUME retries scanning.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val locationManager = contextWrapper.context.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager

            if (!locationManager.isLocationEnabled) {
                yesNoDialogState = YesNoDialogState(
                    titleString = contextWrapper.context.getString(R.string.dialog_location_permissions_title),
                    descriptionString = contextWrapper.context.getString(R.string.dialog_location_permissions_message),
                    yesString = contextWrapper.context.getString(R.string.dialog_location_permissions_go_to_settings),
                    noString = contextWrapper.context.getString(R.string.dialog_cancel),
                    requestKey = "YES_NO_LOCATION_PERMISSIONS_REQUEST_KEY"
                )
                publishUiState()
                return
            }
        }

        // The `!= true` check sends a missing adapter down the same path as a disabled one: the
        // scanner gets BLUETOOTH_OFF and the UI gets NoBluetoothAdapter.
        if (bluetoothAdapter?.isEnabled != true) {
            ixveLioBleConnectionManager.scanStateFlow.value = IxveLioErrorState.BLUETOOTH_OFF
            eventChannel.send(NoBluetoothAdapter)
            return
        }

        bluetoothName = bluetoothAdapter?.name
        viewModelScope.launch(Dispatchers.IO) {
            startScanning()
        }
    }

    /**
     * Each emission replaces scorecardUsernames and looks up every username in the union, one
     * lookup at a time. For example, with addedUsernames {a} and an emission of [a, b], both a and
     * b are looked up and b is added to the set.
     */
    private suspend fun collectIxveLioUsernames() {
        ixveLioBleConnectionManager.scorecardPlayersFlow.collect {
            scorecardUsernames = it

            // The plus operator builds a new set, which drops duplicates and keeps the loop from
            // seeing the additions made inside it.
            for (username in addedUsernames + scorecardUsernames) {
                // The model carries no user state, so getAccountDetails keeps the state of any
                // existing entry.
                getAccountDetails(IxveLioUserModel(username, null))
                if (!addedUsernames.contains(username)) {
                    addedUsernames.add(username)
                }
            }

            publishUiState()
        }
    }

    /**
     * A lookup that returns Success with null data and one that returns Error are both only
     * logged, and neither changes accounts or publishes.
     */
    suspend fun getAccountDetails(userModel: IxveLioUserModel) {
        when (val response = accountHandler.findUser(userModel.username, true)) {
            is ParseCloudResponse.Success<ParseAccount> -> {
                val account = response.data
                if (account == null) {
                    Timber.e("Error finding account for username ${userModel.username}")
                } else {
                    // Scorecard players count as added unless this user is the one creating the scorecard
                    val userHasBeenAdded =
                        scorecardUsernames.contains(account.username) &&
                                userState != IxveLioUserState.CREATING_SCORECARD
                    // Each successful lookup adds or replaces that username's entry and republishes the state.
                    synchronized(accounts) {
                        // The index stays -1 for a new username, and getOrNull(-1) then returns
                        // null. For example, an existing "bob" entry tagged CREATING_SCORECARD
                        // keeps that tag when the model's state is null.
                        val index = accounts.indexOfFirst { it.account.username == account.username }
                        val entry = FriendLobbyAccount(
                            account = account,
                            userState = userModel.ixveLioUserState ?: accounts.getOrNull(index)?.userState,
                            isAdded = userHasBeenAdded
                        )
                        // The lock makes the find and the replace-or-add a single step, so two
                        // lookups for the same username cannot both append an entry.
                        if (index >= 0) accounts[index] = entry else accounts.add(entry)
                    }
                    publishUiState()
                }
            }

            is ParseCloudResponse.Error<*> -> Timber.e("Error finding account for username ${userModel.username}")
        }
    }

    /**
     * Builds one of two shapes. With an error, the header shows it and both lists are empty.
     * Otherwise every account becomes a player, and only CREATING_SCORECARD accounts become
     * scorecard rows.
     */
    private fun publishUiState() {
        val updatedState = errorState?.let { constantErrorState ->
            IxveLioBottomSheetState(
                ixveLioHeaderState =
                IxveLioHeaderState(
                    myUsername = myUsername,
                    userState = null,
                    errorState = constantErrorState
                ),
                bottomSheetHeaderState = BottomSheetHeaderState(
                    title = contextWrapper.context.getString(R.string.friend_lobby_title)
                ),
                players = emptyList(),
                scorecardPlayers = emptyList(),
                yesNoDialogState = yesNoDialogState
            )
        } ?: IxveLioBottomSheetState(
            ixveLioHeaderState = IxveLioHeaderState(
                myUsername = myUsername,
                userState = userState
            ),
            bottomSheetHeaderState = BottomSheetHeaderState(
                title = contextWrapper.context.getString(R.string.friend_lobby_title)
            ),
            players = accounts.map {
                // The display name falls back from fullName to name, and the image comes from the
                // account's "image" Parse file.
                IxveLioPlayerState(
                    name = it.account.fullName ?: it.account.name,
                    username = it.account.username,
                    imageUrl = it.account.getParseFile("image")?.url,
                    friendAddState = if (it.isAdded || friendUsernames?.contains(it.account.username) == true) {
                        FriendAddState.added
                    } else {
                        FriendAddState.listed
                    }
                )
            },
            scorecardPlayers = accounts.filter { it.userState == IxveLioUserState.CREATING_SCORECARD }
                .map {
                    IxveLioScorecardPlayerRowState(
                        name = it.account.fullName ?: it.account.name,
                        username = it.account.username,
                        imageUrl = it.account.getParseFile("image")?.url
                    )
                },
            yesNoDialogState = yesNoDialogState
        )
        // postValue hands the state to the main thread. Several posts made before it runs reach
        // observers as only the last one.
        uiState.postValue(updatedState)
    }

    fun onBluetoothPermissionsGranted() {
        startBleScanning()
    }

    /**
     * The lists stay hidden behind this error until the next ON_RESUME clears errorState.
     */
    fun onBluetoothPermissionsDenied() {
        errorState = IxveLioErrorState.LOCATION_PERMISSIONS_OFF
        publishUiState()
    }

    /**
     * The key is ignored because only one dialog state exists.
     */
    fun onYesNoDialogDismissed(key: String) {
        yesNoDialogState = null
        publishUiState()
    }

    /**
     * YES opens the general Settings screen. Any selection clears the dialog.
     */
    fun onYesNoDialogSelection(key: String, selection: YesNoDialogState.Selection) {
        if (selection == YesNoDialogState.Selection.YES) {
            eventChannel.send(
                SendIntent(Intent(Settings.ACTION_SETTINGS))
            )
        }
        yesNoDialogState = null
        publishUiState()
    }

    /**
     * Acts only if the last published state lists this username as listed and a matching account
     * exists. It then notifies the UI and, on Default, adds the account as a player before calling
     * getDirtyPlayers.
     */
    fun onAddPlayer(username: String) {
        val playerState = uiState.value?.players?.find { it.username == username }
        if (playerState?.friendAddState == FriendAddState.listed) {
            val player = accounts.find { it.account.username == username }?.account ?: return
            eventChannel.send(AddPlayerToScorecard(username))
            viewModelScope.launch(Dispatchers.Default) {
                playerRepository.addAccountPlayer(player)
                playerRepository.getDirtyPlayers()
            }
        }
    }

    /**
     * Publishes the current state, then on Main resets the scanner and rebuilds its Bluetooth
     * objects. It registers a GATT service for advertising, renames the adapter, and starts the
     * scan.
     */
    fun startScanning() {
        viewModelScope.launch {
            publishUiState()
            launch(Dispatchers.Main) {
                userState?.also { userState ->
                    ixveLioBleConnectionManager.also {
                        // Clearing the earlier results and scan state keeps peripherals from a
                        // previous scan out of the new one.
                        it.isScanning = false
                        it.discoveredPeripheralsFlow.value = emptyList()
                        it.scanStateFlow.value = null
                        it.discoveredPeripherals.clear()
                        it.bluetoothManager =
                            it.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        it.bluetoothAdapter = it.bluetoothManager?.adapter
                        it.bluetoothLeScanner = it.bluetoothAdapter?.bluetoothLeScanner
                        // bluetoothAdapter may be null if the device does not support the bluetooth function.
                        if (it.bluetoothAdapter?.isMultipleAdvertisementSupported == false) {
                            Timber.e("IxveLio Device does not support BLE advertising.")
                            // The compare-and-set writes NOT_SUPPORTED only if the state is still
                            // the null set during the reset above.
                            it.scanStateFlow.compareAndSet(
                                null,
                                IxveLioErrorState.NOT_SUPPORTED
                            )
                            // Leaves the Main coroutine, so neither advertising nor scanning
                            // starts.
                            return@launch
                        }
                        val bluetoothManager = it.bluetoothManager
                        if (bluetoothManager != null) {
                            // The peripheral manager from the BLESSED library reports its
                            // callbacks through the scanner's callbackAdapter.
                            it.advertiser = BluetoothPeripheralManager(
                                it.context,
                                bluetoothManager,
                                it.callbackAdapter
                            )
                        } else {
                            Timber.e("@@@@ ERROR: cannot start advertising, the bluetoothManager is null.")
                        }
                        it.advertiser?.also { advertiser ->
                            val service = BluetoothGattService(
                                IxveLioScanner.SERVICE_UUID,
                                BluetoothGattService.SERVICE_TYPE_PRIMARY
                            )
                            // Adds a primary service with the scanner's SERVICE_UUID to the
                            // peripheral manager.
                            advertiser.add(service)
                        }

                        // The advertised name starts with 0 when finding friends and 1 otherwise
                        val isPlayerGalaxy = if (userState != IxveLioUserState.FIND_FRIENDS) 1 else 0
                        val username = it.accountHandler.getCurrentAccount()?.username ?: "[NO-USERNAME]"
                        it.username = "${isPlayerGalaxy}${username}"
                        // Renaming the local adapter changes the Bluetooth device name that nearby
                        // devices see to this prefixed username.
                        it.bluetoothAdapter?.name = it.username
                        it.startScan()
                    }
                }
            }
        }
    }
}
