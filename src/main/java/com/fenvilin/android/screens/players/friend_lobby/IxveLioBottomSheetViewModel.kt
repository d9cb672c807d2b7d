/*
 * Backs a bottom sheet that finds nearby players over Bluetooth LE, resolves their accounts and
 * lets the user mark them as added. The constructor reads the navigation args and logs which flow
 * opened the sheet. It then loads the current player's data on IO before collecting the BLE
 * manager's device list, while a second coroutine collects its errors. Each device batch is
 * reconciled against nearbyAccounts under accountsMutex, and every change rebuilds a whole
 * IxveLioSheetState posted to uiState. startBleScanning resets the manager, advertises a name
 * built from the use case and username, then scans; onAddFriend marks a row added and, in
 * scorecard mode, emits a one-shot event.
 */
package com.fenvilin.android.screens.players.friend_lobby

import advertising.BleAdvertiser
import analytics.AnalyticsTracker
import analytics.FriendAddedFromFind
import analytics.FriendAddedFromScorecard
import analytics.IxveLioOpenedFromMenu
import analytics.IxveLioOpenedFromOther
import analytics.IxveLioOpenedFromScorecard
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import app.ble.IxveLioScanner.FriendAddState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.sheets.IxveLioSource
import com.fenvilin.android.ui.sheets.IxveLioUseCase
import com.fenvilin.android.ui.sheets.IxveLioUserState
import events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import lobby.LobbyInvite
import lobby.LobbyPlayer
import lobby.LobbyUiState
import nearby.ArgsCreator
import nearby.FriendLobbyBleManager
import nearby.ProRequiredContentKt
import sheets.SheetTitle
import ui.FriendAddedEvent
import ui.IxveLioSheetState
import ui.NearbyAccount
import wrappers.ContextWrapper

/**
 * bleConnectionManager is declared as ProRequiredContentKt, but startBleScanning casts it to
 * FriendLobbyBleManager, so at runtime it must be that type.
 */
class IxveLioBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val bleConnectionManager: ProRequiredContentKt,
    private val accountHandler: AccountHandler,
    private val playerRepository: PlayerRepository,
    private val contextWrapper: ContextWrapper,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Written only through postValue, so posts from IO coroutines reach observers on the main
     * thread; each post replaces the whole sheet state.
     */
    val uiState = MutableLiveData<IxveLioSheetState>()
    val singleEvents = SingleLiveEvent<FriendAddedEvent>()

    private val selectedUsernames = mutableSetOf<String>()
    /**
     * One entry per scanned username whose account lookup succeeded; every read and write of it
     * happens while accountsMutex is held.
     */
    private val nearbyAccounts = mutableListOf<NearbyAccount>()
    /**
     * Mutex is not reentrant, so getAccountDetails and publishState, which run inside
     * updateScanResults' lock, must never take it themselves.
     */
    private val accountsMutex = Mutex()


    /**
     * Filled once, before device collection starts, so every account resolved later can be checked
     * against it.
     */
    private var playerUsernames: List<String> = listOf()
    /**
     * Keeps this placeholder until the current player loads; error states posted before then show
     * it.
     */
    private var currentUsername: String = "[NO-USERNAME]"
    private val userState: IxveLioUserState
    private val scorecardPlayers: List<String>

    init {
        // The sheet cannot start without Args under "ARG_KEY": checkNotNull throws
        // IllegalStateException if they are missing.
        val args = checkNotNull(savedStateHandle.get<Args>("ARG_KEY"))
        userState = when (args.ixveLioUseCase) {
            IxveLioUseCase.FIND_FRIENDS -> {
                IxveLioUserState.FIND_FRIENDS
            }

            IxveLioUseCase.CREATING_SCORECARD -> {
                IxveLioUserState.CREATING_SCORECARD
            }
        }
        // Exactly one "opened" analytics event is sent per ViewModel instance.
        when (args.ixveLioSource) {
            IxveLioSource.MENU_FLOW -> mixpanelAnalytics.trackEvent(IxveLioOpenedFromMenu)
            IxveLioSource.SCORECARD_FLOW -> mixpanelAnalytics.trackEvent(
                IxveLioOpenedFromScorecard
            )
            IxveLioSource.OTHER -> mixpanelAnalytics.trackEvent(IxveLioOpenedFromOther)
        }
        // Consulted by publishState so players already on the scorecard show as added.
        scorecardPlayers = args.scorecardPlayers.toList()
        // The username and saved usernames are loaded before collect starts, so no batch is
        // handled with them unset; collect then suspends until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.getCurrentPlayer()?.let { player ->
                player.username?.let {
                    currentUsername = it
                }
            }
            playerUsernames = playerRepository.getPlayerUsernames()
            bleConnectionManager.devices.collect(::updateScanResults)
        }
        // Errors need their own coroutine because the one above never returns from collect.
        viewModelScope.launch(Dispatchers.IO) {
            bleConnectionManager.errors.collect(::handleBleErrors)
        }
    }

    /**
     * Example: nearbyAccounts holds alice and bob and the batch is [bob, carol]; carol is looked
     * up and added, then alice is removed, leaving bob and carol. Lookups run one after another
     * while holding the lock, so onAddFriend waits for them. A name whose lookup fails never
     * enters the list and is retried on the next batch.
     */
    private suspend fun updateScanResults(incomingPublishedNames: List<ArgsCreator>) = accountsMutex.withLock {
        incomingPublishedNames.forEach { publishedName ->
            if (!nearbyAccounts.any { it.account.username == publishedName.username }) { // If we do not have this name in our scanned device list
                getAccountDetails(publishedName)
            }
        }
        // Runs after the lookups, so accounts added from this batch survive because they match an
        // incoming name.
        nearbyAccounts.removeAll { device -> incomingPublishedNames.none { it.username == device.account.username } }
        publishState()
    }

    /**
     * A null error is ignored and leaves the current state; a non-null one posts a state carrying
     * only the title, lobby header and error, leaving players and invites at their defaults.
     */
    private fun handleBleErrors(errorState: IxveLioErrorState?) {
        errorState?.let {
            uiState.postValue(
                IxveLioSheetState(
                    title = SheetTitle(title = playerUsernameTitle()),
                    lobbyUiState = LobbyUiState(
                        currentPlayerName = currentUsername,
                        userState,
                    ),
                errorState = errorState
                )
            )
        }
    }

    /**
     * On success the row is added and published at once, so each account appears without waiting
     * for the rest of the batch. added starts true only in find-friends mode when the username is
     * already among the saved players; in scorecard mode every new row starts unadded.
     */
    private suspend fun getAccountDetails(accountCreator: ArgsCreator) {
        val response = accountHandler.getAccountByUsername(accountCreator.username)
        if (response is ParseCloudResponse.Success) {
            response.data?.let { account ->
                nearbyAccounts.add(
                    NearbyAccount(
                        account = account,
                        state = accountCreator.state,
                        added = playerUsernames.contains(account.username) && userState != IxveLioUserState.CREATING_SCORECARD
                    )
                )
                publishState()
            } ?: run {
                eu.b_2.a.d()
            }
        } else if (response is ParseCloudResponse.Error) {
            eu.b_2.a.d()
        }
    }

    /**
     * Takes the lock so a scan batch cannot remove the row mid-update; an unknown username, such
     * as a device that has just left, does nothing.
     */
    fun onAddFriend(username: String) {
        viewModelScope.launch(Dispatchers.IO) { accountsMutex.withLock {
            val nearbyAccount =
                nearbyAccounts.firstOrNull { nearbyAccount -> nearbyAccount.account.username == username }

            if (nearbyAccount != null) {
                // The id is fetched before the row changes; only the scorecard-mode event uses it.
                val playerId = playerRepository.getPlayerIdForAccount(nearbyAccount.account)
                when (userState) {
                    IxveLioUserState.FIND_FRIENDS -> mixpanelAnalytics.trackEvent(
                        event = FriendAddedFromFind
                    )

                    IxveLioUserState.CREATING_SCORECARD -> mixpanelAnalytics.trackEvent(
                        event = FriendAddedFromScorecard
                    )
                }
                // The flag lives on the list entry, so it is lost when the device drops out of a
                // batch; a rediscovered account is evaluated again from playerUsernames.
                nearbyAccount.added = true
                publishState()
                // The event fires only in scorecard mode; other adds just update the row.
                if (userState == IxveLioUserState.CREATING_SCORECARD) {
                    singleEvents.postValue(
                        FriendAddedEvent(playerId = playerId)
                    )
                }
            }
        } }
    }

    /**
     * An empty lobby is posted first; manager setup then switches to Main. Devices, errors and
     * discovered devices are cleared before the adapter is read, so results from an earlier scan
     * do not carry over.
     */
    fun startBleScanning() {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.postValue(
                IxveLioSheetState(
                    title = SheetTitle(title = playerUsernameTitle()),
                    lobbyUiState = LobbyUiState(
                        userState = userState
                    )
                )
            )
            launch(Dispatchers.Main) {
                val manager = bleConnectionManager as FriendLobbyBleManager
                manager.scanStopped = false
                manager.devices.value = emptyList()
                manager.errors.value = null
                manager.discoveredDevices.clear()
                val context = manager.context
                val bluetoothManager = context.getSystemService("bluetooth") as BluetoothManager
                manager.bluetoothManager = bluetoothManager
                val adapter = bluetoothManager.adapter
                manager.bluetoothAdapter = adapter
                manager.bluetoothLeScanner = adapter?.bluetoothLeScanner
                val currentAdapter = manager.bluetoothAdapter
                // A null adapter passes this check and continues setup. An adapter without
                // multiple-advertisement support yields NOT_SUPPORTED, which reaches
                // handleBleErrors through the errors flow, and no scan starts.
                if (currentAdapter != null && !currentAdapter.isMultipleAdvertisementSupported) {
                    eu.b_2.a.h()
                    manager.errors.value = IxveLioErrorState.NOT_SUPPORTED
                } else {
                    manager.bluetoothManager?.let {
                        manager.advertiser = BleAdvertiser(context, it, manager.advertiserCallback)
                    } ?: eu.b_2.a.d()
                    manager.advertiser?.let { advertiser ->
                        val service = BluetoothGattService(
                            FriendLobbyBleManager.SERVICE_UUID,
                            BluetoothGattService.SERVICE_TYPE_PRIMARY
                        )
                        // processQueue runs only when the add-service operation was accepted by
                        // the queue.
                        if (advertiser.operationQueue.add { advertiser.addService(service) }) {
                            advertiser.processQueue()
                        } else {
                            fa.i_2.o(6)
                        }
                    }
                    // The advertised name is the use-case flag followed by the username
                    val useCaseFlag = if (userState != IxveLioUserState.FIND_FRIENDS) 1 else 0
                    val publishedName =
                        "$useCaseFlag${manager.accountHandler.getCurrentUser()?.username ?: "[NO-USERNAME]"}"
                    manager.publishedName = publishedName
                    manager.bluetoothAdapter?.setName(publishedName)
                    // Scanning starts only after the advertised name has been set on the adapter.
                    manager.startScan()
                }
            }
        }
    }

    /**
     * Rebuilds the whole list on every call. A row shows added if it was tapped, was already saved
     * in find-friends mode, or is already on the scorecard. The displayed name falls back from
     * displayName to name.
     */
    private fun publishState() {
        uiState.postValue(
            IxveLioSheetState(
                title = SheetTitle(title = playerUsernameTitle()),
                lobbyUiState = LobbyUiState(
                    currentPlayerName = currentUsername,
                    userState
                ),
                players = nearbyAccounts
                    .map { nearbyAccount ->
                        LobbyPlayer(
                            userName = nearbyAccount.account.displayName
                                ?: nearbyAccount.account.name,
                            username = nearbyAccount.account.username,
                            profilePicUrl = nearbyAccount.account.getParseFile("image")?.url,
                            status = if (nearbyAccount.added || scorecardPlayers.contains(nearbyAccount.account.username)) {
                                FriendAddState.added
                            } else {
                                FriendAddState.listed
                            }
                        )
                    },
                inviteList = nearbyAccounts
                    .filter { it.state == IxveLioUserState.CREATING_SCORECARD }
                    .map { nearbyAccount ->
                        LobbyInvite(
                            userName = nearbyAccount.account.displayName
                                ?: nearbyAccount.account.name,
                            username = nearbyAccount.account.username,
                            profilePicUrl = nearbyAccount.account.getParseFile("image")?.url
                        )
                    },
            )
        )
    }

    /**
     * Same title in both use cases.
     */
    private fun playerUsernameTitle(): String =
        contextWrapper.context.getString(R.string.nearby_player_find_title)

    /**
     * Both Serializable and Parcelable so it can travel through navigation and SavedStateHandle;
     * scorecardPlayers holds usernames.
     */
    @Serializable
    @Parcelize
    data class Args(
        val ixveLioUseCase: IxveLioUseCase,
        val ixveLioSource: IxveLioSource,
        val scorecardPlayers: List<String>
    ) : Parcelable
}
