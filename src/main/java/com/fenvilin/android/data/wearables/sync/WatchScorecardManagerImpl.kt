/*
 * Keeps connected Wear OS, Tizen and Garmin watches in step with the phone's active scorecard, and
 * writes scores entered on a watch back into the scorecard repositories. Settings collected in
 * init and scorecard changes picked up by observeScorecard update private fields, then call
 * requestScorecard or sendScorecardState. Both build a ScorecardMessageExt and pass it to
 * sendScorecardMessage, which checks for a pro account or an active id equal to
 * freeWatchScorecardId, skips JSON identical to the last one sent to that platform, and dispatches
 * to each platform in connectedWatchPlatforms. Incoming score, throw and hole updates are stored
 * through scorecardEntryRepository on IO or forwarded on watchHoleUpdateFlow. The mutable fields
 * are read and written from coroutines on both Main and IO, and stop cancels the shared scope.
 */
package com.fenvilin.android.data.wearables.sync

import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import app.analytics.ViewField
import app.analytics.WatchScoreUpdate
import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.samsung.android.sdk.accessory.SAAgentV2
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager.WatchPlatform
import com.fenvilin.android.data.wearables.tizen.TizenConsumerService
import com.fenvilin.udiscwearlibrary.HoleUpdate
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ScorecardMessage
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import com.fenvilin.udiscwearlibrary.WatchProStatus
import com.fenvilin.udiscwearlibrary.WearMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber
import tizen.TizenAgentListener

class WatchScorecardManagerImpl(
    private val context: Context,
    private val scorecardRepository: ScorecardRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
) : WatchScorecardManager {
    /**
     * Id of the mirrored scorecard. sendScorecardMessage and setPlayerIndex compare it with
     * freeWatchScorecardId, and observeScorecard starts its per-scorecard collector only when it
     * is non-null; resetActiveScorecard clears it.
     */
    private var activeScorecardId: Int? = null
    /**
     * Set by setHoleIndex and sent to Wear OS inside WatchProStatus. For a non-pro account,
     * messages go out only while it equals activeScorecardId, and two nulls also count as equal.
     */
    private var freeWatchScorecardId: Int? = null
    /**
     * Null means there is no active scorecard: requestScorecard then sends nothing, while
     * sendScorecardState and resetActiveScorecard give Wear OS an empty message.
     */
    private var activeScorecardDataWrapper: ScorecardDataWrapper? = null
    /**
     * SupervisorJob keeps a failing child from cancelling the other collectors; coroutines
     * launched without a dispatcher run on Main.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Filled by onWatchConnected and never emptied in this class; every scorecard send iterates
     * over this set.
     */
    val connectedWatchPlatforms = mutableSetOf<WatchPlatform>()
    private var isInitialized = false
    /**
     * Last JSON sent to each platform; sendScorecardMessage skips a send that equals it. Garmin
     * has no such cache.
     */
    private var previousWearOsMessageJson: String? = null
    private var previousTizenMessageJson: String? = null
    private var scorecardChangeFlowJob: Job? = null
    private var orderPlayersByTeeOrder = true
    private var hideOverallScores = false
    private var showHolesDistancesInFeet = true
    private var scoringType: ScorecardMessage.ScoringType = ScorecardMessage.ScoringType.Strokes
    private var throwTrackingOption: ScorecardMessage.ThrowTrackingOption = ScorecardMessage.ThrowTrackingOption.AfterHole
    private var wearOsAppDetected = false
    private var wearOsAppBuildNumber: Int? = null
    /**
     * Make the analytics event for each scoring kind fire once per active scorecard;
     * resetActiveScorecard clears both.
     */
    private var hasTrackedStrokesWatchScoreUpdate = false
    private var hasTrackedFullStatsWatchScoreUpdate = false
    /**
     * Turned off by sendScoreUpdate for one second, and by sendGarminScorecardUpdate when it
     * matches the active card.
     */
    private var isListenerEnabled = true

    /**
     * Rendezvous channel: each send suspends until a collector of watchHoleUpdateFlow takes the
     * value, so callers launch the send in scope. receiveAsFlow hands each value to one collector
     * only.
     */
    private val watchHoleUpdateChannel = Channel<HoleUpdate>()
    override val watchHoleUpdateFlow: Flow<HoleUpdate> = watchHoleUpdateChannel.receiveAsFlow()

    init {
        // The cast requires dataStoreRepository to be a DataStoreRepositoryImpl; any other
        // implementation throws ClassCastException during construction. Each collector below reads
        // this flow in its own child coroutine, so a slow one does not hold up the rest.
        val settingsFlow = (dataStoreRepository as DataStoreRepositoryImpl).getScorecardSettingsFlow()
        scope.launch(Dispatchers.IO) {
            launch {
                // Collects every settings emission, not only the tee-order flag. The launched
                // coroutine waits 100 ms and compares on Main, so emissions that leave the flag
                // unchanged send nothing, and of two quick flips only the first to run after its
                // delay sees a difference.
                settingsFlow.collect { sortingOption ->
                    val newValue = sortingOption.orderPlayersByTeeOrder
                    scope.launch {
                        delay(100.milliseconds)
                        if (orderPlayersByTeeOrder != newValue) {
                            orderPlayersByTeeOrder = newValue
                            sendScorecardState()
                        }
                    }
                }
            }

            launch {
                // Running the compare and send on Main keeps them in order with other Main work;
                // the collector waits for the send before taking the next value.
                settingsFlow.map { it.hideOverallScore }.collect {
                    withContext(Dispatchers.Main) {
                        if (hideOverallScores != it) {
                            hideOverallScores = it
                            sendScorecardState()
                        }
                    }
                }
            }
            launch {
                // Same delayed compare as the tee-order collector, applied to the imperial
                // hole-distance flag.
                settingsFlow.collect {
                    val useFeet = it.useImperialHoleDistances
                    scope.launch {
                        delay(100.milliseconds)
                        if (showHolesDistancesInFeet != useFeet) {
                            showHolesDistancesInFeet = useFeet
                            sendScorecardState()
                        }
                    }
                }
            }

            launch {
                // Maps the stored mode to the watch enum. The when covers all three
                // DataStoreRepository values, so a new value there must also be handled here.
                settingsFlow.map { it.scoringType }.collect { scoringMode ->
                    val newMode = when (scoringMode) {
                        DataStoreRepository.ScoringType.STROKES_ONLY -> ScorecardMessage.ScoringType.Strokes
                        DataStoreRepository.ScoringType.STATS_FOR_ME -> ScorecardMessage.ScoringType.ThrowTrackingForMe
                        DataStoreRepository.ScoringType.FULL_STATS -> ScorecardMessage.ScoringType.ThrowTrackingForAll
                    }
                    withContext(Dispatchers.Main) {
                        if (scoringType != newMode) {
                            scoringType = newMode
                            sendScorecardState()
                        }
                    }
                }
            }

            launch {
                // Any change to any scorecard re-runs observeScorecard, which restarts the
                // per-scorecard collector and resends the full scorecard.
                scorecardRepository.observeAllScorecards().collect {
                    observeScorecard(context)
                }
            }

            launch {
                settingsFlow.map { it.throwTrackingOption }.collect { recordType ->
                    withContext(Dispatchers.Main) {
                        // Unlike the other settings, this resends without comparing to the old
                        // value. The JSON cache still stops identical Wear OS and Tizen messages,
                        // but Garmin receives each one.
                        throwTrackingOption = when (recordType) {
                            DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_HOLE -> ScorecardMessage.ThrowTrackingOption.AfterHole
                            DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_THROW -> ScorecardMessage.ThrowTrackingOption.AfterThrow
                        }
                        sendScorecardState()
                    }
                }
            }
        }
    }

    /**
     * A card counts as live when a wrapper exists and its scorecard is not marked finished; a null
     * scorecard inside the wrapper also counts as live. For a live card with an id, a new
     * collector replaces the old one: a null emission resets, and any other is stored and resent.
     * A finished or missing card goes straight to resetActiveScorecard.
     */
    private fun observeScorecard(context: Context) {
        val wrapper = activeScorecardDataWrapper
        if (wrapper != null && wrapper.scorecard?.isFinished != true) {
            activeScorecardId?.let { scorecardId ->
                scorecardChangeFlowJob?.cancel()
                // The collector runs on IO, so the wrapper is written and requestScorecard is
                // called off the Main thread.
                scorecardChangeFlowJob = scope.launch(Dispatchers.IO) {
                    scorecardRepository.getScorecardFlow(scorecardId).collect { changedWrapper ->
                        activeScorecardDataWrapper = changedWrapper
                        if (changedWrapper == null) {
                            resetActiveScorecard(context)
                        } else {
                            requestScorecard()
                        }
                    }
                }
            }
            requestScorecard()
            return
        }
        resetActiveScorecard(context)
    }

    /**
     * Writes the message as a string under type.key in an urgent data item at path
     * type.messageType. The outcome is only logged, with success handled on the main thread, and
     * nothing is retried.
     */
    private fun sendMessageToWearOs(context: Context, message: String, type: WearMessageType) {
        Timber.d("Sending message to Wear OS Watch")
        val request = PutDataMapRequest.create(type.messageType).apply {
            dataMap.putString(type.key, message)
        }.asPutDataRequest().setUrgent()
        Wearable.getDataClient(context).putDataItem(request)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                Timber.d("Message sent to Wear OS Watch")
            }
            .addOnFailureListener {
                Timber.e(it, "Failed to send message to Wear OS Watch")
            }
            .addOnCanceledListener {
                Timber.e("Sending message to Wear OS Watch was canceled")
            }
    }

    /**
     * Acts only when Wear OS is connected. The pro status carries freeWatchScorecardId; non-pro
     * accounts receive only this status here, while pro accounts also get the full scorecard.
     */
    override fun startSync() {
        if (isConnected()) {
            val isPro = accountHandler.isProAccount()
            val proStatus = WatchProStatus(isPro, freeWatchScorecardId)
            val proStatusJson = Gson().toJson(proStatus, WatchProStatus::class.java)
            val request = PutDataMapRequest.create(WearMessageType.PHONE_PRO_STATUS.messageType).apply {
                dataMap.putString(WearMessageType.PHONE_PRO_STATUS.key, proStatusJson)
            }.asPutDataRequest().setUrgent()
            Wearable.getDataClient(context).putDataItem(request)

            if (isPro) {
                requestScorecard()
            }
        }
    }

    /**
     * Only Wear OS counts as connected here; isSyncing counts any platform.
     */
    override fun isConnected(): Boolean {
        return connectedWatchPlatforms.contains(WatchPlatform.WearOs)
    }

    /**
     * The value is stored as wearOsAppBuildNumber, which hasSupportedWearOsAppBuild checks.
     */
    override fun setCurrentHoleIndex(buildNumber: Int) {
        wearOsAppBuildNumber = buildNumber
    }

    override fun isActive(): Boolean {
        return wearOsAppDetected
    }

    override fun setWearOsAppDetected(wearOsAppDetected: Boolean) {
        this.wearOsAppDetected = wearOsAppDetected
    }

    /**
     * Null means no build number has arrived yet, which reads as unsupported. Otherwise the build
     * must reach the fixed threshold: 11201 passes, 11200 does not.
     */
    override fun hasSupportedWearOsAppBuild(): Boolean {
        val buildNumber = wearOsAppBuildNumber
        return buildNumber != null && buildNumber >= 11201
    }

    override fun isSyncing(): Boolean {
        return connectedWatchPlatforms.isNotEmpty()
    }

    /**
     * Sends nothing without an active wrapper. The message carries the current display settings
     * and is flagged isInitial.
     */
    override fun requestScorecard() {
        activeScorecardDataWrapper?.let {
            val msg = ScorecardMessageExt(
                it,
                context,
                hideOverallScores,
                orderPlayersByTeeOrder,
                showHolesDistancesInFeet,
                scoringType,
                throwTrackingOption
            )
            msg.isInitial = true
            sendScorecardMessage(
                context = context,
                it = msg,
                type = WearMessageType.PHONE_SCORECARD_MESSAGE,
                connectedWatchPlatforms
            )
        }
    }

    /**
     * Unlike requestScorecard, this sends even with a null wrapper, so a settings change with no
     * active scorecard still reaches the watches, and Wear OS gets an empty message.
     */
    override fun sendScorecardState() {
        val msg = ScorecardMessageExt(
            activeScorecardDataWrapper,
            context,
            hideOverallScores,
            orderPlayersByTeeOrder,
            showHolesDistancesInFeet,
            scoringType,
            throwTrackingOption
        )
        msg.isInitial = true
        sendScorecardMessage(
            context = context,
            it = msg,
            type = WearMessageType.PHONE_SCORECARD_MESSAGE,
            connectedWatchPlatforms
        )
    }

    /**
     * The first connection of any platform launches a full send on IO. Later connections resend on
     * Main only while a Tizen watch is in the set, whichever platform just connected. Wear OS also
     * gets the pro status from startSync.
     */
    override fun onWatchConnected(type: WatchPlatform) {
        connectedWatchPlatforms.add(type)
        if (type == WatchPlatform.WearOs) {
            startSync()
        }

        if (!isInitialized) {
            isInitialized = true
            scope.launch(Dispatchers.IO) {
                requestScorecard()
            }
        } else if (connectedWatchPlatforms.contains(WatchPlatform.Tizen)) {
            scope.launch(Dispatchers.Main) {
                requestScorecard()
            }
        }
    }

    /**
     * Same gate as sendScorecardMessage: a non-pro account forwards the index only for the free
     * card. Wear OS gets a HoleUpdate data item and Garmin a status update; Tizen gets nothing
     * here.
     */
    override fun setPlayerIndex(index: Int) {
        if (!accountHandler.isProAccount()
            && activeScorecardId != freeWatchScorecardId
        ) {
            return
        }
        if (isConnected()) {
            val scorecardMessageJson = Gson().toJson(HoleUpdate(index), HoleUpdate::class.java)
            val request = PutDataMapRequest.create(WearMessageType.PHONE_HOLE_UPDATE.messageType).apply {
                dataMap.putString(WearMessageType.PHONE_HOLE_UPDATE.key, scorecardMessageJson)
            }.asPutDataRequest().setUrgent()
            Wearable.getDataClient(context).putDataItem(request)
        }
        if (connectedWatchPlatforms.contains(WatchPlatform.Garmin)) {
            FenviLinApplication.getInstance().garminDeviceManager.updateStatus(index)
        }
    }

    /**
     * The argument becomes freeWatchScorecardId. startSync sends it in the pro status before the
     * scorecard goes out without the isInitial flag.
     */
    override fun setHoleIndex(holeIndex: Int) {
        freeWatchScorecardId = holeIndex
        startSync()
        activeScorecardDataWrapper?.let {
            val msg = ScorecardMessageExt(
                it,
                context,
                hideOverallScores,
                orderPlayersByTeeOrder,
                showHolesDistancesInFeet,
                scoringType,
                throwTrackingOption
            )
            sendScorecardMessage(
                context = context,
                it = msg,
                type = WearMessageType.PHONE_SCORECARD_MESSAGE,
                connectedWatchPlatforms
            )
        }
    }

    override fun sendScoreUpdate(
        update: ScoreUpdate,
        watchPlatform: WatchPlatform
    ) {
        // A page-only update just moves the phone's hole view through the channel; no score is
        // written and no analytics fire.
        if (update.pageUpdateOnly) {
            scope.launch { watchHoleUpdateChannel.send(HoleUpdate(update.holeIndex)) }
            return
        }
        if (!hasTrackedStrokesWatchScoreUpdate) {
            hasTrackedStrokesWatchScoreUpdate = true
            mixpanelAnalytics.trackEvent(
                WatchScoreUpdate,
                listOf(
                    ViewField(watchPlatform.analyticsName),
                    ScoringField("strokes")
                )
            )
            // We only need to track that we've at least once updated a score. We do not need to be tracking every event.
            scope.launch(Dispatchers.IO) {
                (dataStoreRepository as DataStoreRepositoryImpl).updateHasUpdatedScore(true)
            }
        }
        // Launched on IO and not awaited, so the method returns before the score is stored.
        scope.launch(Dispatchers.IO) {
            scorecardEntryRepository.updateScore(update)
        }
        isListenerEnabled = false
        scope.launch {
            // give hole update a little time and let the watch handle the transition to the new player
            delay(1.seconds)
            isListenerEnabled = true
        }
    }

    override fun sendThrowTrackingUpdate(
        update: ThrowTrackingScoreUpdate,
        watchPlatform: WatchPlatform
    ) {
        // Same once-per-scorecard tracking as sendScoreUpdate, with the full-stats label and its
        // own persisted flag.
        if (!hasTrackedFullStatsWatchScoreUpdate) {
            hasTrackedFullStatsWatchScoreUpdate = true
            mixpanelAnalytics.trackEvent(
                WatchScoreUpdate,
                listOf(
                    ViewField(watchPlatform.analyticsName),
                    ScoringField("full stats")
                )
            )
            scope.launch(Dispatchers.IO) {
                (dataStoreRepository as DataStoreRepositoryImpl).updateHasUpdatedThrowTrackingScore(true)
            }
        }
        scope.launch(Dispatchers.IO) {
            scorecardEntryRepository.addThrowTrackingScore(update)
        }
    }

    /**
     * Runs on IO without waiting, so the caller is not told whether a throw was removed.
     */
    override fun sendRemoveLastThrow(message: RemoveLastThrowMessage) {
        scope.launch(Dispatchers.IO) {
            scorecardEntryRepository.removeLastThrow(message)
        }
    }

    /**
     * With no collector of watchHoleUpdateFlow, this coroutine stays suspended until one arrives
     * or the scope is cancelled.
     */
    override fun sendHoleUpdate(update: HoleUpdate) {
        scope.launch {
            watchHoleUpdateChannel.send(update)
        }
    }

    /**
     * A non-numeric scorecard id triggers a full resend. Updates for any card other than the
     * active one are ignored.
     */
    override fun sendGarminScorecardUpdate(update: WatchScorecardManager.GarminWatchScorecardUpdate) {
        val updateId = try {
            update.scorecardId.toInt()
        } catch (e: NumberFormatException) {
            scope.launch { requestScorecard() }
            return
        }
        activeScorecardDataWrapper?.scorecard?.let { activeScorecard ->
            if (updateId == activeScorecard.id) {
                activeScorecardDataWrapper?.let { activeDataWrapper ->
                    update.entries.forEach { entry ->
                        val entryDataWrapper = activeDataWrapper.scorecardEntryDataWrappers
                            .find {
                                it.scorecardEntry.id == entry.entryId.toInt()
                            } ?: return@forEach
                        // Each hole-index and strokes pair is written only when it differs from
                        // the stored strokes, and 0 is skipped as no score. Example: scores 3, 0,
                        // 4 for holes 0 to 2 against stored 3, 3, 2 write only hole 2 with 4.
                        // Unknown entries and holes are skipped.
                        entry.scores.forEach { (index, score) ->
                            if (score == 0) {
                                return@forEach
                            }
                            val holeWrapper = entryDataWrapper.holes
                                .find {
                                    it.scorecardHole.getHoleIndex() == index
                                } ?: return@forEach

                            val scorecardHole = holeWrapper.scorecardHole ?: return@forEach

                            if (scorecardHole.strokes == score) {
                                return@forEach
                            }

                            scope.launch(Dispatchers.IO) {
                                scorecardEntryRepository.updateHoleStrokes(entry.entryId.toInt(), scorecardHole, score)
                            }
                        }
                    }
                }
                // Set whenever the update matched the active card, even if every score was
                // skipped.
                isListenerEnabled = false
            }
        }
    }

    /**
     * Cancelling scope also ends the settings collectors from init. Coroutines launched in a
     * cancelled scope never run, so the manager cannot be restarted.
     */
    override fun stop() {
        scorecardChangeFlowJob?.cancel()
        scope.cancel()
    }

    /**
     * Gate example: a non-pro account with both ids null passes, because null equals null, while
     * ids 5 and 7 fail. On failure, Wear OS gets a single empty message if a free id is set and
     * the last message was not already empty; other platforms get nothing.
     */
    fun sendScorecardMessage(
        context: Context,
        it: ScorecardMessageExt,
        type: WearMessageType,
        platforms: Set<WatchPlatform>,
    ) {
        if (accountHandler.isProAccount() || activeScorecardId == freeWatchScorecardId) {
            platforms.forEach { platform ->
                when (platform) {
                    WatchPlatform.Tizen -> {
                        // Serialized against the ScorecardMessage type, the same JSON form Wear OS
                        // receives.
                        val scorecardMessageJson = Gson().toJson(it, ScorecardMessage::class.java)
                        if (previousTizenMessageJson == scorecardMessageJson) {
                            return@forEach
                        }
                        previousTizenMessageJson = scorecardMessageJson
                        val application = FenviLinApplication.getInstance()
                        // Inside this let, it is the consumer service, not the message. A false
                        // from sendData asks SAAgentV2 for a new agent through TizenAgentListener,
                        // and this message is not resent.
                        application.tizenConsumerService?.let {
                            Timber.e("Sending to Tizen:\n$scorecardMessageJson")
                            if (!it.sendData(scorecardMessageJson)) {
                                Timber.e("Tizen watch was disconnected, let's try to reconnect")
                                SAAgentV2.requestAgent(
                                    application.applicationContext,
                                    TizenConsumerService::class.java.name,
                                    TizenAgentListener(application)
                                )
                            }
                        }
                    }

                    WatchPlatform.Garmin -> {
                        // Every message goes to Garmin, with no duplicate check.
                        FenviLinApplication.getInstance().garminDeviceManager.sendScorecard(it)
                    }

                    WatchPlatform.WearOs -> {
                        // without a scorecard the watch gets an empty message
                        val scorecardMessageJson =
                            it.scorecardDataWrapper?.let { _ ->
                                Gson().toJson(it, ScorecardMessage::class.java)
                            } ?: ""
                        if (previousWearOsMessageJson == scorecardMessageJson) {
                            return@forEach
                        }
                        previousWearOsMessageJson = scorecardMessageJson
                        sendMessageToWearOs(context, scorecardMessageJson, type)
                    }
                }
            }
        } else if (freeWatchScorecardId != null && previousWearOsMessageJson != "") {
            previousWearOsMessageJson = ""
            sendMessageToWearOs(context, "", type)
        }

    }

    /**
     * Clears the active card and the once-per-card analytics flags. It then sends a message with
     * no scorecard, so Wear OS gets an empty message, subject to the usual gate and duplicate
     * check.
     */
    fun resetActiveScorecard(context: Context) {
        activeScorecardDataWrapper = null
        activeScorecardId = null
        hasTrackedStrokesWatchScoreUpdate = false
        hasTrackedFullStatsWatchScoreUpdate = false
        sendScorecardMessage(
            context,
            ScorecardMessageExt(
                null,
                context,
                hideOverallScores,
                orderPlayersByTeeOrder,
                showHolesDistancesInFeet,
                scoringType,
                throwTrackingOption
            ),
            WearMessageType.PHONE_SCORECARD_MESSAGE,
            connectedWatchPlatforms
        )
    }
}
