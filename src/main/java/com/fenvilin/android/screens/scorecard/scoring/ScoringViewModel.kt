/*
 * Runs the scoring screen for one scorecard. At start it loads the main player and the scorecard
 * on the IO dispatcher, then keeps collecting the scorecard and the scorecard settings. Each
 * change ends in updateState, which builds a ScreenState and a top-bar state and posts them to
 * LiveData. User actions such as score taps, throws, map taps, hardware button presses and
 * finishing write through the repositories, and the re-emitted scorecard flow re-renders the
 * screen. The many mutable fields hold dialog, sheet, tooltip and map state that createScreenState
 * reads. scoringDataHandler and scorecardSettingsWrapper are lateinit, so rendering and most
 * helpers wait until both are set.
 */
package com.fenvilin.android.screens.scorecard.scoring

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.analytics.AnalyticsTracker
import app.analytics.FinishScorecard
import app.analytics.ActivityField
import app.analytics.ShowInstallOnWearOSPrompt
import app.analytics.ShareCardCast
import app.analytics.ShowFreeRoundOnWearOsSheet
import app.analytics.ViewEventMessage
import tracking.trackEvent
import analyticsext.trackPromptShown
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenvilin.android.networking.api.GenericResponse
import app.network.ApiSuccess
import app.tts.TtsAnnouncer
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import banners.EventStatusBanner
import braze.BrazeManager
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsano.surveys.Talsano
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.getLabel
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleRepository
import com.fenvilin.android.data.scorecard.hole.endLocation
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.sync.ConnectionStatus
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandlerImpl
import com.fenvilin.android.data.scorecard.sync.finishScorecard
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import com.fenvilin.android.managers.dj.TellaRixManager
import com.fenvilin.android.managers.location.ScoringLocationManager
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.prompting.ProPromptingManager
import com.fenvilin.android.prompting.PromptVisibilityChecker
import com.fenvilin.android.services.LocationUpdateService
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import coroutines.AppDispatchers
import events.EventChannel
import app.resources2.ResourceStringProvider
import androidx.lifecycle.MutableLiveData
import ui.compose.wrapper.EventMessageDialogState
import app.events.models.EventRoundMe
import com.fenvilin.android.application.FenviLinApplication
import kotlinx.collections.immutable.toPersistentList
import androidx.navigation.toRoute
import com.google.maps.android.SphericalUtil.computeDistanceBetween
import geo.toLocation
import app.ui.holes.StartingHoleDialogState
import infosheet.ScoringInfoSheetState
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.solravel.SolraVelBottomSheetState
import core.NotificationHoleChangeHandler
import org.apache.commons.collections4.queue.CircularFifoQueue
import app.ui.state.ScorecardEntryAvatarState
import prompts.PromptState
import app.warnings.MissingScoresWarningState
import app.scorecard.header.ScoringSettingsSheetHeaderType
import app.scoring3.ScoringPage
import app.scoring3.ScoringTab
import app.scoring3.ScoringHoleThrowItems.createHoleThrowItems
import app.eventscore.EventScoreConfirmPlayerRowState
import app.eventscore.EventScoreConfirmationBottomSheetState
import app.eventscore.ScoringSettingsBottomSheetState
import app.scorecard.details.ActivityScoringMode
import app.scorecard.details.FullStatsDialogPlayerRowState
import app.scorecard.details.LockedScorecardRowState
import app.scorecard.details.ScoringSettingsSheetHeaderButtonsState
import app.scorecard.details.ScoringTypeSectionState
import app.scorecard.details.ScorecardSettingsChevronRowState
import app.scorecard.details.ScorecardSettingsButtonRowState
import app.scorecard.details.SCORING
import scoringui.ExitScoringEvent
import app.scoring2.ScorecardStrings
import app.scoring2.ScoringTopAppBarState
import app.scoring2.ScoringScreenState
import app.scoring2.ScoringWebViewClient
import scoringui.buildScoringContentState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import rowstate.SwitchRowState
import ui.buttons.ButtonStyle.Text
import ui.buttons.ButtonState
import flow.events.SnackyChannelProvider
import app.ui.dialogs.StepCountingPromptDialogState
import app.steps.flags.StepCountState
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.updateStepCount
import app.steps.flags.StepCountHandler
import com.fenvilin.android.surveys.TalsanoHandler
import community2.TeamListBottomSheetState
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import app.scoring.dialogs.DeleteScorecardDialogState
import app.scoring.dialogs.PuttDistanceOption
import app.scoring.dialogs.PuttDistanceSelectionState
import app.scoring.dialogs.FinishRoundMissingScoresDialogState
import app.scoring.dialogs.HiddenSection
import app.scoring.dialogs.NavigationController
import app.scoring.dialogs.LandingZoneSelectionState
import app.scoring.dialogs.FinishActivityRoundDialogState
import throwentry.ThrowDialogState
import app.scoring.dialogs.FullStatsScoringDialogState
import app.stores.filters.SharedUtils.convertDistance
import formatting.formatToDistances
import upgradesheet.UpgradeSheetState
import settings.FenviLinUrlBuilder
import com.fenvilin.android.config.FenviLinUrl
import app.ui.promptsheet.WatchScoringPromptSheetState

/**
 * savedStateHandle, scorecardLayoutHoleRepository and playerRepository are plain constructor
 * parameters, not properties. Only construction-time code can reach them: the route is read from
 * savedStateHandle and the main player is read once inside init.
 */
class ScoringViewModel(
    savedStateHandle: SavedStateHandle,
    scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    playerRepository: PlayerRepository,
    val appDispatcher: AppDispatchers,
    val scorecardRepository: ScorecardRepository,
    val scorecardEntryRepository: ScorecardEntryRepository,
    val scorecardHoleRepository: ScorecardHoleRepository,
    val courseRepository: CourseRepository,
    val courseListRepository: CourseListRepository,
    val courseLayoutRepository: CourseLayoutRepository,
    val scorecardLiveSyncHandler: ScorecardLiveSyncHandler,
    val eventsRepository: EventsRepositoryImpl,
    val dataStoreRepository: DataStoreRepository,
    val accountHandler: AccountHandler,
    val watchScorecardManager: WatchScorecardManager,
    val stepCountHandler: StepCountHandler,
    val permissionHandler: PermissionHandler,
    val tellaRixManager: TellaRixManager,
    val locationManager: ScoringLocationManager,
    val audioManager: TtsAnnouncer,
    val resourceWrapper: ScorecardStrings,
    val mixpanelAnalytics: AnalyticsTracker,
    val talsanoHandler: TalsanoHandler,
    val brazeManager: BrazeManager,
    val snackyManager: SnackyChannelProvider,
    val contextWrapper: ResourceStringProvider,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val notificationHoleChangeHandler: NotificationHoleChangeHandler,
    val crashLogger: FirebaseCrashlytics,
    val proPromptingManager: PromptVisibilityChecker,
) : ViewModel() {
    /**
     * Starts as Loading so the UI has a value before the first real render. Values arrive through
     * postValue, so any dispatcher can publish them.
     */
    val screenState = MutableLiveData<ScreenState>(Loading)
    /**
     * Stays null until updateState first runs with both the scorecard and the settings loaded.
     */
    val topAppBarState = MutableLiveData<ScoringTopAppBarState?>()
    /**
     * Typed as Any because two kinds of value travel on it: ExitScoringEvent from exit and the
     * scorecard id from navigateToWeltaZo.
     */
    val navigationEvent = EventChannel<Any>()
    /**
     * Carries the CardCast share URL built in onShareCardCastClicked.
     */
    val shareEvent = EventChannel<String>()

    /**
     * Decoded from the navigation route kept in saved state. It supplies scorecardId for the
     * repository flows and isScorecardFinished for the content builder. checkNotNull throws
     * IllegalStateException on null.
     */
    val screenArgs: ComposeScreens.Scorecard.Scoring = checkNotNull(
        savedStateHandle.toRoute<ComposeScreens.Scorecard.Scoring>()
    )

    var holeChangeCount: Int = 0
    /**
     * Assigned first by the load job in init and replaced on every scorecard flow emission. Code
     * that can run earlier checks isInitialized before reading it.
     */
    lateinit var scoringDataHandler: ScoringDataHandler
    /**
     * Set from the settings flow on the main dispatcher. Read for metric units, scoring type,
     * announcements and hidden scores.
     */
    lateinit var scorecardSettingsWrapper: DataStoreRepository.ScorecardSettingsWrapper
    /**
     * The main player. buildScoreAnnouncement uses it to spot a card whose only entry belongs to
     * this user.
     */
    var player: Player? = null
    var selectedPageIndex: Int = -1
    /**
     * getCurrentHoleNumber reads a hole index from this only when it is a ScoringPage, so any
     * other tab means no current hole.
     */
    var selectedTab: ScoringTab? = null
    var scoringMode: ScoringScreenState.Mode = ScoringScreenState.Mode.SCORING
    var showHoleSelector: Boolean = false
    var isFirstLaunch: Boolean = true
    var isRefreshing: Boolean = false
    var highlightedHoleIndex: Int? = null
    var syncJob: Job? = null
    var isFinishing: Boolean = false
    var eventRound: EventRoundMe? = null
    var isEventLoaded: Boolean = false
    /**
     * A bounded FIFO ring buffer that drops its oldest handler once full. createScreenState copies
     * it into the content state.
     */
    val holeDataCache = CircularFifoQueue<ScoringDataHandler>()
    var showScoringContent: Boolean = true
    /**
     * Keyed by Int and passed as-is to the content builder. LinkedHashMap keeps insertion order.
     */
    val expandedEntries = LinkedHashMap<Int, Boolean>()
    val entryHoleMap = LinkedHashMap<Int, Boolean>()
    /**
     * Starts at -1 so the first onHoleChanged call for any real index always passes the duplicate
     * check.
     */
    var currentHoleIndex: Int = -1
    /**
     * Decides whether location updates run. setContentType starts them for MAP and stops them for
     * anything else.
     */
    internal var contentType = ScoringContentSectionState.ContentType.NONE
    var isSaving: Boolean = false
    var isLocationEnabled: Boolean = true
    var zoomLevel = ScoringMapZoomControlState.ZoomLevel.MAP
    /**
     * Null until a fix arrives. While it is null, getDistanceText returns the locating text.
     */
    var lastLocation: Location? = null
    var hasPreciseLocation: Boolean = false
    val locationTrail = mutableListOf<LatLng>()
    var showMapOverlay: Boolean = false
    /**
     * When null, createScreenState falls back to the index of the last throw on the current hole.
     * onMapTapped clears it.
     */
    var selectedThrowIndex: Int? = null
    var recenterMapEvent: Unit? = null
    var isMapLoaded: Boolean = false
    var mapSnapshot: Bitmap? = null
    var isLeaderboardState: Boolean = false
    var pendingScrollIndex: Int? = null
    var connectionStatus: ConnectionStatus? = null
    var isShowingLeaderboard: Boolean = false
    var isMapAvailable: Boolean = true
    /**
     * Created at most once on the main dispatcher by initLeaderboardWebView and destroyed in
     * onCleared.
     */
    var leaderboardWebView: WebView? = null
    @JvmField var webViewError = false
    /**
     * When true, initLeaderboardWebView reconfigures the existing view, clears its cache and loads
     * the URL again.
     */
    var shouldReloadLeaderboard: Boolean = false
    var isLoading: Boolean = false
    var showThrowTooltip: Boolean = false
    /**
     * Nullable so that "unknown" differs from "foreground". updateLocationTracking starts updates
     * only when this is exactly false.
     */
    var isInBackground: Boolean? = null
    var isSubmittingEventScorecard: Boolean = false
    var dialogState: YesNoDialogState? = null
    /**
     * createScreenState shows this dialog first and falls back to dialogState only when this is
     * null.
     */
    var yesNoDialogState: YesNoDialogState? = null
    var alertState: OkayDialogState? = null
    /**
     * Holds pairs of (previous hole index, entry id) that have already produced a missing-score
     * hint, so each pair is hinted at most once for the life of this ViewModel.
     */
    val dismissedPairs = LinkedHashSet<Pair<Int, Int>>()
    var eventMessageState: EventMessageDialogState? = null
    internal var sheetState: FullStatsScoringDialogState? = null
    var throwDialogState: ThrowDialogState? = null
    /**
     * Private so every change goes through setBottomSheetState, which also resets
     * isShowingLeaderboard on dismissal.
     */
    private var bottomSheetState: FinishActivityRoundDialogState? = null
    var finishRoundMissingScoresDialogState: FinishRoundMissingScoresDialogState? = null
    private var deleteScorecardDialogState: DeleteScorecardDialogState? = null
    var showTopBarTooltip: Boolean = false
    var showScoringTooltip: Boolean = false
    var showHoleTooltip: Boolean = false
    var showTrialTooltip: Boolean = false
    /**
     * Holds a reference to this ViewModel and is the callback handed to locationManager for every
     * startLocationUpdates call.
     */
    val locationCallback = ScoringLocationHandler(this)
    var showSyncIndicator: Boolean = false
    /**
     * Private and changed only through setStepCountingPromptDialogState, which re-renders.
     */
    private var stepCountingPromptDialogState: StepCountingPromptDialogState? = null
    var scoringSettingsBottomSheetState: ScoringSettingsBottomSheetState? = null
    var eventScoreConfirmationBottomSheetState: EventScoreConfirmationBottomSheetState? = null
    var infoSheetState: ScoringInfoSheetState? = null
    var promptState: PromptState? = null
    var bannerState: LocalNotificationBannerState? = null
    var snackbarState: LocalNotificationBannerState? = null
    var mapThisRoundState: SolraVelBottomSheetState? = null
    var showInstallWearOsPrompt: Boolean = false
    var showTryWearOsScoringPrompt: Boolean = false
    var upgradeSheetState: UpgradeSheetState? = null
    var teamListBottomSheetState: TeamListBottomSheetState? = null
    var watchScoringSheetState: WatchScoringPromptSheetState? = null
    var isShowFreeRoundOnWearOsSheet: Boolean = false
    var isFetchingEventRound: Boolean = false
    var eventRoundFailed: Boolean = false
    var syncedEntryCount: Int = 0
    var hasLoggedScreenView: Boolean = false

    init {
        // The load job must finish before anything reads scoringDataHandler. The coroutines below
        // join it for that reason. It also fetches the event round and picks a watch prompt, both
        // of which need the loaded scorecard.
        val loadJob = viewModelScope.launch(appDispatcher.io) {
            player = playerRepository.getMainPlayer()
            // filterNotNull().first() suspends until the repository emits a non-null scorecard,
            // then stops collecting. The four parts of that emission become the handler.
            scoringDataHandler = scorecardRepository.getScorecardFlow(screenArgs.scorecardId).filterNotNull().first().let {
                ScoringDataHandler(it.scorecard, it.courseLayoutDataWrapper, it.scorecardEntryDataWrappers, it.holes)
            }
            fetchEventRoundMeIfNeeded()
            showWatchPromptIfAppropriate()
        }
        // Runs alongside the load job. updateState returns early until both lateinit fields are
        // set, so whichever of the two loads finishes last triggers the first real render.
        viewModelScope.launch(appDispatcher.main) {
            dataStoreRepository.getScorecardSettingsFlow().collect {
                scorecardSettingsWrapper = it
                updateState()
            }
        }
        // Any TellaRix event re-renders the screen. onCleared sets this back to null.
        tellaRixManager.listener = { updateState() }
        // The WebView is created on the main dispatcher. The join makes sure
        // scorecard.leaderboardUrl can be read.
        viewModelScope.launch(appDispatcher.main) {
            loadJob.join()
            initLeaderboardWebView()
        }
        // Each saved change of the scorecard (a score, a player, the notes) re-renders the screen.
        viewModelScope.launch(appDispatcher.io) {
            // Waiting for the load job means this collector never runs before the first
            // assignment. It then replaces the handler on every emission, including the first one
            // again.
            loadJob.join()
            scorecardRepository.getScorecardFlow(screenArgs.scorecardId).filterNotNull().collect {
                scoringDataHandler = ScoringDataHandler(it.scorecard, it.courseLayoutDataWrapper, it.scorecardEntryDataWrappers, it.holes)
                // Assignment happens on IO, while rendering switches to the main dispatcher like
                // the other callers of updateState.
                withContext(appDispatcher.main) { updateState() }
            }
        }
        // Tooltip decisions need the loaded handler for the activity-mode and map-round checks.
        viewModelScope.launch(appDispatcher.main) {
            loadJob.join()
            initTooltips()
        }
    }

    /**
     * Fetches only when both the event listing id and the entry id are non-null and non-empty. The
     * orEmpty calls just satisfy the non-null String parameters after that check.
     */
    private suspend fun fetchEventRoundMeIfNeeded() {
        val eventId = scoringDataHandler.scorecard.eventListingId
        val eventEntryId = scoringDataHandler.scorecard.eventEntryId
        if (eventId.isNotNullOrEmpty() && eventEntryId.isNotNullOrEmpty()) {
            fetchEventRoundMe(eventId.orEmpty(), eventEntryId.orEmpty())
        }
    }

    /**
     * Event scorecards are stamped with an end date if they lack one and then handed to the event
     * path, which returns before the finished flag, course stats and Braze event below. A
     * non-event card is marked finished, has its course's round count and last-played date
     * refreshed in the course list, and then navigates away.
     */
    private suspend fun finishLiveSyncScorecard() {
        isFinishing = true
        if (scoringDataHandler.scorecard.eventListingId != null) {
            if (scoringDataHandler.scorecard.endDate == null) {
                scoringDataHandler.scorecard.updateEndDate()
            }
            finishEventLiveSyncScorecard()
            return
        }
        scorecardRepository.setScorecardFinished(scoringDataHandler.scorecard.id, true)
        val course = scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course
        if (course != null) {
            // Both values come from the scorecard repository for this course and are copied into
            // the course list entry.
            val (roundCount, lastPlayedDate) = scorecardRepository.getRoundCountAndLastPlayed(course.courseId)
            courseListRepository.updateCoursePlayStats(course.courseId, roundCount, lastPlayedDate)
        }
        brazeManager.logEvent(BrazeEvent.scorecard_finish)
        navigateToWeltaZo()
    }

    /**
     * The submitting flag is rendered before the network call so the UI reflects it during
     * submission. Navigation happens only in the callback given to finishScorecard. The cast
     * requires the injected handler to be ScorecardLiveSyncHandlerImpl; any other implementation
     * makes it throw ClassCastException.
     */
    private suspend fun finishEventLiveSyncScorecard() {
        isSubmittingEventScorecard = true
        updateState()
        (scorecardLiveSyncHandler as ScorecardLiveSyncHandlerImpl).finishScorecard(scoringDataHandler.scorecard.id, brazeManager) {
            navigateToWeltaZo()
        }
    }

    /**
     * Returns without doing anything when the scorecard has no leaderboard URL. The URL is
     * extended with session and theme before loading. A view is configured and loaded only when it
     * is new or a reload was requested; otherwise the existing view is reused as-is, and a render
     * follows in either case.
     */
    internal suspend fun initLeaderboardWebView() {
        val leaderboardPath = scoringDataHandler.scorecard.leaderboardUrl ?: return
        val url = fenviLinUrlBuilder.addSessionAndThemeToUrl(leaderboardPath)
        var webView = leaderboardWebView
        if (webView == null || shouldReloadLeaderboard) {
            if (webView == null) {
                webView = WebView(contextWrapper.context)
            }
            // JavaScript and DOM storage are switched on. MIXED_CONTENT_NEVER_ALLOW makes the
            // WebView block insecure HTTP subresources on a secure page.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // The client receives this ViewModel, so page events can reach its state, such as
            // webViewError.
            webView.webViewClient = ScoringWebViewClient(this)
            leaderboardWebView = webView
            if (shouldReloadLeaderboard) {
                // On a reload the cache is cleared so the leaderboard is fetched again rather than
                // served from cache.
                webView.clearCache(true)
            }
            leaderboardWebView?.loadUrl(url)
        }
        // A render follows whenever a view exists, so the content state picks up the leaderboard
        // view.
        leaderboardWebView?.let {
            leaderboardWebView = it
            updateState()
        }
    }

    /**
     * The scoring and trial tooltips are decided independently, and each flag re-renders. The
     * activity-mode top-bar tooltip returns early, so the hole tooltip never appears in the same
     * launch. The hole tooltip is also skipped on map-this-round cards.
     */
    private suspend fun initTooltips() {
        if (dataStoreRepository.shouldShowScoringTooltip()) {
            showScoringTooltip = true
            updateState()
        }
        if (accountHandler.isTrialActive() && dataStoreRepository.shouldShowTrialTooltip()) {
            showTrialTooltip = true
            updateState()
        }
        if (dataStoreRepository.getShowActivityRoundScorecardTooltip() && scoringDataHandler.isActivityMode()) {
            showTopBarTooltip = true
            updateState()
            return
        }
        if (dataStoreRepository.shouldShowHoleTooltip() && !scoringDataHandler.scorecard.mapThisRound) {
            showHoleTooltip = true
            updateState()
        }
    }

    /**
     * Picks at most one watch prompt: the first branch that matches wins and returns. Example: a
     * non-pro user with a connected watch, no claimed free round and 2 free rounds played gets the
     * free-round sheet; at 3 rounds played, the checks continue to the next branch.
     */
    private suspend fun showWatchPromptIfAppropriate() {
        if (!accountHandler.isPro() && watchScorecardManager.isConnected() &&
            !dataStoreRepository.getHasClaimedFreeRound() &&
            dataStoreRepository.getFreeWearOsRoundsPlayed() < 3
        ) {
            showFreeWearOsRoundSheet()
            return
        }
        // A non-pro user whose watch is syncing sees the watch-scoring upsell sheet, but only when
        // the prompt manager allows that prompt type. The showing is tracked as a legacy sheet
        // prompt.
        if (!accountHandler.isPro() && watchScorecardManager.isSyncing() &&
            proPromptingManager.shouldShowPrompt(ProPromptingManager.PromptTypes.WATCH_SCORING)
        ) {
            watchScoringSheetState = WatchScoringPromptSheetState(accountHandler.getSubscriptionState(contextWrapper.context))
            updateState()
            mixpanelAnalytics.trackPromptShown(
                MixpanelEventSource.WATCH_SCORING_SHEET,
                MixpanelAnalytics.PromptType.LEGACY_SHEET,
                MixpanelAnalytics.PromptStyle.SHEET
            )
            return
        }
        // A pro user with a connected but inactive watch app sees the install prompt once. The
        // "shown" flag is stored right after rendering, so later launches skip this branch.
        if (accountHandler.isPro() && watchScorecardManager.isConnected() && !watchScorecardManager.isActive() &&
            !dataStoreRepository.getHasShownInstallWearOsAppSheet()
        ) {
            showInstallWearOsPrompt = true
            updateState()
            dataStoreRepository.setHasShownInstallWearOsAppSheet()
            mixpanelAnalytics.trackEvent(ShowInstallOnWearOSPrompt)
            return
        }
        // The remaining try-watch-scoring prompt is only for pro users with an active watch app.
        if (!accountHandler.isPro() || !watchScorecardManager.isActive()) {
            return
        }
        if (dataStoreRepository.getHasInteractedWithWatchApp()) {
            return
        }
        // Caps the try prompt at three showings. Example: after the third showing the stored count
        // is 3 and this returns.
        if (dataStoreRepository.getNumTimesScoreOnWearOsSheetShown() >= 3) {
            return
        }
        showTryWearOsScoringPrompt = true
        updateState()
        dataStoreRepository.incrementNumTimesScoreOnWearOsSheetShown()
        // The count is read after the increment, so the user property carries the new total.
        mixpanelAnalytics.setUserProperty(
            "Try Watch Scoring Prompt Count" to dataStoreRepository.getNumTimesScoreOnWearOsSheetShown()
        )
    }

    /**
     * Does nothing before the scorecard is loaded. Only a StepCountAvailable result with a
     * non-null count is written, and the write needs the repository to be RoomScorecardRepository
     * for the updateStepCount extension. exit, finishScorecard and onCleared call it.
     */
    internal suspend fun updateStepCount() {
        if (!::scoringDataHandler.isInitialized) {
            return
        }
        when (val result = stepCountHandler.getStepCountState(scoringDataHandler.scorecard)) {
            is StepCountState.StepCountAvailable -> {
                val steps = result.stepCount ?: return
                (scorecardRepository as RoomScorecardRepository).updateStepCount(scoringDataHandler.scorecard.id, steps)
            }
            else -> return
        }
    }

    /**
     * Sends the score to the repository in the shape the watch library's ThrowTrackingScoreUpdate
     * uses, with the entry id as a String. The screen refreshes when the scorecard flow re-emits.
     */
    fun onThrowEntered(
        landingZone: ScorecardHoleThrow.LandingZone,
        distanceFromBasket: Double,
        activeEntryId: Int,
        activeHoleId: Int,
        holeIndex: Int,
    ) {
        viewModelScope.launch(appDispatcher.main) {
            scorecardEntryRepository.addThrowTrackingScore(ThrowTrackingScoreUpdate(activeEntryId.toString(), holeIndex, distanceFromBasket, landingZone))
        }
    }

    /**
     * Does nothing until both the scorecard and the settings are loaded. Because postValue is
     * used, several quick calls can merge into one delivered value.
     */
    fun updateState() {
        if (!::scoringDataHandler.isInitialized || !::scorecardSettingsWrapper.isInitialized)
            return
        screenState.postValue(createScreenState())
        val handler = scoringDataHandler
        topAppBarState.postValue(
            ScoringTopAppBarState(
                handler.getCourseName(contextWrapper.context),
                handler.getLayoutName(contextWrapper.context),
                handler.scorecard.parseId.isNotNullOrEmpty() && !handler.scorecard.isLocked && handler.isCardCastAvailable,
                showTopBarTooltip,
                scoringMode
            )
        )
    }

    /**
     * While saving, location updates are left as they are, but the content type is still recorded.
     * MAP starts updates, foreground-only unless in leaderboard state, in which case they are
     * continuous. Any other type stops them. No render happens here; the new type shows on the
     * next updateState.
     */
    fun setContentType(newType: ScoringContentSectionState.ContentType) {
        if (!isSaving) {
            if (newType == ScoringContentSectionState.ContentType.MAP) {
                val mode = if (!isSaving && !isLeaderboardState)
                    ScoringLocationManager.Mode.FOREGROUND_ONLY
                else
                    ScoringLocationManager.Mode.CONTINUOUS
                locationManager.startLocationUpdates(locationCallback, mode)
            } else {
                locationManager.stop()
            }
        }
        contentType = newType
    }

    /**
     * Like the other setters below, this stores the state and re-renders; passing null dismisses
     * the dialog.
     */
    fun setDeleteScorecardDialogState(newState: DeleteScorecardDialogState?) {
        deleteScorecardDialogState = newState
        updateState()
    }

    fun setBottomSheetState(newState: FinishActivityRoundDialogState?) {
        // Closing the finish-activity sheet also clears isShowingLeaderboard.
        if (newState == null)
            isShowingLeaderboard = false
        bottomSheetState = newState
        updateState()
    }

    fun setSheetState(newState: FullStatsScoringDialogState?) {
        sheetState = newState
        updateState()
    }

    fun setAlert(newState: OkayDialogState?) {
        alertState = newState
        updateState()
    }

    fun setStepCountingPromptDialogState(newState: StepCountingPromptDialogState?) {
        stepCountingPromptDialogState = newState
        updateState()
    }

    /**
     * Returns true only when it raised an alert, and onScorePlusClicked then skips scoring. Holes
     * are walked in play order from startingHoleIndex, where position i is hole (start + i) %
     * count. Example: 18 holes, start 15, current hole 2 gives i = 5, so the previous hole is (5 -
     * 1 + 15) % 18 = 1. If that hole has no score for this non-read-only entry and the pair was
     * not hinted before, the entry's name becomes the message.
     */
    fun showPreviousHoleHint(
        holeIndex: Int
    ): Boolean {
        val currentHole = getCurrentHoleNumber() ?: return false
        val holeEntry = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == holeIndex }
        val message = if (holeEntry != null && !holeEntry.isReadOnly) {
            val holeCount = scoringDataHandler.getHoleCount()
            val startingHoleNumber = scoringDataHandler.scorecard.startingHoleIndex
            var currentIdx = -1
            // With a hole count of 0 the loop never runs, so currentIdx stays -1 and no modulo by
            // zero is reached.
            for (i in 0 until holeCount) {
                if ((startingHoleNumber + i) % holeCount == currentHole) {
                    currentIdx = i
                    break
                }
            }
            // At position 0 the current hole is the first one played, so there is no previous hole
            // to check.
            if (currentIdx > 0) {
                val previousIdx = (currentIdx - 1 + startingHoleNumber) % holeCount
                val previousPairIndex = Pair(previousIdx, holeIndex)
                if (!dismissedPairs.contains(previousPairIndex)) {
                    val previousHole = holeEntry.holes.firstOrNull { it.scorecardHole.getHoleIndex() == previousIdx }
                    if (previousHole != null && !previousHole.scorecardHole.hasScore) {
                        // Recorded before the alert is shown, so tapping again on the same hole
                        // and entry scores normally.
                        dismissedPairs.add(previousPairIndex)
                        holeEntry.getDisplayName(scoringDataHandler.scorecard.eventListingId != null)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // The same play-order position is computed again to find the previous hole's name. If that
        // index has no layout hole, the literal "previous hole" is used. The body formats the
        // entry name and the hole name into a string resource.
        return if (message != null) {
            val holeCount = scoringDataHandler.getHoleCount()
            val startingHoleNumber = scoringDataHandler.scorecard.startingHoleIndex
            var currentIdx = -1
            for (i in 0 until holeCount) {
                if ((startingHoleNumber + i) % holeCount == currentHole) {
                    currentIdx = i
                    break
                }
            }
            val previousIdx = (currentIdx - 1 + startingHoleNumber) % holeCount
            val previousHoleTitle = scoringDataHandler.holes.getOrNull(previousIdx)?.scorecardLayoutHole?.getName() ?: "previous hole"
            val title = contextWrapper.getStringResource(2131888607)
            val body = contextWrapper.context.getString(2131888606, message, previousHoleTitle)
            setAlert(
                OkayDialogState(
                    title,
                    body,
                    null,
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * The free round is claimed and tracked as soon as the sheet is displayed, before the user
     * responds to it.
     */
    suspend fun showFreeWearOsRoundSheet() {
        isShowFreeRoundOnWearOsSheet = true
        updateState()
        dataStoreRepository.claimFreeWatchRound()
        mixpanelAnalytics.trackEvent(ShowFreeRoundOnWearOsSheet)
    }

    /**
     * Opens the full-stats sheet for one entry's hole. The summary row describes the landing zone
     * of the last throw in the user's units. The throw list is built in SCORING mode, and the last
     * argument tells whether any throw exists.
     */
    fun showThrowSheet(
        hole: ScorecardHole,
        entry: ScorecardEntryDataWrapper
    ) {
        val lastThrow = hole.getHoleThrows().lastOrNull()
        val landingZone = lastThrow?.landingZone
        val landingZoneText = resourceWrapper.describeLandingZone(landingZone, scorecardSettingsWrapper.useMetric)
        val playerStats = FullStatsDialogPlayerRowState(
            ScorecardEntryAvatarState(entry),
            entry.getDisplayName(scoringDataHandler.scorecard.eventListingId != null).orEmpty(),
            landingZoneText
        )
        val holeThrows = createHoleThrowItems(
            contextWrapper.context,
            hole.getHoleThrows(),
            scorecardSettingsWrapper.useMetric,
            ScoringMode.SCORING,
            ScoringMode.SCORING,
            true
        )
        // A last throw in the fairway hides the landing-zone picker. Any other zone, or no throw
        // at all, shows it titled with the next stroke number. Example: 3 strokes gives a title
        // formatted with 4.
        val landingZoneSection: NavigationController = when (lastThrow?.landingZone) {
            ScorecardHoleThrow.LandingZone.FAIRWAY -> HiddenSection
            else -> {
                val title = resourceWrapper.context.getString(2131888446, hole.strokes + 1)
                LandingZoneSelectionState(
                    title,
                    scorecardSettingsWrapper.useMetric,
                    true,
                    true,
                    false
                )
            }
        }
        setSheetState(
            FullStatsScoringDialogState(
                playerStats,
                holeThrows,
                landingZoneSection,
                hole.getScorecardLayoutHoleId(),
                entry.scorecardEntry.id,
                hole.strokes,
                lastThrow != null
            )
        )
    }

    /**
     * Opens the map-this-round sheet for this scorecard, tagged with the analytics source that
     * opened it.
     */
    fun setScoreSource(source: MixpanelEventSource) {
        mapThisRoundState = SolraVelBottomSheetState(scorecardId = scoringDataHandler.scorecard.id, analyticsSource = source)
        updateState()
    }

    /**
     * Runs only when the screen is known to be in the foreground and either the map is shown or
     * continuous tracking applies (saving or leaderboard state). The service snapshot is sent
     * before updates restart. Nothing is stopped here when the conditions fail.
     */
    fun updateLocationTracking() {
        val mode = if (!isSaving && !isLeaderboardState)
            ScoringLocationManager.Mode.FOREGROUND_ONLY
        else
            ScoringLocationManager.Mode.CONTINUOUS
        if (isInBackground == false &&
            (contentType == ScoringContentSectionState.ContentType.MAP || mode == ScoringLocationManager.Mode.CONTINUOUS)
        ) {
            sendLocationUpdate()
            locationManager.startLocationUpdates(locationCallback, mode)
        }
    }

    /**
     * Builds a snapshot of the card for LocationUpdateService: course name, current hole (-1
     * without a hole tab), starting hole, hole count, units, saving flag, and, per hole, its name,
     * tee, target, labels, distance and par. Tee and target labels come from the layout's
     * selections at the same index.
     */
    fun sendLocationUpdate() {
        if (!::scoringDataHandler.isInitialized)
            return
        val currentHole = getCurrentHoleNumber() ?: -1
        val context = contextWrapper.context
        val scorecardName = scoringDataHandler.getCourseName(context)
        val startingHoleIndex = scoringDataHandler.scorecard.startingHoleIndex
        val numHoles = scoringDataHandler.holes.size
        val isMetric = scorecardSettingsWrapper.useMetric
        val holeInfo = scoringDataHandler.holes.mapIndexed { index, hole ->
            val teeSelection = scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.selections?.getTeePositionLabelId(index)
            val targetSelection = scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.selections?.getTargetPositionLabelId(index)
            val teeLabel = hole.teePositionWrapper?.labels?.getLabel(context, teeSelection)
            val targetLocation = hole.targetLocation?.toLocation()
            val targetLabel = hole.targetPositionWrapper?.labels?.getLabel(context, targetSelection)
            LocationUpdateService.ScorecardLocationInfo.HoleInfo(
                hole.scorecardLayoutHole.getName(),
                hole.scorecardLayoutHole.getTeePad()?.toLocation(),
                teeLabel,
                targetLocation,
                targetLabel,
                hole.scorecardLayoutHole.getDistance(),
                hole.scorecardLayoutHole.getPar()
            )
        }
        val info = LocationUpdateService.ScorecardLocationInfo(
            scorecardName,
            currentHole,
            startingHoleIndex,
            numHoles,
            isMetric,
            holeInfo,
            isSaving
        )
        val serviceContext = locationManager.context
        // The snapshot is sent only while the location manager is in continuous mode. A failing
        // startService, which Android can refuse for background starts, is recorded to Crashlytics
        // instead of crashing.
        if (locationManager.mode == ScoringLocationManager.Mode.CONTINUOUS) {
            try {
                val intent = Intent(serviceContext, LocationUpdateService::class.java)
                intent.action = "ACTION_UPDATE"
                intent.putExtra("EXTRA_SCORECARD_LOCATION_INFO", info)
                serviceContext.startService(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Saves nothing when either coordinate is null; the launch just returns.
     */
    fun addThrow(
        entry: ScorecardEntryDataWrapper,
        hole: ScorecardHole,
        latLng: LatLng?,
        previousThrowLatLng: LatLng?,
        landingZone: ScorecardHoleThrow.LandingZone
    ) {
        viewModelScope.launch(appDispatcher.main) {
            scorecardRepository.saveHoleThrowLocation(entry.scorecardEntry.id, hole.getId(), latLng ?: return@launch, previousThrowLatLng ?: return@launch, landingZone)
        }
    }

    /**
     * Clearing the selection makes the display fall back to the latest throw. A tap records a
     * throw only when there is a current hole, a user entry, the hole has not been finished in the
     * basket, and the hole has a target. The start point is the last throw's end, or the tee when
     * there are no throws; with neither, nothing is saved.
     */
    fun onMapTapped(latLng: LatLng) {
        selectedThrowIndex = null
        val holeIndex = getCurrentHoleNumber() ?: return
        val entry = getCurrentUserEntry() ?: return
        val hole = entry.holes.getOrNull(holeIndex)?.scorecardHole ?: return
        if (hole.hasBasketThrow) return
        val layoutHole = scoringDataHandler.holes.getOrNull(holeIndex) ?: return
        val targetLatLng = layoutHole.targetLocation
            ?: return
        // SphericalUtil returns the great-circle distance in meters.
        val distanceToTarget = computeDistanceBetween(latLng, targetLatLng)
        val previousLatLng: LatLng? = if (hole.getHoleThrows().isNotEmpty()) {
            hole.getHoleThrows().lastOrNull()?.endLocation()
        } else {
            layoutHole.teeLocation
                ?: return
        }
        // Example: 14.2 m from the target gives CIRCLE_2 and zooms to C2; 35 m gives FAIRWAY and
        // leaves the zoom unchanged.
        val landingZone = if (distanceToTarget < 10.0)
            ScorecardHoleThrow.LandingZone.CIRCLE_1
        else if (distanceToTarget < 20.0)
            ScorecardHoleThrow.LandingZone.CIRCLE_2
        else
            ScorecardHoleThrow.LandingZone.FAIRWAY
        if (distanceToTarget < 10.0) {
            zoomLevel = ScoringMapZoomControlState.ZoomLevel.C1
        } else if (distanceToTarget < 20.0) {
            zoomLevel = ScoringMapZoomControlState.ZoomLevel.C2
        }
        addThrow(entry, hole, previousLatLng, latLng, landingZone)
    }

    /**
     * Repeated calls for the same index are ignored. The index is stored before the settings
     * check, so change detection stays correct even with announcements off. Nothing is said on
     * locked cards or when fewer than two entries share the honors order.
     */
    fun onHoleChanged(layoutHoleId: Int) {
        if (currentHoleIndex == layoutHoleId)
            return
        currentHoleIndex = layoutHoleId
        if (!scorecardSettingsWrapper.announceTeeOrder) {
            return
        }
        if (scoringDataHandler.scorecard.isLocked)
            return
        val matchingEntries = scoringDataHandler.getEntriesByHonors(layoutHoleId)
        if (matchingEntries.size <= 1) {
            return
        }
        // Once anyone has strokes on this hole, play has started there, so any speech in progress
        // is stopped instead of announcing.
        val hasScoredAnyEntry = matchingEntries.any {
            val hole = it.holes.getOrNull(layoutHoleId)?.scorecardHole
            hole != null && hole.strokes > 0
        }
        if (hasScoredAnyEntry) {
            audioManager.tts?.stop()
            return
        }
        // Names are read in honors order after the hole title. Example: two entries "A" and "B"
        // produce the title sentence followed by "A, B".
        val playerNames = matchingEntries.joinToString(", ") {
            it.getDisplayName(false).orEmpty()
        }
        val holeTitle = scoringDataHandler.holes.getOrNull(layoutHoleId)?.scorecardLayoutHole?.getName() ?: return
        audioManager.announce("${resourceWrapper.context.getString(2131886270, holeTitle)}. $playerNames")
    }

    /**
     * With hidden overall scores only a fixed text is spoken. A card whose single entry starts
     * with the main player gets one personal sentence. Otherwise a header is followed by "name,
     * score." per entry in relative-score order, and the trailing spaces add a pause between
     * entries.
     */
    fun buildScoreAnnouncement(): String {
        if (scorecardSettingsWrapper.hideOverallScore) {
            return resourceWrapper.hiddenScoresText
        }
        val entries = scoringDataHandler.getEntriesByRelativeScore()
        if (entries.size == 1) {
            val currentPlayer = player
            if (currentPlayer != null && entries.first().players.first().id == currentPlayer.id) {
                val entry = entries.first()
                val context = resourceWrapper.context
                val relativeScore = entry.scorecardEntry.totalRelativeScore
                val evenText = context.getString(2131886245)
                return context.getString(2131886419, relativeScore.formatRelativeScore(evenText, "+ "))
            }
        }
        val context = resourceWrapper.context
        val builder = StringBuilder(context.getString(2131886229))
        for (entry in entries) {
            val name = entry.getDisplayName(false)
            val relativeScore = entry.scorecardEntry.totalRelativeScore
            val evenText = context.getString(2131886245)
            builder.append(name + ", " + relativeScore.formatRelativeScore(evenText, "+ ") + ".   ")
        }
        return builder.toString()
    }

    /**
     * Location and step subscriptions stop before the final step-count write is launched, and the
     * exit event goes out without waiting for that write.
     */
    fun exit() {
        locationManager.stop()
        stepCountHandler.unsubscribe()
        viewModelScope.launch {
            updateStepCount()
        }
        navigationEvent.send(ExitScoringEvent)
    }

    /**
     * The settings sheet is rebuilt before and after the request only when it is open, so its
     * banner moves from loading to the result. On ApiSuccess the GenericResponse data is cast to
     * EventRoundMe; any other result marks the fetch as failed.
     */
    suspend fun fetchEventRoundMe(eventId: String, eventEntryId: String) {
        isFetchingEventRound = true
        eventRoundFailed = false
        if (scoringSettingsBottomSheetState != null) {
            scoringSettingsBottomSheetState = createScoringSettingsBottomSheetState()
            updateState()
        }
        val result = eventsRepository.eventsApi.getEventRoundMe(eventId, eventEntryId)
        if (result is ApiSuccess<*>) {
            eventRound = (result.value as GenericResponse<*>).data as EventRoundMe
            // isEventLoaded becomes true only when a non-empty scorecard message is shown, so this
            // auto-display, which is not tracked as a click, happens at most once per
            // message-bearing round.
            if (!isEventLoaded)
                onEventMessageClicked(false)
            updateState()
        } else {
            eventRoundFailed = true
        }
        isFetchingEventRound = false
        if (scoringSettingsBottomSheetState != null) {
            scoringSettingsBottomSheetState = createScoringSettingsBottomSheetState()
            updateState()
        }
    }

    /**
     * Analytics are recorded first. The coroutine then writes the step count before finishing, so
     * both run in order on the main dispatcher.
     */
    fun finishScorecard(skipPrompt: Boolean) {
        val handler = scoringDataHandler
        mixpanelAnalytics.track(FinishScorecard)
        mixpanelAnalytics.setPeopleProperty(ActivityField(11, Date()))
        mixpanelAnalytics.registerSuperProperty(ActivityField(Date(), "Last Scorecard Finished"))
        mixpanelAnalytics.incrementPeopleProperty("Lifetime Scorecards Finished" to 1)
        if (handler.isActivityMode()) {
            mixpanelAnalytics.incrementPeopleProperty(ActivityField(24, 1))
        }
        Talsano.invokeEvent("Finish Scorecard")
        viewModelScope.launch(appDispatcher.main) {
            updateStepCount()
            finishLiveSyncScorecard()
        }
    }

    /**
     * Builds a fresh snapshot of every settings row from the handler, the settings, the event
     * round and the fetch flags. A row is null when it is hidden. The snapshot does not update
     * itself: callers such as fetchEventRoundMe rebuild it after a change.
     */
    fun createScoringSettingsBottomSheetState(): ScoringSettingsBottomSheetState {
        val context = contextWrapper.context
        val handler = scoringDataHandler
        val settings = scorecardSettingsWrapper
        val currentEventRound = eventRound
        val mapAvailable = isMapAvailable
        val ownerName = handler.getOwnerName(context, accountHandler, null)
        val banner = bannerState
        val isFetching = isFetchingEventRound
        val fetchFailed = eventRoundFailed
        val isNotFullStats = settings.scoringType != DataStoreRepository.ScoringType.FULL_STATS &&
            handler.scorecard.requiredEntryMode != Scorecard.RequiredEntryMode.FULL_STATS_REQUIRED
        val isEvent = handler.scorecard.eventListingId != null
        // A failed fetch wins over an in-progress one. With neither, no banner is shown.
        val messageBanner = if (fetchFailed) {
            EventStatusBanner(context.getString(2131888483), false)
        } else if (isFetching) {
            EventStatusBanner(context.getString(2131888484), true)
        } else {
            null
        }
        val ownerState = if (!handler.scorecard.canBeEditedBy(accountHandler)) LockedScorecardRowState(ownerName) else null
        val title = if (handler.scorecard.isFinished && !handler.scorecard.isLocked)
            ScorecardSettingsButtonRowState(2131888473)
        else
            ScorecardSettingsButtonRowState(2131888485)
        val mode = handler.getScoringMode()
        val canEdit = handler.scorecard.canBeEditedBy(accountHandler)
        val isPractice = handler.scorecard.isFinished
        val isLocked = handler.scorecard.isLocked
        // The mode switch in the header is offered only on non-event cards whose handler allows
        // switching. In scoring mode the extra label is given only on unfinished, editable,
        // unlocked cards, with a different resource for single-player cards.
        val modeState: ScoringSettingsSheetHeaderType = when (mode) {
            ScoringMode.ACTIVITY -> ActivityScoringMode(handler.scorecard.eventListingId == null && handler.canSwitchScoringMode)
            ScoringMode.SCORING -> SCORING(
                if (!isPractice && canEdit && !isLocked) (if (handler.isSinglePlayer) 2131888497 else 2131888495) else null,
                handler.scorecard.eventListingId == null && handler.canSwitchScoringMode
            )
        }
        val headerButtons = ScoringSettingsSheetHeaderButtonsState(modeState, isPractice)
        // Hidden for event cards whose handler hides the leaderboard. Enabled for non-event cards,
        // or for event cards once the round has loaded.
        val leaderboardRow = if (handler.scorecard.eventListingId != null && handler.hidesLeaderboard) {
            null
        } else {
            ScorecardSettingsChevronRowState(2131231258, 2131888605, 8, !isEvent || currentEventRound != null, false)
        }
        val editRow = if (!handler.scorecard.isLocked) ScorecardSettingsChevronRowState(2131231178, 2131886293, 12, false, false) else null
        val mapToggle = if (!handler.scorecard.isFinished) {
            val hasMap = handler.courseLayoutDataWrapper?.courseLayout?.hasMap == true
            SwitchRowState(
                2131887974,
                handler.scorecard.mapThisRound,
                2131231131,
                hasMap,
                if (hasMap) null else 2131887235
            )
        } else {
            null
        }
        val shareRow = if (!handler.scorecard.isLocked && !isEvent) {
            ScorecardSettingsChevronRowState(
                2131231315,
                2131888439,
                8,
                handler.scorecard.canBeEditedBy(accountHandler) && !handler.scorecard.isSharing(),
                false
            )
        } else {
            null
        }
        // The two event rows are enabled only after the round has loaded and only when the
        // matching feature flag (add entries or remove entries) is ENABLED.
        val eventLeaderboardRow = if (isEvent) {
            ScorecardSettingsChevronRowState(
                2131231315,
                2131888436,
                8,
                currentEventRound != null &&
                    currentEventRound.scorecardFeatures.addEntries == EventScorecardFeatures.EventFeatureFlag.ENABLED,
                false
            )
        } else {
            null
        }
        val eventScoringRow = if (isEvent) {
            ScorecardSettingsChevronRowState(
                2131231315,
                2131888549,
                8,
                currentEventRound != null &&
                    currentEventRound.scorecardFeatures.removeEntries == EventScorecardFeatures.EventFeatureFlag.ENABLED,
                false
            )
        } else {
            null
        }
        val exportRow = if (handler.canExportScorecard) ScorecardSettingsChevronRowState(2131231292, 2131888530, 12, false, false) else null
        val ownerEditRow = if (!handler.scorecard.isFinished && handler.scorecard.canBeEditedBy(accountHandler) && !handler.scorecard.isLocked)
            ScorecardSettingsChevronRowState(2131231144, 2131888535, 12, false, false) else null
        val ownerManageRow = if (!handler.scorecard.isFinished && handler.scorecard.canBeEditedBy(accountHandler) && !handler.scorecard.isLocked)
            ScorecardSettingsChevronRowState(2131231051, 2131888601, 12, false, false) else null
        val holeSelector = StartingHoleDialogState(
            handler.scorecard.startingHoleIndex,
            ArrayList(handler.holes.map { it.scorecardLayoutHole.getName() })
        )
        val nonEventRow = if (!handler.scorecard.isFinished && handler.scorecard.eventListingId == null)
            ScorecardSettingsChevronRowState(2131231061, 2131888593, 12, false, false) else null
        val courseRow = if (!handler.isCourseLayoutMissing()) ScorecardSettingsChevronRowState(2131231076, 2131886688, 12, false, false) else null
        val courseDetailsRow = if (handler.courseLayoutDataWrapper != null) {
            if (handler.courseLayoutDataWrapper?.courseDataWrapper?.course != null) ScorecardSettingsChevronRowState(2131231176, 2131886758, 12, false, false) else null
        } else {
            null
        }
        val courseProRow = if (!handler.isCourseLayoutMissing() && !handler.scorecard.isLocked) {
            ScorecardSettingsChevronRowState(2131231279, 2131888696, 4, false, !accountHandler.isPro() || accountHandler.isTrialActive())
        } else {
            null
        }
        val courseExtraRow = if (!handler.isCourseLayoutMissing() && !handler.scorecard.isLocked)
            ScorecardSettingsChevronRowState(2131231162, 2131887854, 12, false, false) else null
        val mapRoundRow = if (!handler.scorecard.isFinished && mapAvailable && !handler.scorecard.isLocked)
            ScorecardSettingsChevronRowState(2131231280, 2131888477, 12, false, false) else null
        val scoringType = settings.scoringType
        val throwTrackingOption = settings.throwTrackingOption
        // When the card requires full stats, the section shows FULL_STATS whatever the stored
        // preference is.
        val scoringTypeSection = if (handler.scorecard.canBeEditedBy(accountHandler) && !handler.isActivityMode()) {
            val type = if (handler.scorecard.requiredEntryMode == Scorecard.RequiredEntryMode.FULL_STATS_REQUIRED)
                DataStoreRepository.ScoringType.FULL_STATS
            else
                scoringType
            ScoringTypeSectionState(type, throwTrackingOption, handler.scorecard.isLocked)
        } else {
            null
        }
        val userEntry = handler.getFirstActiveEntry()
        // Offered only for a single-player user entry that is not in activity mode. With no event
        // round, the stats value is null, which does not count as DISABLED.
        val statsToggle = if (userEntry != null && !userEntry.hasMultiplePlayers()) {
            val stats = currentEventRound?.scorecardFeatures?.scorecardStats
            if (stats != EventScorecardStats.DISABLED && userEntry.scorecardEntry.scoringMode != ScoringMode.ACTIVITY) {
                SwitchRowState(2131888412, userEntry.scorecardEntry.includeInProfile, 2131231114, true)
            } else {
                null
            }
        } else {
            null
        }
        val autoAdvanceToggle = if (handler.scorecard.canBeEditedBy(accountHandler) && isNotFullStats && !handler.isActivityMode())
            SwitchRowState(2131888572, settings.trackPenalties, 2131231102) else null
        val hideScoresToggle = if (handler.scorecard.canBeEditedBy(accountHandler) && !handler.isActivityMode())
            SwitchRowState(2131888502, settings.hideOverallScore, 2131231141) else null
        val keepScreenOnToggle = if (handler.scorecard.canBeEditedBy(accountHandler) && !handler.isActivityMode())
            SwitchRowState(2131888561, settings.orderPlayersByTeeOrder, 2131231270) else null
        val helpRow = ScorecardSettingsChevronRowState(2131231140, 2131888679, 12, false, false)
        val feedbackRow = ScorecardSettingsChevronRowState(2131231254, 2131888162, 12, false, false)
        val distanceTrackingToggle = SwitchRowState(2131888627, settings.useMetric, 2131231252)
        val autoMeasureToggle = if (settings.useMetric)
            SwitchRowState(2131888626, settings.useImperialHoleDistances, 2131230989) else null
        val holeAnnouncementToggle = if (!handler.scorecard.isFinished && !handler.scorecard.isLocked && !handler.isActivityMode())
            SwitchRowState(2131888552, settings.announceTeeOrder, 2131231320) else null
        val addPlayerRow = if (!handler.scorecard.isFinished && !handler.scorecard.isLocked)
            ScorecardSettingsChevronRowState(2131231012, 2131886115, 12, false, false) else null
        val proFeatureRow = if (!handler.scorecard.isFinished && !handler.scorecard.isLocked) {
            ScorecardSettingsChevronRowState(2131231129, 2131886154, 4, false, !accountHandler.isPro() || accountHandler.isTrialActive())
        } else {
            null
        }
        val sheetTitle = if (handler.scorecard.isLocked) context.getString(2131888543) else context.getString(2131888457)
        // The loader spins on event cards while the round is being fetched and stays after a
        // failure.
        val header = ButtonState(
            Text,
            sheetTitle,
            showLoader = isEvent && (isFetching || fetchFailed)
        )
        val entriesRow = if (handler.scorecardEntryDataWrappers.any { !it.isReadOnly }) ScorecardSettingsChevronRowState(2131231263, 2131888569, 12, false, false) else null
        val doneTitle = if (handler.scorecard.isFinished) 2131886372 else 2131888532
        return ScoringSettingsBottomSheetState(
            messageBanner, ownerState, title, headerButtons, leaderboardRow, editRow, mapToggle, shareRow,
            eventLeaderboardRow, eventScoringRow, exportRow, ownerEditRow, ownerManageRow, holeSelector, nonEventRow,
            entriesRow, courseRow, courseDetailsRow, courseProRow, courseExtraRow, mapRoundRow, scoringTypeSection,
            statsToggle, autoAdvanceToggle, hideScoresToggle, keepScreenOnToggle, helpRow, feedbackRow,
            distanceTrackingToggle, autoMeasureToggle, holeAnnouncementToggle, addPlayerRow, proFeatureRow, header,
            banner, doneTitle
        )
    }

    /**
     * Returns Loading until the init coroutine has assigned scoringDataHandler. Every
     * state change funnels through here via updateState.
     */
    fun createScreenState(): ScreenState {
        if (!::scoringDataHandler.isInitialized) {
            return Loading
        }
        // If copying the queue throws ArrayIndexOutOfBoundsException, the screen renders with an
        // empty cache list instead of failing.
        val cachedHoleData = try {
            holeDataCache.toPersistentList()
        } catch (e: ArrayIndexOutOfBoundsException) {
            persistentListOf()
        }
        // The map overlay is passed as shown only while the map content is visible. The throw
        // index falls back to the last throw on the current hole.
        val contentState = buildScoringContentState(
            resourceWrapper.context,
            accountHandler,
            scoringMode,
            leaderboardWebView,
            eventRound,
            scoringDataHandler,
            scorecardSettingsWrapper,
            selectedPageIndex,
            selectedTab,
            getCurrentHoleNumber(),
            showScoringContent,
            expandedEntries,
            entryHoleMap,
            contentType,
            isLocationEnabled,
            zoomLevel,
            showMapOverlay && contentType == ScoringContentSectionState.ContentType.MAP,
            lastLocation,
            permissionHandler,
            selectedThrowIndex ?: getLastThrowIndex(),
            recenterMapEvent,
            isMapLoaded,
            isLeaderboardState,
            getCurrentUserEntry(),
            player,
            eventMessageState,
            isSubmittingEventScorecard,
            sheetState,
            pendingScrollIndex,
            showSyncIndicator,
            connectionStatus,
            syncedEntryCount,
            screenArgs.isScorecardFinished,
            throwDialogState,
            isRefreshing,
            highlightedHoleIndex,
            cachedHoleData,
            bottomSheetState,
            finishRoundMissingScoresDialogState,
            showTopBarTooltip,
            deleteScorecardDialogState,
            stepCountingPromptDialogState,
            scoringSettingsBottomSheetState,
            eventScoreConfirmationBottomSheetState,
            infoSheetState,
            promptState,
            showHoleSelector,
            showScoringTooltip,
            showThrowTooltip,
            showHoleTooltip,
            mapThisRoundState,
            mapSnapshot,
            showInstallWearOsPrompt,
            showTryWearOsScoringPrompt,
            showTrialTooltip,
            upgradeSheetState,
            teamListBottomSheetState,
            watchScoringSheetState,
            isShowFreeRoundOnWearOsSheet
        )
        // The yes/no dialog field takes precedence over dialogState.
        return ContentState(
            contentState,
            isLoading,
            okayDialogState = alertState,
            yesNoDialogState = yesNoDialogState ?: dialogState,
            localNotificationBanner = snackbarState
        )
    }

    /**
     * Releases everything this ViewModel started: location, the step subscription, TellaRix and
     * its broadcast receiver, the sync job and the WebView. The listener is set to null so no
     * callback reaches a cleared ViewModel.
     */
    override fun onCleared() {
        locationManager.stop()
        stepCountHandler.unsubscribe()
        tellaRixManager.stop()
        LocalBroadcastManager.getInstance(tellaRixManager.context).unregisterReceiver(tellaRixManager.receiver)
        tellaRixManager.listener = null
        syncJob?.cancel(null)
        leaderboardWebView?.destroy()
        // viewModelScope is cancelled when the ViewModel is cleared, so the last step-count write
        // runs in a standalone main-dispatcher scope.
        CoroutineScope(appDispatcher.main).launch {
            updateStepCount()
        }
        super.onCleared()
    }

    /**
     * Null whenever the selected tab is not a ScoringPage, including before any tab is chosen.
     */
    fun getCurrentHoleNumber(): Int? {
        return (selectedTab as? ScoringPage)?.holeIndex
    }

    /**
     * Returns an empty string when there is no current hole or layout hole. After that the checks
     * run in order: location disabled, permission not precise, no fix yet, no coordinates. With
     * accuracy at most 10 m one string pair is used, at most 20 m another, and anything worse
     * gives the low-accuracy text. Example: accuracy 15 m with toTarget true uses the second
     * target string.
     */
    fun getDistanceText(toTarget: Boolean): String {
        val holeIndex = getCurrentHoleNumber() ?: return ""
        val layoutHoleWrapper = scoringDataHandler.holes.getOrNull(holeIndex) ?: return ""
        val layoutHole = layoutHoleWrapper.scorecardLayoutHole
        val latLng = if (toTarget) layoutHole.getBasket() else layoutHole.getTeePad()
        if (!isLocationEnabled) {
            return resourceWrapper.locationDisabledText
        }
        if (permissionHandler.locationPermissionType != PermissionHandler.LocationPermissionType.PRECISE) {
            return resourceWrapper.preciseLocationRequiredText
        }
        val location = lastLocation ?: return resourceWrapper.locatingText
        if (latLng == null) {
            return resourceWrapper.noCoordinatesText
        }
        if (location.accuracy <= 10.0f) {
            val distance = location.distanceTo(latLng.toLocation())
            if (toTarget) {
                return resourceWrapper.context.getString(2131886135, distance.toDouble().formatToDistances(resourceWrapper.context, true, scorecardSettingsWrapper.useMetric))
            }
            return resourceWrapper.context.getString(2131886136, distance.toDouble().formatToDistances(resourceWrapper.context, true, scorecardSettingsWrapper.useMetric))
        }
        if (location.accuracy <= 20.0f) {
            val distance = location.distanceTo(latLng.toLocation())
            if (toTarget) {
                return resourceWrapper.context.getString(2131886133, distance.toDouble().formatToDistances(resourceWrapper.context, true, scorecardSettingsWrapper.useMetric))
            }
            return resourceWrapper.context.getString(2131886134, distance.toDouble().formatToDistances(resourceWrapper.context, true, scorecardSettingsWrapper.useMetric))
        }
        return resourceWrapper.lowAccuracyText
    }

    /**
     * Returns -1 when the hole has no throws, and null when there is no user entry, current hole
     * or hole at that index.
     */
    fun getLastThrowIndex(): Int? {
        val entry = getCurrentUserEntry() ?: return null
        val holeIndex = getCurrentHoleNumber() ?: return null
        val throws = entry.holes.getOrNull(holeIndex)?.scorecardHole?.getHoleThrows() ?: return null
        return throws.lastIndex
    }

    /**
     * The user's entry is the first one whose active-player flag is set. Null when none is set.
     */
    fun getCurrentUserEntry(): ScorecardEntryDataWrapper? {
        return scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }
    }

    /**
     * Uses the layout hole distance only when a layout exists and it exceeds 20. Otherwise 100 is
     * returned. Example: a 15 m hole gives 100.
     */
    fun getMaxThrowDistance(hole: ScorecardHoleDataWrapper): Float {
        if (!scoringDataHandler.isCourseLayoutMissing()) {
            val distance = hole.getHoleDistance().toFloat()
            if (distance > 20.0f) {
                return distance
            }
        }
        return 100.0f
    }

    /**
     * Splits the range between the last throw's minimum and maximum distance to the basket into
     * three equal bands. Each option carries its band's midpoint. Example: min 0 and max 30 give
     * step 10, labels 0 - 10, 10 - 20 and 20 - 30, and values 5, 15 and 25. Labels are converted
     * to the user's units and rounded to whole numbers with grouping.
     */
    fun createDistanceRangeOptions(lastThrow: ScorecardHoleThrow, hole: ScorecardHoleDataWrapper): PuttDistanceSelectionState {
        val minDistanceToBasket = lastThrow.minDistanceToBasket
        val maxDistanceToBasket = lastThrow.getMaxDistanceToBasket(hole.getHoleDistance())
        val step = (maxDistanceToBasket - minDistanceToBasket) / 3.0
        val firstBoundary = minDistanceToBasket + step
        val secondBoundary = step * 2.0 + minDistanceToBasket
        val context = contextWrapper.context
        // The metric unit label is read from the application context rather than the wrapped one
        val unitLabel = if (scorecardSettingsWrapper.useMetric) {
            FenviLinApplication.getCtx().applicationContext.getString(2131886252)
        } else {
            context.getString(2131886296)
        }
        val minText = String.format("%,.0f", convertDistance(minDistanceToBasket, scorecardSettingsWrapper.useMetric))
        val firstText = String.format("%,.0f", convertDistance(firstBoundary, scorecardSettingsWrapper.useMetric))
        val secondText = String.format("%,.0f", convertDistance(secondBoundary, scorecardSettingsWrapper.useMetric))
        val maxText = String.format("%,.0f", convertDistance(maxDistanceToBasket, scorecardSettingsWrapper.useMetric))
        val halfStep = step / 2.0
        return PuttDistanceSelectionState(
            PuttDistanceOption(String.format("%s - %s", minText, firstText), minDistanceToBasket + halfStep),
            PuttDistanceOption(String.format("%s - %s", firstText, secondText), firstBoundary + halfStep),
            PuttDistanceOption(String.format("%s - %s", secondText, maxText), secondBoundary + halfStep),
            unitLabel
        )
    }

    /**
     * Stops location updates before the scorecard id is sent as the navigation event.
     */
    fun navigateToWeltaZo() {
        locationManager.stop()
        viewModelScope.launch {
            navigationEvent.send(scoringDataHandler.scorecard.id)
        }
    }

    /**
     * Shows the event's scorecard message only when it is non-empty. The click is tracked only
     * when trackClick is true; the automatic display after a fetch passes false.
     */
    fun onEventMessageClicked(trackClick: Boolean) {
        val message = eventRound?.round?.scorecardMessage
        if (message.isNotNullOrEmpty()) {
            isEventLoaded = true
            eventMessageState = EventMessageDialogState(scoringDataHandler.scorecard.eventTitle ?: "", message.orEmpty())
            updateState()
        }
        if (trackClick) {
            viewModelScope.launch(appDispatcher.main) {
                mixpanelAnalytics.trackEvent(ViewEventMessage)
            }
        }
    }

    /**
     * An already finished card is marked finished again and closed. An event card opens a
     * confirmation sheet that lists incomplete entries (null when none) and each entry's total
     * with its relative score. A non-event card with unfinished holes shows the missing-scores
     * dialog unless skipPrompt is set. Only otherwise is the card finished directly.
     */
    fun onFinishClicked(skipPrompt: Boolean) {
        if (scoringDataHandler.scorecard.isFinished) {
            viewModelScope.launch(appDispatcher.main) {
                scorecardRepository.setScorecardFinished(scoringDataHandler.scorecard.id, true)
                navigateToWeltaZo()
            }
            return
        }
        if (scoringDataHandler.scorecard.eventListingId != null) {
            val handler = scoringDataHandler
            val missingEntries = handler.scorecardEntryDataWrappers
                .filter { !it.scorecardEntry.isComplete }
                .joinToString { entry ->
                    entry.getDisplayName(handler.scorecard.eventListingId != null).orEmpty()
                }
            val scoreItems = handler.scorecardEntryDataWrappers.map {
                EventScoreConfirmPlayerRowState(
                    it.getDisplayName(handler.scorecard.eventListingId != null).orEmpty(),
                    "${it.scorecardEntry.totalScore} (${it.scorecardEntry.totalRelativeScore.formatRelativeScore()})"
                )
            }
            eventScoreConfirmationBottomSheetState = EventScoreConfirmationBottomSheetState(
                missingEntries.ifEmpty { null },
                ArrayList(scoreItems)
            )
            updateState()
            updateState()
            return
        }
        if (scoringDataHandler.hasUnfinishedHoles() && !skipPrompt) {
            finishRoundMissingScoresDialogState = FinishRoundMissingScoresDialogState(
                MissingScoresWarningState(
                    if (scoringDataHandler.isActivityMode())
                        2131888494
                    else
                        2131888496
                )
            )
            updateState()
            return
        }
        finishScorecard(false)
    }

    /**
     * A previous-hole hint, when shown, replaces this tap. The passed hole, when given, is used
     * instead of the stored one.
     */
    fun onScorePlusClicked(layoutHoleId: Int, entryId: Int, hole: ScorecardHole?) {
        if (showPreviousHoleHint(entryId))
            return
        val entry = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == entryId } ?: return
        val wrapper = entry.holes.firstOrNull { it.scorecardHole.getScorecardLayoutHoleId() == layoutHoleId } ?: return
        val scorecardHole = hole ?: wrapper.scorecardHole
        val holeEmpty = scorecardHole.getHoleThrows().isEmpty()
        val hasScore = scorecardHole.hasScore && scorecardHole.strokes != 0
        val isCurrentUser = entry.hasActivePlayerFlag()
        val scoringType = scorecardSettingsWrapper.scoringType
        val scorecardLocked = scoringDataHandler.scorecard.isLocked
        // The throw sheet opens when the card is locked, when throws already exist, or when the
        // hole has no score yet and the scoring type asks for stats for this entry. STROKES_ONLY
        // never asks, and STATS_FOR_ME asks only for the current user. Example: STATS_FOR_ME on
        // another player's empty, unscored hole goes straight to a stroke count of 1.
        if (scorecardLocked || !holeEmpty || (!hasScore && scoringType != DataStoreRepository.ScoringType.STROKES_ONLY &&
                (scoringType != DataStoreRepository.ScoringType.STATS_FOR_ME || isCurrentUser))
        ) {
            showThrowSheet(
                hole = scorecardHole,
                entry = entry
            )
            return
        }
        viewModelScope.launch(appDispatcher.main) {
            scorecardRepository.updateEntryScore(entryId, scorecardHole.getHoleIndex(), scorecardHole.strokes + 1)
        }
    }

    /**
     * A TellaRix (Bushnell) button press, as app.scoring2.MultiHandler handles it: nothing on a
     * finished card; a single press adds a stroke for the user's own entry on the current hole and
     * a double press takes one away (not below 0). A long press changes no score here.
     */
    fun onBushnellButtonPress(press: TellaRixManager.BushnellButtonPress) {
        if (!::scoringDataHandler.isInitialized || scoringDataHandler.scorecard.isFinished) return
        val holeIndex = getCurrentHoleNumber() ?: return
        val entry = getCurrentUserEntry() ?: return
        val hole = entry.holes.getOrNull(holeIndex)?.scorecardHole ?: return
        // A double press cannot go below 0; the long-press branch returns before any write.
        val strokes = when (press) {
            TellaRixManager.BushnellButtonPress.singlePress -> hole.strokes + 1
            TellaRixManager.BushnellButtonPress.doublePress -> maxOf(hole.strokes - 1, 0)
            TellaRixManager.BushnellButtonPress.longPress -> return
        }
        // Only the repository is updated; the screen refreshes when the scorecard flow re-emits.
        viewModelScope.launch(appDispatcher.main) {
            scorecardRepository.updateEntryScore(entry.scorecardEntry.id, hole.getHoleIndex(), strokes)
        }
    }

    /**
     * Throws IllegalStateException when the scorecard has no parse id. The top bar enables the
     * share button only when that id is non-empty. Analytics and Braze are logged before the share
     * URL is sent.
     */
    fun onShareCardCastClicked() {
        val scorecardParseId = scoringDataHandler.scorecard.parseId
            ?: throw IllegalStateException("Trying to share CardCast link without a scorecard parse ID")
        mixpanelAnalytics.trackEvent(ShareCardCast)
        brazeManager.logEvent(BrazeEvent.cardcast_share)
        viewModelScope.launch {
            shareEvent.send(fenviLinUrlBuilder.buildUrl(FenviLinUrl.SHARE_CARD_CAST, null, scorecardParseId))
        }
    }
}
