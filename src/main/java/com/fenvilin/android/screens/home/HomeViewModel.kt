/*
 * Builds the home screen's state and handles its actions. Nine repository flows are combined into
 * a LiveData of ScreenState, and each emission stores the player and active scorecards in mutable
 * fields before `buildUiState` turns all fields into one ContentState. That state holds the
 * header, the monthly stats and latest round summary, the scorecard cards, the banners and the
 * community flags. Each setter changes a field and then calls `pushUiState`, which posts a fresh
 * build. The community feed's paging flow sits in `pagedFeedState` and `reloadFeed` replaces it.
 * The bell count goes to `topAppBarState`, and screen changes go out as events on
 * `navigationEvents`.
 */
package com.fenvilin.android.screens.home

import app.analytics.AnalyticsTracker
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.R
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.config.ParseConfigHandler
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.prompting.PromptVisibilityChecker
import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.api.community.HomeFeedPagingSourceFactory
import kotlinx.collections.immutable.toImmutableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.time.RelativeTimeFormatter
import events.EventChannel
import homecontent.HomeContentState
import app.common2.HomeTopAppBarState
import app.common2.NotificationBellState
import homecontent.OpenScreenEvent
import app.common2.UnfollowBlockProfileInfo
import app.common2.ToExternalBrowser
import app.common2.ToScreen
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.settings.list.ActivityMarker
import app.settings.list.HomeHeaderState
import app.settings.list.HomeSummaryPagerState
import app.settings.list.HomeLatestRoundSummaryState
import app.settings.list.HomeScreenBannerState
import app.settings.list.HomeStatsSummaryState
import app.settings.list.Scores
import invites.PendingInvite
import java.text.Format
import java.text.NumberFormat
import java.time.Month
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import app.scorecard.details.ScorecardBasicDetailsRowState
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiSuccess
import kotlin.math.roundToInt
import probanner.ProBannerState
import app.dropdown.TitleResAction
import prompts.PromptState
import ratings.RatingPillHidden
import app.scorecard.rating.ProRequired
import app.scorecard.rating.FreeRatingAvailable
import app.scorecard.rating.RatingStatusSwitchMapC
import app.scorecard.rating.RatingState2
import app.scorecard.rating.SmallRoundRatingPillboxState
import app.resources2.ResourceStringProvider
import scorecards.ActiveScorecardItem
import com.fenvilin.android.data.scorecard.Scorecard
import scorecards.ActiveScorecardMapper
import scorecard.StrokesAndRelativeScoreState
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import com.fenvilin.android.surveys.TalsanoHandler
import app.time.Timestamp
import androidx.compose.material3.TooltipState
import settings.FenviLinUrlBuilder
import app.util2.AppUpdateChecker

class HomeViewModel(
    val scoringStreakRepository: ScoringStreakRepository,
    val scorecardRepository: ScorecardRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val playerRepository: PlayerRepository,
    private val courseRepository: CourseRepository,
    private val dataStoreRepository: DataStoreRepository,
    internal val mixpanelAnalytics: AnalyticsTracker,
    private val parseConfigHandler: ParseConfigHandler,
    internal val accountHandler: AccountHandler,
    internal val accountSyncHandler: AccountSyncHandler,
    private val syncHandler: SyncHandler,
    internal val contextWrapper: ResourceStringProvider,
    private val dateHandler: RelativeTimeFormatter,
    internal val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val communityApi: CommunityApi,
    private val applicationVersionManager: AppUpdateChecker,
    private val talsanoHandler: TalsanoHandler,
    private val scorecardSetupQuickStartHelper: ScorecardStartupQuickStartHelperImpl,
    private val proPromptingManager: PromptVisibilityChecker,
) : ViewModel() {
    private val uiEvents = EventChannel<Any>()
    /**
     * Receives the OpenScreenEvent, ToExternalBrowser and ToScreen events sent by the methods
     * below; the screen is expected to collect them.
     */
    val navigationEvents = EventChannel<Any>()
    /**
     * Built during construction, before the initializer of `monthlyRoundCount` has run, so the
     * first bell shows a count of 0. `fetchNotificationsSummary` replaces it later.
     */
    val topAppBarState = MutableLiveData(buildAppBarState())
    /**
     * Holds the paged feed flow. Each `reloadFeed` call while logged in posts a new one, so
     * observers must switch to the latest flow.
     */
    val pagedFeedState = MutableLiveData<Flow<*>>()
    /**
     * Of the nine combined values the main player (the first) and the active scorecards (the
     * second) are read here; any emission rebuilds the whole state from this view model's fields.
     */
    val feedState = (
        combine(
            listOf(
                playerRepository.observeMainPlayer(),
                scorecardRepository.observeActiveScorecards(),
                dataStoreRepository.observeStatsHidden(),
                dataStoreRepository.observeProBannerDismissed(),
                scoringStreakRepository.observeStreak(),
                dataStoreRepository.observeNotificationSettings(),
                scorecardEntryRepository.getEntriesFlow(),
                dataStoreRepository.observeHomeTooltips(),
                scorecardRepository.observeLatestScorecard(),
            )
        ) { values -> currentPlayer = values[0] as Player?; activeScorecards = (values[1] as List<*>).map { ActiveScorecardItem(it as Scorecard) }; loadStreak(values); isLoaded = true; buildUiState() }
    ).asLiveData() as MutableLiveData<ScreenState>

    /**
     * Every entry wraps a Scorecard from the combined active list. `openScorecard` looks up ids
     * here, so an id missing from this list cannot be opened.
     */
    var activeScorecards = emptyList<ActiveScorecardItem>()
    /**
     * Cleared by `invalidateFeed` and copied into an immutable map on every build. The screen
     * therefore gets a snapshot and not the live map.
     */
    val courseNiceNames = mutableMapOf<String, Boolean>()
    val selectedScorecardIds = mutableSetOf<Int>()
    private var isInitial = true
    var monthlyStatsFlow: Flow<*> = emptyFlow<Any>()
    /**
     * Read only when the summary is built: rounds, steps and throws, all starting at zero.
     */
    var monthlyStats = ScorecardEntryDao.HomeStatsDataWrapper(0, 0 , 0)
    val expandedEntryIds = mutableSetOf<Int>()

    /**
     * Only an active invite produces a header banner.
     */
    var pendingInvite: PendingInvite? = null
    var hasLoaded = false
    var hasAccountSynced = false
    var currentPlayer: Player? = null
    var isLoaded = false
    /**
     * When true, both the stats summary and the pro banner are left out of the state.
     */
    var hideStats = false
    var scoringStreak: ScoringStreak? = null
    var openedScorecardId: Int? = null
    var isSyncing = false
    // Unread notification count shown on the app bar bell
    var monthlyRoundCount = 0
    var showFeedPrompt = false
    var unfollowBlockProfileInfo: UnfollowBlockProfileInfo? = null
    var statusMessage: String? = null
    var isFeedEmpty = false
    var showStreakBanner = false
    var isRefreshing = false
    var proPromptCount = 0
    var isProfilePromptDismissed = false
    var selectedSummaryPage = 0
    var selectedMonth: Month? = null
    var refreshJob: Job? = null
    var selectedScorecard: ScorecardDataWrapper? = null
    var isOffline = false
    var bannerState: LocalNotificationBannerState? = null
    var dialogState: OkayDialogState? = null
    var sheetState: YesNoDialogState? = null
    var promptState: PromptState? = null
    var showAccountVerificationDialog = false
    var searchQuery: String? = null
    var profileAction: TitleResAction? = null
    var tooltipState: TooltipState? = null
    // The post whose report sheet is open; read by the screen as Compose state.
    var reportedPostId by mutableStateOf<String?>(null)

    /**
     * Three independent coroutines start here: the notification summary runs on IO, the feed
     * reload runs on the main dispatcher, and an initial push posts `Loading` while `isLoaded` is
     * still false.
     */
    init {
        val scope = viewModelScope
        val ioDispatcher = Dispatchers.IO
        scope.launch(ioDispatcher) { fetchNotificationsSummary() }
        viewModelScope.launch { reloadFeed() }
        viewModelScope.launch(ioDispatcher) { pushUiState() }
    }

    fun pushUiState() {
        // Uses `postValue` rather than a direct set, so it can be called from the IO coroutines as
        // well as from the main thread.
        feedState.postValue(buildUiState())
    }

    fun buildUiState(): ScreenState {
        // Nothing is built until the combine has emitted once and set `isLoaded`.
        if (!isLoaded) return Loading

        val context = contextWrapper.context
        val isPro = accountHandler.isPro()
        val showProfilePrompt = accountHandler.isPro() && !isProfilePromptDismissed
        // The display name falls back from the player to the account name and then to an empty
        // string. It is never null.
        val displayName = currentPlayer?.displayName
            ?: accountHandler.getCurrentAccount()?.name
            ?: ""
        val niceMap = courseNiceNames.toImmutableMap()
        val username = currentPlayer?.username
        val postVisibility = accountHandler.getOtherPlayerPostVisibility()

        val streak = scoringStreak
        val invite = pendingInvite
        // The streak counts as active only when one exists and is flagged active. Without a streak
        // the length is 0. A null invite message becomes an empty string.
        val headerState = HomeHeaderState(
            displayName,
            streak != null && streak.isActiveStreak,
            streak?.streakLength ?: 0,
            if (invite != null && invite.isActive) HomeScreenBannerState(invite.title, invite.message ?: "") else null,
        )

        val latestScorecard = selectedScorecard
        // The summary pager needs a selected scorecard and visible stats. Otherwise the summary is
        // null.
        val summaryState = if (!hideStats && latestScorecard != null) {
            // Counts are formatted with the default locale's grouping. For example, 12345 steps
            // becomes "12,345" in a US locale.
            val integerFormat: Format = NumberFormat.getIntegerInstance()
            val statsState = HomeStatsSummaryState(
                integerFormat.format(monthlyStats.rounds),
                integerFormat.format(monthlyStats.steps),
                integerFormat.format(monthlyStats.throws),
            )
            val title = latestScorecard.getDisplayName(context)
            val startInstant = latestScorecard.scorecard.startDate.toInstant()
            val dateText = dateHandler.format(Timestamp(startInstant))
            val iconResId = latestScorecard.scorecard.difficulty?.iconRes ?: 2131231000
            val colorResId = 2131100398 // Difficulty colours are theme attributes, not colour resources
            val layoutName = latestScorecard.scorecard.layoutName ?: context.getString(2131886687)
            val layoutLabel = ScorecardBasicDetailsRowState(iconResId, layoutName, colorResId)
            val locationName = latestScorecard.courseLayoutDataWrapper?.courseDataWrapper?.course?.locationText
            val locationLabel = if (locationName != null) ScorecardBasicDetailsRowState(2131231170, locationName, 2131100398) else null
            // An unfinished round shows the activity marker. A finished round shows the score of
            // the entry flagged as the active player's. If no entry has that flag, the result is
            // null.
            val roundResult = if (!latestScorecard.scorecard.isFinished) {
                ActivityMarker.INSTANCE
            } else {
                val entry = latestScorecard.scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }?.scorecardEntry
                if (entry == null) {
                    null
                } else {
                    val status = entry.roundRatingStatus
                    // Branch index of the rating status, -1 when there is none
                    val statusBranch = if (status == null) {
                        -1
                    } else {
                        RatingStatusSwitchMapC.`$SwitchMap$com$fenvilin$android$data$scorecard$entry$RoundRatingStatus`[status.ordinal]
                    }
                    var pillState: RatingState2 = RatingPillHidden
                    if (statusBranch != -1) {
                        // Only branch 2 can show a pill. Branches 1, 3 and 4 leave it hidden, and
                        // any other number, including 0, throws.
                        when (statusBranch) {
                            1 -> if (!accountHandler.isPro()) accountHandler.isPro()
                            // A non-pro account gets the ProRequired pill. Otherwise the rating is
                            // rounded: a rating of 912.5 becomes 913 and is shown as
                            // FreeRatingAvailable.
                            2 -> if (!accountHandler.isPro() && !accountHandler.isPro()) {
                                pillState = ProRequired.INSTANCE
                            } else {
                                val rating = entry.roundRating?.roundToInt()
                                if (rating == null) {
                                    // A missing rating is reported to Crashlytics instead of
                                    // throwing, and the pill stays hidden.
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(IllegalStateException("round rating status is available while actual rating is null"))
                                } else {
                                    pillState = FreeRatingAvailable(rating, accountHandler.isPro())
                                }
                            }
                            3, 4 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    val pillboxState = SmallRoundRatingPillboxState(pillState)
                    // The pillbox is attached only for the two visible pill states. The hidden
                    // pill gives null, so no empty pillbox is drawn.
                    Scores(
                        StrokesAndRelativeScoreState(entry.totalScore, entry.displayRelativeScore),
                        if (pillState is FreeRatingAvailable || pillState is ProRequired) pillboxState else null,
                    )
                }
            }
            HomeSummaryPagerState(
                selectedSummaryPage,
                statsState,
                HomeLatestRoundSummaryState(title, dateText, layoutLabel, locationLabel, roundResult),
            )
        } else {
            null
        }

        // Each active scorecard becomes a card state through the mapper, in the same order as
        // `activeScorecards`.
        val scorecardCards = activeScorecards.map { ActiveScorecardMapper.toCardState(context, accountHandler, it) }
        // The banner needs a pro account, `isInitial` to be false and stats to be shown. It
        // carries the current prompt count.
        val proBanner = if (accountHandler.isPro() && !isInitial && !hideStats) {
            ProBannerState(proPromptCount)
        } else {
            null
        }
        val hasCommunityAccess = accountHandler.isCommunityEnabled()
        // The profile is private only when its visibility is exactly PRIVATE. Any other value
        // counts as public here.
        val isProfilePrivate = accountHandler.getCommunityProfileVisibility() == CommunityProfileVisibility.PRIVATE
        val contentState = HomeContentState(
            isPro,
            showProfilePrompt,
            headerState,
            summaryState,
            scorecardCards,
            proBanner,
            hasCommunityAccess,
            isSyncing,
            niceMap,
            searchQuery,
            username,
            isProfilePrivate,
            postVisibility,
            profileAction,
            showAccountVerificationDialog,
            statusMessage,
            isFeedEmpty,
            showFeedPrompt,
            isOffline,
            tooltipState,
            promptState,
        )
        // The banner, dialog and sheet sit beside the content, so setting any of them rebuilds the
        // whole ContentState.
        return ContentState(contentState, isRefreshing, bannerState, dialogState, sheetState)
    }

    fun buildAppBarState(): HomeTopAppBarState {
        // Despite its name, this field holds the unread notification count that
        // `fetchNotificationsSummary` stores.
        val unreadCount = monthlyRoundCount
        val iconState = accountHandler.getMainAppBarIconState()
        return HomeTopAppBarState(
            mainAppBarAvatarState = iconState,
            notificationBellState = if (accountHandler.isLoggedIn()) {
                NotificationBellState(unreadCount)
            } else {
                null
            },
        )
    }

    internal fun showErrorBanner() {
        // The error banner stays for 10000 ms, which is 10 seconds. It is pushed to the screen
        // through `setBanner`.
        setBanner(
            LocalNotificationBannerState(
                text = contextWrapper.context.getString(R.string.something_went_wrong),
                type = LocalNotificationBannerState.Type.ERROR,
                duration = 10000L,
            )
        )
    }

    fun invalidateFeed() {
        // The map is cleared before the paging source is invalidated, so the reloaded feed is
        // built with no entries from before the reload.
        courseNiceNames.clear()
        (communityApi as CommunityApiImpl).homeFeedPagingSource?.invalidate()
    }

    private suspend fun fetchNotificationsSummary() {
        // When logged out, the call does nothing and the app bar keeps its current state.
        if (accountHandler.isLoggedIn()) {
            val result = (communityApi as CommunityApiImpl).getNotificationsSummary()
            // Any non-success result sets the count to 0 instead of keeping an old count.
            monthlyRoundCount = if (result is ApiSuccess) result.value.data.unreadCount else 0
            // `postValue` is used because this runs on the IO dispatcher from `init`.
            topAppBarState.postValue(buildAppBarState())
        }
    }

    /** The signed-in account's id, the author id of the user's own posts. */
    fun currentUserId(): String? = accountHandler.getCurrentAccount()?.getObjectId()

    /**
     * Hands the post id and nice flag to a separate action object, which receives this view model.
     */
    suspend fun setCommunityNice(isNice: Boolean, postId: String) = OnCommunityNiceClickedAction(isNice, this, postId)()

    /**
     * Passing null removes the banner on the next push.
     */
    fun setBanner(banner: LocalNotificationBannerState?) {
        bannerState = banner
        pushUiState()
    }

    fun setSearchText(text: String?) {
        searchQuery = text
        pushUiState()
    }

    suspend fun canCreateScorecard(): Boolean {
        // The number of active scorecards is passed to the account's feature check, which decides
        // whether one more may be created.
        val activeCount = scorecardRepository.getActiveScorecardCount()
        return accountHandler.isFeatureUnlocked(activeCount)
    }

    fun openScorecard(scorecardId: Int) {
        // An id that is not among the active scorecards returns silently, without an event.
        val selectedScorecard = activeScorecards
            .find { it.scorecard.id == scorecardId } ?: return
        val scorecard = selectedScorecard.scorecard
        // Verification is required only for a live, unfinished scorecard when an account is signed
        // in. With no account the check gives null, not false, so the scorecard opens. A signed-in
        // unverified account gets the dialog, and the id is remembered in `openedScorecardId`.
        if (scorecard.isLiveAndNotFinished() && accountHandler.getCurrentAccount()?.let { accountHandler.isVerified() } == false) {
            openedScorecardId = scorecardId
            showAccountVerificationDialog = true
            pushUiState()
            return
        }
        navigationEvents.send(
            OpenScreenEvent(
                ComposeActivities.Scorecard(
                    scorecardId,
                    scorecard.courseLayoutId,
                    scorecard.isFinished,
                )
            )
        )
    }

    fun reloadFeed() {
        if (accountHandler.isLoggedIn()) {
            isOffline = false
            val feedApi = communityApi as CommunityApiImpl
            // The API's cache and cache key are reset before the new Pager is built, so the first
            // page is fetched fresh.
            feedApi.cache.clear()
            feedApi.cacheKey = null
            // The page size is 20 and the prefetch distance is 60. `cachedIn` keeps the loaded
            // pages for the view model's lifetime across collectors.
            val feedItems = Pager(PagingConfig(20, 60), pagingSourceFactory = HomeFeedPagingSourceFactory(feedApi)).flow
                .cachedIn(viewModelScope)
            pagedFeedState.postValue(feedItems)
        } else {
            // Logged-out users get no new paging flow. The previous one, if any, stays in
            // `pagedFeedState`.
            isOffline = true
        }
        // The state is pushed in both branches so that the `isOffline` change reaches the screen.
        pushUiState()
    }

    /**
     * The work is done by a separate action object that is given this view model.
     */
    suspend fun handleCommunityInviteApplink() = HandleCommunityInviteApplinkAction(this)()

    /** With no community access the invite is handed to the server as with access: the sync tells whether it granted any. */
    suspend fun handleCommunityInviteFallback() = handleCommunityInviteApplink()

    suspend fun handleCommunityProfileApplink() = HandleCommunityProfileApplinkAction(this)()

    suspend fun openCommunitySettingsWebView() = NavigateToCommunitySettingsWebViewAction(this)()

    /** Opens the page at [path] of the app's website in the in-app web view, with the session and theme. */
    suspend fun handleLaunchWebViewApplink(path: String) {
        // The host name comes from a string resource, and the https scheme is added here.
        val site = "https://" + contextWrapper.context.getString(R.string.fenvilinEndpoint)
        // One leading slash is removed to avoid a double slash. For example, "/account" and
        // "account" both give site + "/account". The session and theme are added to the URL before
        // it is sent.
        navigationEvents.send(ToExternalBrowser(fenviLinUrlBuilder.addSessionAndThemeToUrl(site + "/" + path.removePrefix("/"))))
    }

    /** Opens the latest stored round in its scorecard (the recap once it is finished); nothing without one. */
    suspend fun handleLatestRoundApplink() {
        val scorecard = scorecardRepository.getLastScorecard() ?: return
        // The finished flag is passed on, so the scorecard screen can choose the recap.
        navigationEvents.send(OpenScreenEvent(ComposeActivities.Scorecard(scorecard.id, scorecard.courseLayoutId, scorecard.isFinished)))
    }

    /** Opens the reviews of the latest stored round's course; nothing without one. */
    suspend fun handleRateLatestCourseApplink() {
        val courseId = scorecardRepository.getLastScorecard()?.courseId ?: return
        // The second argument is always null here.
        navigationEvents.send(ToScreen(ComposeScreens.Course.Reviews(courseId, null)))
    }
}
