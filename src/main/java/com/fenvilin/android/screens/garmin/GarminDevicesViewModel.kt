/*
 * Holds the watch-devices screen state and turns device-manager flows and user clicks into it.
 * Three IO coroutines started in init connect the manager and collect the paired-device and
 * other-device flows. Each of these paths ends in refreshState, which builds a ContentState on the
 * main scope from deviceDataWrapper and the two sheet flags. Click handlers flip a flag and
 * refresh, hand off to action classes, or send intents and navigation targets over the two event
 * channels.
 */
package com.fenvilin.android.screens.garmin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.parse.config.ParseConfigHandler
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManagerImpl.IQDeviceDataWrapper
import app.ui.screenlambdas.GarminDevicesScreenState
import app.ui.screenlambdas.DeviceNameState
import app.ui.screenlambdas.LoadingState
import app.ui.screenlambdas.NoWatchesFoundState
import android.content.Intent
import android.net.Uri
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import app.ralteren.ResourceWrapper
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import app.resources2.ResourceStringProvider

class GarminDevicesViewModel(
    val garminDeviceManager: GarminDeviceManager,
    val parseConfigHandler: ParseConfigHandler,
    val accountHandler: AccountHandler,
    val contextWrapper: ResourceStringProvider,
    val resourceWrapper: ResourceWrapper
) : ViewModel() {

    /**
     * Starts in the loading state with both sheets hidden; the first refreshState replaces loading
     * with a device name or the no-watches state.
     */
    val state = MutableLiveData(
        ContentState(GarminDevicesScreenState(LoadingState.INSTANCE, false, false))
    )

    val deviceEvents = EventChannel<Any>()
    val connectionEvents = EventChannel<Any>()

    /**
     * refreshState drops every update while this is false; it starts true, so updates apply from
     * the first one.
     */
    var isInitialized: Boolean = true
    var isScanning: Boolean = false
    var isSyncing: Boolean = false
    var isUpdating: Boolean = false
    /**
     * DeviceDataCollector sets this to the inverse of the config's update-available check for the
     * installed app version.
     */
    var isAppSupported: Boolean = false

    var deviceDataWrapper: IQDeviceDataWrapper? = null

    var devices: List<Any> = emptyList()

    /**
     * The coroutines run concurrently on IO, so a device-data emission may trigger a refresh
     * before initialize returns.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            garminDeviceManager.connect()
            refreshState()
        }
        viewModelScope.launch(Dispatchers.IO) {
            garminDeviceManager.pairedDeviceFlow.collect(DeviceDataCollector(this@GarminDevicesViewModel))
        }
        // The devices sheet lists the known watches other than the paired one.
        viewModelScope.launch(Dispatchers.IO) {
            garminDeviceManager.otherDevicesFlow.collect {
                devices = it
                refreshState()
            }
        }
    }

    fun refreshState() {
        // viewModelScope runs on the main thread, so state.value is assigned there even when the
        // caller is an IO collector.
        viewModelScope.launch {
            if (!isInitialized) {
                return@launch
            }
            // Example: a wrapper whose device friendlyName is "Watch A" yields
            // DeviceNameState("Watch A"), while a null wrapper yields NoWatchesFoundState.
            val type = deviceDataWrapper?.let { DeviceNameState(it.iqDevice.friendlyName) } ?: NoWatchesFoundState.INSTANCE
            state.value = ContentState(
                GarminDevicesScreenState(type, showDevicesBottomSheet, showCommunicationIssuesBottomSheet)
            )
        }
    }

    /**
     * refreshState reads both flags; within this class only the sheet open and dismiss handlers
     * below change them.
     */
    var showDevicesBottomSheet = false
    var showCommunicationIssuesBottomSheet = false

    fun updateUiState() = refreshState()

    fun onMoreClicked() {
        showDevicesBottomSheet = true
        refreshState()
    }

    fun onDevicesBottomSheetDismissed() {
        showDevicesBottomSheet = false
        refreshState()
    }

    fun onCommucnicationIssueClicked() {
        showCommunicationIssuesBottomSheet = true
        refreshState()
    }

    fun onCommunicationsBottomSheetDismissed() {
        showCommunicationIssuesBottomSheet = false
        refreshState()
    }

    /**
     * Each click builds a new action object around this view model and invokes it at once.
     */
    fun onConnectDeviceClicked(deviceId: Long) = ConnectDeviceAction(this).invoke(deviceId)

    fun onDisconnectClicked() = DisconnectClickedAction(this).invoke()

    /** Each of these events is an intent the screen starts: the watch app's help page or the Bluetooth settings. */
    fun onInstallClicked() = deviceEvents.send(Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL)))

    fun onHelpClicked() = deviceEvents.send(Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL)))

    fun onBluetoothSettingsClicked() = deviceEvents.send(Intent("android.settings.BLUETOOTH_SETTINGS"))

    /**
     * This carries a navigation target rather than an Intent, so it goes on connectionEvents.
     */
    fun onUpgradeClicked() = connectionEvents.send(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.GARMIN_DEVICES_PAGE))

    companion object {
        const val HELP_URL = "https://links.example/garmin"
    }

}
