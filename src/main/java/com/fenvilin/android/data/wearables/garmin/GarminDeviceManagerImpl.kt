/*
 * Links the phone app with a Connect IQ watch app through the Garmin SDK. It keeps one paired
 * watch, tracks its connection and installed app, and exchanges scorecard, hole and hello messages
 * with it. Setup runs in init: when the SDK is ready, it loads the known devices and restores the
 * stored pairing through pairDevice, which registers for device status events. A CONNECTED status
 * leads to an app-info lookup, app event registration and a hello message, and only the watch's
 * reply sets acknowledgedDevice; outgoing sends are skipped until then. Incoming messages are
 * routed to the scorecard manager, and pairedDeviceDataWrapper is exposed to observers through
 * one-second polling flows.
 */
package com.fenvilin.android.data.wearables.garmin

import android.content.Context
import braze.BrazeManager
import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import com.garmin.android.connectiq.exception.InvalidStateException
import com.garmin.android.connectiq.exception.ServiceUnavailableException
import com.parse.ParseInstallation
import com.fenvilin.android.data.parse.config.ParseConfigHandler
import com.fenvilin.android.data.parse.util.updateWatchInstallation
import com.fenvilin.android.data.wearables.sync.ScorecardMessageExt
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager.GarminWatchScorecardEntry
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager.GarminWatchScorecardUpdate
import com.fenvilin.udiscwearlibrary.HoleUpdate
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.WatchInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class GarminDeviceManagerImpl(
    private val context: Context,
    private val watchScorecardManager: WatchScorecardManager,
    private val pairedGarminDeviceRepository: PairedGarminDeviceRepository,
    private val parseConfigHandler: ParseConfigHandler,
    private val brazeManager: BrazeManager,
) : GarminDeviceManager {

    /**
     * ConnectIQ instance for wireless connections; every SDK call in this class goes through it.
     */
    private val jaldaRen = ConnectIQ.getInstance(
        context,
        ConnectIQ.IQConnectType.WIRELESS,
    )
    /**
     * Built from the ID alone and used for sends and unregistering; registerForAppEvents instead
     * uses the IQApp that the SDK returns from getApplicationInfo.
     */
    private val ciqApp = IQApp(FENVILIN_CIQ_APP_ID)

    /**
     * Snapshot filled once in onSdkReady; it is empty until then, so lookups in addDevicePairing,
     * refreshPairedDeviceAppInfo and pairDevice find nothing before the SDK is ready.
     */
    private var knownDevices = emptyList<IQDevice>()
    private var pairedDevice: PairedGarminDevice? = null
    private var pairedDeviceDataWrapper: IQDeviceDataWrapper? = null
    /**
     * Shared by sendScorecard and updateStatus for duplicate suppression, so either kind of
     * message counts as the last one sent.
     */
    private var lastSentMessage: Map<*, *>? = null
    private var lastRecievedMessage: String? = null
    /**
     * Set only when the watch answers a hello; sends are skipped while it is null.
     */
    private var acknowledgedDevice: IQDevice? = null

    // Polls the paired device state every second
    override val pairedDeviceFlow: Flow<IQDeviceDataWrapper?> = flow {
        // The loop never ends on its own; it stops only when the collector is cancelled.
        // IQDeviceDataWrapper is a data class, so distinctUntilChanged drops emissions with equal
        // fields and collectors see only real changes of device, app or hasConnection.
        while (true) {
            emit(pairedDeviceDataWrapper)
            delay(1000)
        }
    }.distinctUntilChanged()

    // Polls the known devices other than the paired one every second
    override val otherDevicesFlow: Flow<List<IQDevice>> = flow {
        while (true) {
            // The paired device is excluded by matching deviceIdentifier; with no paired wrapper
            // the comparison is against null, so every known device is emitted.
            emit(knownDevices.filter { it.deviceIdentifier != pairedDeviceDataWrapper?.iqDevice?.deviceIdentifier })
            delay(1000)
        }
    }.distinctUntilChanged()

    /**
     * Emits false at once so collectors have a value before the first paired state arrives; flowOn
     * runs the config check, and the upstream polling, on Dispatchers.IO.
     */
    override val updateAvailableFlow: Flow<Boolean> = flow {
        emit(false)
        pairedDeviceFlow.collect {
            var updateAvailable = false
            val iqApp = it?.iqApp
            // Reports true only when the paired watch app's version is known and the config flags
            // it; no wrapper, or a wrapper with iqApp null (app missing or not yet queried), gives
            // false.
            if (iqApp != null && parseConfigHandler.isGarminWatchUpdateAvailable(iqApp.version())) {
                updateAvailable = true
            }
            emit(updateAvailable)
        }
    }.flowOn(
        Dispatchers.IO,
    )

    init {
        // The SDK starts when this object is built; no device events are registered until
        // onSdkReady runs.
        jaldaRen.initialize(
            context,
            false,
            object : ConnectIQ.ConnectIQListener {
                override fun onSdkReady() {
                    try {
                        // The SDK getter can throw the two exceptions caught below, in which case
                        // knownDevices stays empty.
                        knownDevices = jaldaRen.knownDevices
                        // The repository read suspends, so it runs in a coroutine on the Main
                        // dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            pairedGarminDeviceRepository.getPairedDevice()?.let { pairedDevice ->
                                knownDevices.find { it.deviceIdentifier == pairedDevice.deviceIdentigier }
                                    ?.let { device ->
                                        // The app info is not known yet
                                        pairedDeviceDataWrapper = IQDeviceDataWrapper(
                                            iqDevice = device,
                                            iqApp = null,
                                            hasConnection = false,
                                        )
                                        // The wrapper is set before pairDevice, so pairDevice
                                        // first unregisters this same device and then registers it
                                        // again for status events; hasConnection stays false until
                                        // a status callback arrives.
                                        this@GarminDeviceManagerImpl.pairedDevice = pairedDevice
                                        pairDevice(pairedDevice)
                                    }
                            }
                        }
                    } catch (e: InvalidStateException) {
                        Timber.i(e)
                    } catch (e: ServiceUnavailableException) {
                        Timber.i(e)
                    }
                }

                override fun onSdkShutDown() {
                    Timber.w("Garmin SDK Shutting down")
                    // All listener registrations are dropped; they return only through pairDevice.
                    jaldaRen.unregisterAllForEvents()
                }

                override fun onInitializeError(status: ConnectIQ.IQSdkErrorStatus) {
                    // Only logged; no fields change, so knownDevices remains empty.
                    Timber.e("Garmin SDK failed to initialize: $status")
                }
            }
        )
    }

    override fun connect() {
        jaldaRen.connectedDevices
    }

    override suspend fun addDevicePairing(deviceId: Long) {
        // Does nothing when deviceId is not in knownDevices. Otherwise the pairing is saved with
        // the watch's friendly name and id 0, then pairDevice resets message state and registers
        // for status events; pairedDeviceDataWrapper is filled in later by onDeviceStatusChanged.
        knownDevices.find { it.deviceIdentifier == deviceId }?.let { iqDevice ->
            val garminDevice = PairedGarminDevice(
                id = 0,
                deviceIdentigier = deviceId,
                name = iqDevice.friendlyName,
            )
            pairedGarminDeviceRepository.setPairedDevice(garminDevice)
            pairDevice(garminDevice)
        }
    }

    override suspend fun removeDevicePairing() {
        // The stored pairing is cleared first, so it is gone even if the watch calls below throw.
        pairedGarminDeviceRepository.clearPairedDevice()
        pairedDeviceDataWrapper?.let { deviceWrapper ->
            val iqDevice = deviceWrapper.iqDevice
            try {
                // A scorecard value of "none" is sent before the listeners are removed; its
                // delivery status goes to the no-op listener.
                jaldaRen.sendMessage(
                    iqDevice,
                    ciqApp,
                    mapOf("scorecard" to "none"),
                    GarminNoOpMessageListener()
                )
                jaldaRen.unregisterForApplicationEvents(iqDevice, ciqApp)
                jaldaRen.unregisterForDeviceEvents(iqDevice)
                jaldaRen.unregisterForEvents(iqDevice)
            } catch (e: InvalidStateException) {
                Timber.w("InvalidStateException trying to unpair Garmin watch: ${e.message}")
            } catch (e: ServiceUnavailableException) {
                Timber.w("ServiceUnavailableException trying to unpair Garmin watch: ${e.message}")
            }
        }
        // Cleared after the try, so in-memory state resets whether or not the SDK calls succeeded;
        // the polling flows then emit null and the full known-device list.
        pairedDevice = null
        pairedDeviceDataWrapper = null
        acknowledgedDevice = null
    }

    override fun refreshPairedDeviceAppInfo() {
        // Returns without a request when pairedDevice is null or its identifier matches no known
        // device.
        val iqDevice = knownDevices.firstOrNull { device ->
            pairedDevice?.let { device.deviceIdentifier == it.deviceIdentigier } == true
        } ?: return
        // Both outcomes mark the device connected; an uninstalled app leaves iqApp null, which
        // makes updateAvailableFlow emit false and updateStatus send nothing.
        jaldaRen.getApplicationInfo(
            FENVILIN_CIQ_APP_ID,
            iqDevice,
            object : ConnectIQ.IQApplicationInfoListener {
                override fun onApplicationInfoReceived(app: IQApp) {
                    pairedDeviceDataWrapper = IQDeviceDataWrapper(
                        iqDevice = iqDevice,
                        iqApp = app,
                        hasConnection = true,
                    )
                }

                override fun onApplicationNotInstalled(applicationId: String?) {
                    pairedDeviceDataWrapper = IQDeviceDataWrapper(
                        iqDevice = iqDevice,
                        iqApp = null,
                        hasConnection = true,
                    )
                }
            }
        )
    }

    override fun shutdown() {
        try {
            // An InvalidStateException here is caught and ignored, so callers never see it.
            jaldaRen.shutdown(context)
        } catch (e: InvalidStateException) {
        }
    }

    override fun sendScorecard(message: ScorecardMessageExt) {
        val scorecardMsg = message.toDataMap()
        // Nothing is sent until a watch has answered the hello; calls made before that, or after a
        // disconnect or unpairing clears acknowledgedDevice, are dropped, not queued.
        acknowledgedDevice?.let { device ->
            if (lastSentMessage.toString() != scorecardMsg.toString()) {
                // Recorded before sending, so a quick repeat is suppressed even while the status
                // callback is still pending.
                lastSentMessage = scorecardMsg

                try {
                    jaldaRen.sendMessage(
                        device,
                        ciqApp,
                        message.toDataMap(),
                    ) { _, _, status -> handleScorecardSendStatus(status) }
                } catch (e: InvalidStateException) {
                    // Any throw clears lastSentMessage so a retry with the same content is not
                    // treated as a duplicate.
                    lastSentMessage = null
                    Timber.w("InvalidStateException trying to send message to Garmin watch: ${e.message}")
                } catch (e: ServiceUnavailableException) {
                    lastSentMessage = null
                    Timber.w("ServiceUnavailableException trying to send message to Garmin watch: ${e.message}")
                } catch (e: Exception) {
                    lastSentMessage = null
                    Timber.w("Exception trying to send message to Garmin watch: ${e.message}")
                }
            }
        }
    }

    override fun updateStatus(currentPage: Int) {
        // Only watch app versions that support hole changes get them
        val currentWatchVersion = pairedDeviceDataWrapper?.iqApp?.version()
        // Example: an installed app reporting version 21 gets no hole changes, while 22 or above
        // does; an unknown app version also returns early.
        if (currentWatchVersion == null || currentWatchVersion < PHONE_HOLE_CHANGE_VERSION) return
        // One-entry map keyed by HOLE_CHANGE whose value is the page number passed in.
        val message = mapOf(HOLE_CHANGE to currentPage)
        acknowledgedDevice?.let { device ->
            if (lastSentMessage.toString() != message.toString()) {
                lastSentMessage = message

                try {
                    jaldaRen.sendMessage(
                        device,
                        ciqApp,
                        message,
                    ) { _, _, status -> handleHoleChangeSendStatus(status) }
                } catch (e: InvalidStateException) {
                    lastSentMessage = null
                    Timber.w("InvalidStateException trying to send message to Garmin watch: ${e.message}")
                } catch (e: ServiceUnavailableException) {
                    lastSentMessage = null
                    Timber.w("ServiceUnavailableException trying to send message to Garmin watch: ${e.message}")
                } catch (e: Exception) {
                    lastSentMessage = null
                    Timber.w("Exception trying to send message to Garmin watch: ${e.message}")
                }
            }
        }
    }

    private fun handleScorecardSendStatus(status: ConnectIQ.IQMessageStatus?) {
        // Any status other than SUCCESS, null included, clears lastSentMessage so the next call
        // with the same content is sent rather than skipped.
        when (status) {
            ConnectIQ.IQMessageStatus.SUCCESS -> {
            }
            else -> lastSentMessage = null
        }
    }

    private fun handleHoleChangeSendStatus(status: ConnectIQ.IQMessageStatus?) {
        // Same handling as handleScorecardSendStatus, used for hole-change sends.
        when (status) {
            ConnectIQ.IQMessageStatus.SUCCESS -> {
            }
            else -> lastSentMessage = null
        }
    }

    /**
     * Invoked by the device-event listener registered in pairDevice.
     */
    private fun onDeviceStatusChanged(iqDevice: IQDevice, status: IQDevice.IQDeviceStatus?) {
        when (status) {
            IQDevice.IQDeviceStatus.CONNECTED -> {
                // Only the installed-app branch registers for app messages and sends the hello, so
                // with no app installed the device shows as connected but never becomes
                // acknowledged.
                jaldaRen.getApplicationInfo(
                    FENVILIN_CIQ_APP_ID,
                    iqDevice,
                    object : ConnectIQ.IQApplicationInfoListener {
                        override fun onApplicationInfoReceived(app: IQApp) {
                            pairedDeviceDataWrapper = IQDeviceDataWrapper(
                                iqDevice = iqDevice,
                                iqApp = app,
                                hasConnection = true,
                            )
                            // The receiver keeps this device and app, and replies are handled
                            // against them.
                            jaldaRen.registerForAppEvents(
                                iqDevice,
                                app,
                                GarminMessageReceiver(
                                    device = iqDevice,
                                    deviceManagerImpl = this@GarminDeviceManagerImpl,
                                    app = app,
                                )
                            )
                            sendHelloMessage(iqDevice)
                        }

                        override fun onApplicationNotInstalled(applicationId: String?) {
                            pairedDeviceDataWrapper = IQDeviceDataWrapper(
                                iqDevice = iqDevice,
                                iqApp = null,
                                hasConnection = true,
                            )
                        }
                    }
                )
            }

            else -> {
                // Every other status, null included, marks the device disconnected and clears
                // acknowledgedDevice, so sends stop until a new hello exchange after reconnection.
                pairedDeviceDataWrapper = IQDeviceDataWrapper(
                    iqDevice = iqDevice,
                    iqApp = null,
                    hasConnection = false,
                )
                acknowledgedDevice = null
            }
        }
    }

    private fun handleReceivedMessage(message: List<Any?>, device: IQDevice, app: IQApp) {
        // Only the first list element is read, and only when it is a HashMap; otherwise the map is
        // null and its string "null" still takes part in the repeat check.
        val msgDataMap = message.getOrNull(0) as? HashMap<*, *>
        val rawMsgData = msgDataMap.toString()
        val watchHelloMessage = msgDataMap?.get("helloFenviLin") as? HashMap<*, *>
        // An exact repeat of the last raw message is ignored, except hello messages, which are
        // always handled so a watch can acknowledge again.
        if (lastRecievedMessage == rawMsgData && watchHelloMessage == null) {
            return
        }

        lastRecievedMessage = rawMsgData
        val watchScoreUpdate = msgDataMap?.get("scoreUpdate") as? HashMap<*, *>
        val watchHoleUpdate = msgDataMap?.get("holeUpdate") as? HashMap<*, *>

        if (watchHelloMessage != null) { // received hello from watch
            val friendlyName =
                device.friendlyName.ifEmpty { "FRIENDLY NAME MISSING" }
            val deviceId = device.deviceIdentifier
            Timber.e("Garmin: hello from $friendlyName, device ID == $deviceId")

            // From here on sendScorecard and updateStatus can reach this device.
            acknowledgedDevice = device

            // Force next scorecard/hole update to send
            lastSentMessage = null

            val watchScorecard = watchHelloMessage["watchScorecard"] as? HashMap<*, *>

            // Handle full scorecard from watch
            if (watchScorecard != null) {
                // The full scorecard is forwarded only when the id, the entries list and an Int
                // holeIndex are all present; if any is missing or of another type, nothing is sent
                // and sendScorecardState is not called either.
                val watchScorecardId = watchScorecard["id"] as? String
                if (watchScorecardId != null) {
                    val watchScorecardEntries = watchScorecard["entries"] as? List<HashMap<*, *>>
                    if (watchScorecardEntries != null) {
                        val garminWatchEntries =
                            watchScorecardEntries.mapNotNull { watchScorecardEntry ->
                                val watchScorecardEntryId = watchScorecardEntry["id"] as? String
                                // Entries without a String id are dropped.
                                watchScorecardEntryId?.let { id ->
                                    val watchScoreEntries =
                                        watchScorecardEntry["scores"] as? HashMap<*, *>
                                    watchScoreEntries?.let { scores ->
                                        val mappedScores = scores.map { scoreEntry ->
                                            val holeIndex =
                                                (scoreEntry.key as String).toIntOrNull()
                                            // Score keys are hole indexes as strings. Example:
                                            // scores {"0": 3, "1": 4} become pairs (0, 3) and (1,
                                            // 4). A key that does not parse or a non-Int value
                                            // returns from mapNotNull, dropping the whole entry,
                                            // not just that score.
                                            holeIndex?.let {
                                                val score = scoreEntry.value as? Int
                                                score?.let {
                                                    holeIndex to score
                                                }
                                            } ?: return@mapNotNull null
                                        }
                                        GarminWatchScorecardEntry(
                                            entryId = id,
                                            scores = ArrayList(mappedScores),
                                        )
                                    }
                                }
                            }
                        // Without an Int holeIndex the parsed entries are discarded.
                        val holeIndex = watchScorecard["holeIndex"] as? Int
                        holeIndex?.let {
                            val garminWatchScorecardUpdate = GarminWatchScorecardUpdate(
                                currentHoleIndex = it,
                                scorecardId = watchScorecardId,
                                entries = ArrayList(garminWatchEntries),
                            )
                            Timber.e("Garmin: Watch scorecard update is $garminWatchScorecardUpdate")
                            watchScorecardManager.sendGarminScorecardUpdate(
                                gameState = garminWatchScorecardUpdate,
                            )
                        }
                    }
                }
            } else {
                Timber.e("Garmin: No watch scorecard")
                // With no scorecard in the hello, the scorecard manager's sendScorecardState is
                // called instead.
                watchScorecardManager.sendScorecardState()
            }

            // Received Watch Info
            val watchInfo = watchHelloMessage["watchinfo"] as? HashMap<*, *>

            // Handled only when firmwareVersion and partNumber are both Strings; the app version
            // comes from the IQApp kept by the receiver, and the fourth WatchInfo value is null.
            if (watchInfo != null) {
                val firmware = watchInfo["firmwareVersion"] as? String
                if (firmware != null) {
                    val partNum = watchInfo["partNumber"] as? String
                    if (partNum != null) {
                        val garminWatchInfo = WatchInfo(
                            partNum,
                            firmware,
                            app.version().toString(),
                            null,
                        )
                        // Send Watch Info to parse
                        val currentInstallation = ParseInstallation.getCurrentInstallation()
                        // Skipped when getCurrentInstallation returns null.
                        currentInstallation?.updateWatchInstallation(garminWatchInfo, "garmin")

                        // Add user attribute to braze
                        brazeManager.setUserAttribute("garmin", "paired_watch_type")
                    }
                }
            }
            // Returning here keeps a hello from also being read as a score or hole update.
            return
        }

        // Path for score update
        if (watchScoreUpdate != null && watchScoreUpdate.isNotEmpty()) {
            val garminScoreUpdate = watchScoreUpdate.let {
                // All three fields must have the expected types; if any is missing, the return
                // leaves handleReceivedMessage without sending anything and the hole-update path
                // is not tried.
                val watchScoreUpdateHoleIndex = it["holeIndex"] as? Int
                val watchScoreUpdateScore = it["score"] as? Int
                val watchScoreUpdateEntryId = it["entryId"] as? String
                if (watchScoreUpdateHoleIndex != null &&
                    watchScoreUpdateScore != null &&
                    watchScoreUpdateEntryId != null
                ) {
                    ScoreUpdate(
                        entryId = watchScoreUpdateEntryId,
                        holeIndex = watchScoreUpdateHoleIndex,
                        score = watchScoreUpdateScore,
                    )
                } else {
                    return
                }
            }

            watchScorecardManager.sendScoreUpdate(
                update = garminScoreUpdate,
                watchPlatform = WatchScorecardManager.WatchPlatform.Garmin,
            )

            return
        }

        // Path for hole update
        if (watchHoleUpdate != null && watchHoleUpdate.isNotEmpty()) {
            val holeIndex = watchHoleUpdate["holeIndex"] as? Int
            val isFinalScreen = watchHoleUpdate["isFinalReviewPage"] as? Boolean

            // Both values are required; otherwise the hole update is ignored.
            if (holeIndex != null && isFinalScreen != null) {
                watchScorecardManager.sendHoleUpdate(
                    update = HoleUpdate(
                        holeIndex = holeIndex,
                        showFinalReviewPage = isFinalScreen,
                    )
                )
            }
        }
    }

    /**
     * The send status is ignored; the watch answers with a map under "helloFenviLin", handled in
     * handleReceivedMessage.
     */
    private fun sendHelloMessage(device: IQDevice) {
        // Failures are only logged, so if this send throws, acknowledgedDevice stays null until
        // another CONNECTED status triggers a new hello.
        try {
            jaldaRen.sendMessage(
                device,
                ciqApp,
                "helloGarmin",
            ) { _, _, _ -> }
        } catch (e: InvalidStateException) {
            Timber.w("InvalidStateException trying to send message to Garmin watch: ${e.message}")
        } catch (e: ServiceUnavailableException) {
            Timber.w("ServiceUnavailableException trying to send message to Garmin watch: ${e.message}")
        } catch (e: Exception) {
            Timber.w("Exception trying to send message to Garmin watch: ${e.message}")
        }
    }

    /**
     * Called from onSdkReady and addDevicePairing. Listeners for the previously wrapped device are
     * removed first so events from an old watch stop arriving.
     */
    fun pairDevice(device: PairedGarminDevice) {
        pairedDeviceDataWrapper?.let { deviceWrapper ->
            val pairedIqDevice = deviceWrapper.iqDevice
            jaldaRen.unregisterForDeviceEvents(pairedIqDevice)
            jaldaRen.unregisterForApplicationEvents(pairedIqDevice, ciqApp)
            jaldaRen.unregisterForEvents(pairedIqDevice)
        }
        // An empty map rather than null: its string "{}" differs from any non-empty message, so
        // the next scorecard or hole change is sent. lastRecievedMessage is cleared so the first
        // message from the new watch is not dropped as a repeat.
        lastSentMessage = emptyMap<Any, Any>()
        lastRecievedMessage = null
        // Message state is reset even when the device is not known, in which case no listener is
        // registered.
        val iqDevice = knownDevices.find { it.deviceIdentifier == device.deviceIdentigier } ?: return
        jaldaRen.registerForDeviceEvents(iqDevice) { _, status ->
            onDeviceStatusChanged(iqDevice, status)
        }
    }

    /**
     * Data class equality lets the polling flows suppress repeated emissions; hasConnection
     * becomes true only through app-info callbacks after CONNECTED or a refresh.
     */
    data class IQDeviceDataWrapper(
        val iqDevice: IQDevice,
        val iqApp: IQApp?,
        val hasConnection: Boolean,
    )

    /**
     * Used in removeDevicePairing, where the send outcome does not matter.
     */
    private class GarminNoOpMessageListener : ConnectIQ.IQSendMessageListener {
        override fun onMessageStatus(device: IQDevice?, app: IQApp?, status: ConnectIQ.IQMessageStatus?) {
        }
    }

    private class GarminMessageReceiver(
        private val device: IQDevice,
        private val deviceManagerImpl: GarminDeviceManagerImpl,
        private val app: IQApp,
    ) : ConnectIQ.IQApplicationEventListener {

        /**
         * The receivedDevice, receivedApp and status arguments are ignored; handling uses the
         * device and app this receiver was created with.
         */
        override fun onMessageReceived(
            receivedDevice: IQDevice?,
            receivedApp: IQApp?,
            message: List<Any?>,
            status: ConnectIQ.IQMessageStatus?,
        ) {
            deviceManagerImpl.handleReceivedMessage(
                message = message,
                device = device,
                app = app,
            )
        }
    }

    companion object {
        /**
         * Used both to build ciqApp and to query application info on the watch.
         */
        const val FENVILIN_CIQ_APP_ID = "CIQ_APP_ID_PLACEHOLDER"
        const val FENVILIN_CIQ_STORE_ID = "CIQ_STORE_ID_PLACEHOLDER"
        private const val HOLE_CHANGE = "holeChange"

        /**
         * Minimum watch app version, compared with iqApp.version() in updateStatus.
         */
        const val PHONE_HOLE_CHANGE_VERSION = 22
    }
}
