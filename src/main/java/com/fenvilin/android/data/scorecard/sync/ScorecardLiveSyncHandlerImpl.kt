/*
 * Keeps locally stored scorecards in step with a live-scoring server over a DDP websocket and with
 * the device's network state. The instance must be built on the main thread, and initialize must
 * then be called with the account handler. initialize clears leftover sync statuses on IO,
 * registers a default-network callback and launches subscription coroutines on a main-dispatcher
 * scope, keeping their jobs in fields. When the network comes back, becameReachable reruns the
 * score and scorecard syncs. Server pushes arrive as per-scorecard callbacks that refetch that
 * scorecard. The connection status is kept in a field and republished through a shared flow.
 */
package com.fenvilin.android.data.scorecard.sync

import timber.log.Timber
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.room.withTransaction
import braze.BrazeManager
import com.fenvilin.android.R
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.networking.meteor.DdpClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.placeholder.FitFileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.scorecard.sync.ScorecardSyncListener
import app.scorecard.sync.ScorecardSyncManager
import org.joda.time.DateTime
import flow.events.SnackyChannelProvider
import app.steps.flags.StepCountHandler

/**
 * Logs a warning with the given thread and the JVM's current active thread count, tagged with the
 * caller's source label.
 */
fun logThreadCount(thread: Thread, source: String, threadName: String) {
    Timber.w("ScorecardLiveSyncHandler $source on thread $threadName: $thread | Count: ${Thread.activeCount()}")
}

/**
 * Several methods cast meteorClient to ScorecardSyncManager, so any other ScorecardSyncListener
 * passed here makes those calls throw ClassCastException.
 */
class ScorecardLiveSyncHandlerImpl constructor(
    private val meteorClient: ScorecardSyncListener,
    val context: Context,
    val appDatabase: AppDatabase,
    val scorecardDao: ScorecardDao,
    val scorecardHoleDao: ScorecardHoleDao,
    val scorecardEntryDao: ScorecardEntryDao,
    val playerRepository: PlayerRepository,
    val scorecardTeeTypeDao: ScorecardTeeTypeDao,
    val scorecardTeePositionDao: ScorecardTeePositionDao,
    val scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
    val scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
    val scorecardBasketModelDao: ScorecardBasketModelDao,
    val scorecardTargetTypeDao: ScorecardTargetTypeDao,
    val scorecardTargetPositionDao: ScorecardTargetPositionDao,
    val scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    val scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
    val scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
    val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    val liveLocationTrackDataPointDao: LiveLocationTrackDataPointDao,
    val summaryLocationTrackDataPointDao: SummaryLocationTrackDataPointDao,
    val roundPhotoDao: RoundPhotoDao,
    val courseListRepository: CourseListRepository,
    val courseLayoutRepository: CourseLayoutRepository,
    val scorecardRepository: ScorecardRepository,
    val dataStoreRepository: DataStoreRepository,
    val stepCountHandler: StepCountHandler,
    val scoringStreakRepository: ScoringStreakRepository,
    val brazeManager: BrazeManager,
    val snackyManager: SnackyChannelProvider,
    val fitFileManager: FitFileManager,
    private val syncHandler: SyncHandler,
) : ScorecardLiveSyncHandler {

    // Set by initialize; reading it before then throws UninitializedPropertyAccessException.
    lateinit var accountHandler: AccountHandler

    // Both this and networkCallback are set together on the first registerConnectivityManager
    // call, and a non-null manager is what marks registration as done.
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // Non-null once the hole-update subscription is launched. initialize will not launch a second
    // one, and becameReachable syncs scores only when it is set.
    private var holeChangeJob: Job? = null
    private var liveScorecardJob: Job? = null
    // becameReachable checks this job to decide whether to reset scorecard sync statuses and
    // resync them.
    private var needsSyncScorecardJob: Job? = null
    private var needsLocationTrackSyncJob: Job? = null
    private var needsPersonalizationSyncJob: Job? = null
    private var needsRoundPhotoSyncJob: Job? = null

    // Starts false, so the first availability event after start runs the syncs; markUnreachable
    // sets it back to false.
    var isReachable = false
        private set

    // flag to track if it is currently syncing scorecards
    var isSyncingScorecards = false
    var isSyncingScorecardLocationTracks = false
    var isSyncingScorecardPersonalization = false
    var isSyncingRoundPhotos = false

    // Moment the current run of error statuses began. updateConnectionStatus uses it to hold back
    // errors younger than 30 seconds, and any non-error status clears it.
    var isErrorStatusSince: DateTime? = null
    var holeSyncJob: Job? = null
    var retryHoleSyncItem: Job? = null
    var runHoleSyncAgain: Boolean = false
    var runLocationTrackSyncAgain: Boolean = false
    var runPersonalizationSyncAgain: Boolean = false
    var runRoundPhotoSyncAgain: Boolean = false

    // Starts as Connecting; the listener set in init switches it to Connected when the sync
    // manager reports a connection.
    private var connectionStatus: ConnectionStatus = ConnectionStatus.Connecting
    // Built with no replay, so a collector only sees statuses emitted after it starts collecting;
    // connectionStatus() exposes it read-only.
    private val connectionStatusFlow = MutableSharedFlow<ConnectionStatus>()
    var unfinishedLiveScorecardIds: List<String> = emptyList()
    // Runs on the main dispatcher; each launch that touches the database switches to
    // Dispatchers.IO itself.
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // Compares the main looper's thread with the caller's and throws instead of continuing off
        // the main thread.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw Exception("ScorecardLiveSyncHandler init on non-main thread. Crashing app.")
        }
        logThreadCount(Thread.currentThread(), "init", "after scope call")
        (meteorClient as ScorecardSyncManager).connectionListener = { connectionStatus = ConnectionStatus.Connected }
    }

    // Must also run on the main thread. The five IO launches and the subscription launches are
    // separate coroutines with no ordering between them, so a subscription can start before the
    // resets finish.
    override fun initialize(application: FenviLinApplication, accountHandler: AccountHandler) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw Exception("ScorecardLiveSyncHandler started on non-main thread. Crashing app.")
        }
        this.accountHandler = accountHandler

        scope.launch(Dispatchers.IO) { resetHoleSyncStatus() }
        scope.launch(Dispatchers.IO) { scorecardDao.resetSyncStatuses() }
        scope.launch(Dispatchers.IO) { resetLocationTrackSyncStatus() }
        scope.launch(Dispatchers.IO) { resetPersonalizationSyncStatus() }
        scope.launch(Dispatchers.IO) { startPrivateAction() }

        // Safe to reach more than once, because registerConnectivityManager logs and returns when
        // a manager is already held.
        registerConnectivityManager(application)

        Timber.e("Subscribing to hole updates ScorecardLiveSyncHandler")
        // A repeated initialize keeps the existing hole-update job instead of starting a second
        // collector.
        if (holeChangeJob != null) {
            Timber.e("Already subscribed to hole changes, returning ScorecardLiveSyncHandler")
        } else {
            holeChangeJob = scope.launch { subscribeToScorecardHoleUpdates() }
        }

        // The live-scoring URL string resource is read from the application and handed to the
        // live-scorecard subscription.
        val scorecardTypeLiveText = application.getString(R.string.live_scoring_url)
        liveScorecardJob = scope.launch { subscribeToLiveScorecards(scorecardTypeLiveText) }
        needsSyncScorecardJob = scope.launch { subscribeToScorecardSyncStatus() }
        needsLocationTrackSyncJob = scope.launch { subscribeToScorecardLocationTracksSyncStatus() }
        needsPersonalizationSyncJob = scope.launch { subscribeScorecardPersonalizationSyncStatus() }
        needsRoundPhotoSyncJob = scope.launch { subscribeRoundPhotoSyncStatus() }
    }

    // On the first call, builds the callback, gets the system ConnectivityManager and registers
    // the callback for the default network. Later calls only log.
    private fun registerConnectivityManager(application: FenviLinApplication) {
        if (connectivityManager == null) {
            networkCallback = registerNetworkEventReceiver()
            val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager = manager
            // Passing a main-looper Handler makes the platform deliver network callbacks on the
            // main thread, the same thread the scope runs on.
            networkCallback?.let { manager.registerDefaultNetworkCallback(it, Handler(Looper.getMainLooper())) }
        } else {
            Timber.e("Connectivity manager already initialized, not initializing again.")
        }
    }

    private fun registerNetworkEventReceiver(): ConnectivityManager.NetworkCallback = NetworkEventCallback(this)

    // Runs the pending syncs once the network is back
    internal fun becameReachable() {
        // Acts only on a change from unreachable to reachable. Two availability events in a row
        // run the syncs once, until markUnreachable clears the flag.
        if (!isReachable) {
            Timber.e("Network connection has returned. Running sync")
            isReachable = true
            // These job checks mean nothing is synced if the network returns before initialize has
            // launched the subscriptions.
            if (holeChangeJob != null) {
                syncScores()
                resetHoleSyncErrors()
            }
            if (needsSyncScorecardJob != null) {
                // The status reset runs on IO alongside syncScorecards, with no ordering between
                // them.
                scope.launch(Dispatchers.IO) { scorecardDao.resetSyncStatuses() }
                syncScorecards()
            }
        }
    }

    override fun connectionStatus(): SharedFlow<ConnectionStatus> = connectionStatusFlow

    /**
     * Pulls the scorecard again, once a second for up to 30 s, while an entry's round rating is
     * still UNKNOWN; forceRefresh pulls it once even when none is.
     */
    override suspend fun syncRoundRating(scorecardId: Int, forceRefresh: Boolean) {
        // Returns without fetching when the scorecard is not stored or has no parseId.
        val parseId = scorecardDao.getById(scorecardId)?.parseId ?: return
        // Example: with forceRefresh true and every rating known, there is one fetch and a 1 s
        // pause, then the loop ends. If a rating stays UNKNOWN, about 30 fetches happen before the
        // timeout cancels the block, and the null result is ignored.
        withTimeoutOrNull(30_000) {
            var force = forceRefresh
            // The entries are reread from the DAO on every pass, so the loop stops only once the
            // stored ratings no longer include UNKNOWN.
            while (force || scorecardEntryDao.getEntriesForScorecard(scorecardId).any { it.roundRatingStatus == RoundRatingStatus.UNKNOWN }) {
                force = false
                fetchScorecard(parseId)
                delay(1000)
            }
        }
    }

    /**
     * Finishes all pending live scorecards.
     */
    override suspend fun processMessage(brazeManager: BrazeManager) {
        // Crashlytics log lines are kept as breadcrumbs and sent with the next crash report.
        val ff = FirebaseCrashlytics.getInstance()
        // Goes through every scorecard returned by getAll. Each finishScorecard
        // starts its own IO coroutine, so this returns before any scorecard is finished, and the
        // action only logs the message.
        val scorecards = scorecardDao.getAll()
        ff.log("finish pending live, there are ${scorecards.count()} to finish")
        scorecards.forEach { scorecard ->
            ff.log("attempting to finish scorecard with id ${scorecard.id}, local if is ${scorecard.parseId}")
            // Passes on the brazeManager argument, not the instance's own brazeManager field.
            updateScorecard(
                scorecard,
                brazeManager,
            ) { message, _ -> ff.log(message.toString()) }
        }
    }

    // Launches finishScorecard for the scorecard's local id on IO and returns at once. The
    // callback gets the finish result as its first argument and null as its second.
    override fun updateScorecard(
        scorecard: Scorecard,
        brazeManager: BrazeManager,
        action: (Any?, Any?) -> Unit,
    ) {
        val localScorecardId = scorecard.id
        scope.launch(Dispatchers.IO) {
            finishScorecard(
                scorecardId = localScorecardId,
                brazeManager = brazeManager,
            ) { result -> action(result, null) }
        }
    }

    // One DdpClient is shared by every subscription and is created on first use with websocketUrl,
    // so later calls reuse it even if they pass a different URL. Each parseId gets a callback that
    // refetches that scorecard on IO.
    fun meteorSubscribeToScorecards(websocketUrl: String, parseIds: List<String>) {
        for (parseId in parseIds) {
            val client = meteorClient as ScorecardSyncManager
            Timber.e("Subscribing to scorecard with parseId: $parseId | opening connection to server")
            if (client.meteorClient == null) {
                Timber.e("Setting up the MeteorClient")
                client.meteorClient = DdpClient(client, websocketUrl)
            }
            // The callbacks map is keyed by parseId, so subscribing an id again replaces its
            // callback instead of adding another.
            client.callbacks[parseId] = {
                scope.launch(Dispatchers.IO) { fetchScorecard(parseId) }
            }
            val ddpClient = client.meteorClient
            // An unconnected client subscribes once the connection is open
            if (ddpClient != null && !ddpClient.connected) {
                ddpClient.connect()
                continue
            }
            client.subscribeToScorecard(parseId)
        }
    }

    // An unsubscribe message is sent only when the shared client has an open websocket, but the
    // local callback is removed in every case.
    internal fun meteorUnsubscribeFromScorecards(parseIds: List<String>) {
        for (parseId in parseIds) {
            val client = meteorClient as ScorecardSyncManager
            val subscriptions = client.callbacks
            Timber.e("Unsubscribe to scorecard: $parseId")
            val ddpClient = client.meteorClient
            if (ddpClient != null) {
                val webSocket = ddpClient.webSocket
                if (webSocket != null) {
                    // Serialized with the client's own Gson instance, so the message has the same
                    // JSON form as the client's other traffic.
                    val message = ddpClient.gson.toJson(LiveScorecardMessageUnsubscribe(parseId))
                    webSocket.send(message)
                }
            }
            subscriptions.remove(parseId)
            Timber.e("There are ${subscriptions.size} active subscriptions")
        }
    }

    override suspend fun resumeSync() {
        // The ERROR scorecards are read before the transaction starts, and only the reset runs
        // inside it.
        val scorecards = scorecardDao.getBySyncStatus(Scorecard.SyncStatus.ERROR)
        appDatabase.withTransaction {
            // reset the scorecard errors
            resetScorecardSyncErrorsBlock(scorecards)
        }
    }

    // The IO resumeSync and syncScores are started independently, so syncScores does not wait for
    // the scorecard errors to be reset.
    fun resetAllErrors() {
        scope.launch(Dispatchers.IO) { resumeSync() }
        syncScores()
    }

    suspend fun fetchScorecard(parseId: String) {
        Timber.e("Fetching a scorecard")
        privateFetchScorecard(parseId)
    }

    fun markUnreachable() {
        isReachable = false
    }

    // Emits the stored status on IO. With no collector active the value is dropped, because the
    // flow keeps no replay.
    fun updateConnectionStatus() {
        scope.launch(Dispatchers.IO) {
            connectionStatusFlow.emit(connectionStatus)
        }
    }

    /**
     * Get the Live Scorecards Flow
     */
    internal fun liveScorecardsFlow() =
        scorecardDao.observeBySyncType(Scorecard.SyncType.LIVE).distinctUntilChanged()
}
