package com.fenvilin.android.screens.scorecard.recap

import Bc.AchievementState
import Ic.CourseRatingState
import Kb.HoleItemState
import Kb.HoleListState
import Mb.StatsToggleDialog
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import events.EventChannel
import braze.BrazeManager
import app.analytics.AnalyticsTracker
import T5.PlayerRowBuilder
import Ta.ScorecardShareOptions
import Tb.CourseHeaderInfo
import Tb.LockedRowState
import Tb.MenuItemState
import Tb.MenuItemWithIcon
import Tb.ScorecardHeaderState
import settings.FenviLinUrlBuilder
import U8.ContentState
import U8.EmptyState
import U8.ScorecardViewState
import Va.WeatherCardState
import Vc.WeatherDescription
import Vc.WeatherInfo
import Vc.WeatherSection
import Vc.WeatherSummary
import Ya.CourseSelectionState
import Ya.PlayerFilterState
import app.resources2.ResourceStringProvider
import Z4.HoleLocationResolver
import com.fenvilin.android.data.datastore.DataStoreRepository.ScorecardSettingsWrapper
import com.fenvilin.android.data.datastore.DataStoreRepository as SettingsDataStore
import a8.SettingsFlowAdapter
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData as MutableUiState
import androidx.lifecycle.SavedStateHandle as SavedStateWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b8.SyncStatusDataStore
import bb.DeleteScorecardState
import c8.TooltipDataStore
import ca.ScoreSorter
import cb.ScoreSummaryCard
import cc.CommunityPostEmpty
import cc.CommunityPostSection
import cc.CommunityPostVisibilityState
import com.google.android.gms.maps.model.LatLng
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl as SettingsDataStoreImpl
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl as EventsRepository
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel
import com.fenvilin.android.utils.date.DateTimeFormatting
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import dc.ScorecardEntryUiBuilder
import f.ScorecardCardBuilder
import f1.ScorecardStatsBuilder
import f2.SavedStateArgsParser
import f9.ProRequiredSheetFactory
import java.time.Duration
import java.time.Instant
import kc.HoleLocationPair
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import la.AchievementPromptState
import la.EventLeaderboardNavigation
import la.LeaderboardNavigation
import la.NavigationEvent
import la.RecapBottomSheetResources
import la.ResourceProvider
import la.WeltaZoState
import n8.GoogleFitManager
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Recap as ScorecardRouteArgs
import androidx.navigation.toRoute
import androidx.lifecycle.asLiveData
import org.joda.time.DateTime
import org.joda.time.Minutes
import pc.OverflowMenuState
import qc.PagingCursor
import qc.ProRequiredSheetState
import uc.LeaderboardViewState
import uf.AnalyticsExtensions
import x8.EventRoundState
import xe.LocationTrackFactory
import ya.EventStatusBanner
import yc.PromoState
import za.ButtonConfig
import za.DeleteMenuAction
import zc.CourseReviewPrompt
import ze.ListFactory

class WeltaZoViewModel(
    savedStateHandle: SavedStateWrapper,
    scorecardEntryRepository: ScorecardEntryRepository,
    courseLayoutRepository: CourseLayoutRepository,
    scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    internal val scorecardRepository: ScorecardRepository,
    internal val scoringStreakRepository: ScoringStreakRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    internal val playerRepository: PlayerRepository,
    internal val eventsRepository: EventsRepository,
    internal val scorecardLiveSyncHandler: ScorecardLiveSyncHandler,
    private val settingsDataStore: SettingsDataStore,
    internal val accountHandler: AccountHandler,
    private val courseRatingRepository: CourseRatingRepository,
    internal val mixpanelAnalytics: AnalyticsTracker,
    internal val brazeManager: BrazeManager,
    private val weltaZoBottomSheetResourceWrapper: RecapBottomSheetResources,
    private val resourceWrapper: ResourceProvider,
    internal val googleFitManager: GoogleFitManager,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val syncStatusDataStore: SyncStatusDataStore,
    internal val tooltipDataStore: TooltipDataStore,
    internal val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    internal var shareBitmap: Bitmap? = null
    internal var currentPlayer: Player? = null
    internal var achievementSheetDismissed = false
    private var streakSheetEnabled = false
    internal var holeIndex = 0
    internal var showTeeLabels = false
    internal var showScoreDetails = false
    private var isSummaryExpanded = false
    internal var isLoading = false
    internal var showEventLeaderboard = false
    internal var leaderboardWebView: WebView? = null
    internal var eventState: EventRoundState? = null
    internal var eventLoadFailed = false
    internal var isEventLoading = false
    internal var shareState: LeaderboardViewState? = null
    internal var isOffline = false
    private var courseFilter: CourseSelectionState? = null
    private var playerFilter: PlayerFilterState? = null
    private var scoreSummary: ScoreSummaryCard? = null
    internal var statisticsState: ScorecardShareOptions? = null
    private var weatherState: WeatherCardState? = null
    private var roundFilter: DeleteScorecardState? = null
    private var overflowMenu: OverflowMenuState? = null
    internal var hasConditions = false
    private var reviewPrompt: CourseReviewPrompt? = null
    internal var courseRatingState: CourseRatingState? = null
    internal var promoState: PromoState? = null
    private var showPromo = false
    private var showRating = false
    private var achievementState: AchievementState? = null
    internal var recordFilterState: PagingCursor? = null
    private var proRequiredSheet: ProRequiredSheetState? = null

    internal lateinit var scoringDataHandler: ScoringDataHandler
    internal lateinit var scorecardSettingsWrapper: ScorecardSettingsWrapper

    /**
     * Route args are parsed once, at construction. checkNotNull throws IllegalStateException when
     * parsing yields null, so the ViewModel can't exist without a scorecard id.
     */
    internal val routeArgs = checkNotNull(
        savedStateHandle.toRoute(ScorecardRouteArgs::class, emptyMap())
    ) as ScorecardRouteArgs

    // Rebuilds the recap state whenever the scorecard, layout, entries, holes or settings change
    val stateLiveData = (
        combine(
            scorecardRepository.getScorecardFlow(routeArgs.scorecardId),
            courseLayoutRepository.getCourseLayoutFlow(routeArgs.courseLayoutId ?: -1),
            scorecardEntryRepository.getEntriesFlow(routeArgs.scorecardId),
            scorecardLayoutHoleRepository.getLayoutHolesFlow(routeArgs.scorecardId),
            (settingsDataStore as SettingsDataStoreImpl).scorecardSettingsFlow(),
        ) { scorecard, layout, entries, holes, settings ->
            scorecardSettingsWrapper = settings
            // scoringDataHandler and scorecardSettingsWrapper are set only here, once all five
            // flows have emitted. Until then they are uninitialized. getUiModel, buildUiState and
            // updateAchievementPrompt check isInitialized first. Every other method that reads
            // scoringDataHandler throws UninitializedPropertyAccessException if called earlier.
            scoringDataHandler = ScoringDataHandler(scorecard, layout, entries, holes)
            buildUiState()
        }
    ).asLiveData()

    private val achievementPromptState = MutableUiState(AchievementPromptState(false, false))
    val bottomSheetEvents = EventChannel()
    val navigationEvents = EventChannel()
    val toastEvents = EventChannel()

    private var locationTrack: List<LatLng> = emptyList()
    internal var achievementSheetType: AchievementViewModel.BottomSheetType = AchievementViewModel.BottomSheetType.ACE
    internal var isFirstLoad = true
    private var isAutoRefresh = true

    /**
     * Until this load finishes, currentPlayer is null, and getLockedMessage in the overflow menu
     * receives null.
     */
    init {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            currentPlayer = playerRepository.getCurrentPlayer()
        }
    }

    internal suspend fun shouldShowAchievementBottomSheet(): Boolean {
        if (achievementSheetDismissed) {
            return false
        }

        val bottomSheetTypes = ArrayList<AchievementViewModel.BottomSheetType>()

        // Only the first entry that belongs to the current user and is not excluded can add ACE.
        val userEntry = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull {
            it.isCurrentUser() && !it.isExcluded()
        }

        if (userEntry != null) {
            val holes = userEntry.holes
            if (holes != null && holes.any { it.scorecardHole.isAce() }) {
                bottomSheetTypes.add(AchievementViewModel.BottomSheetType.ACE)
            }
        }

        val streak = scoringStreakRepository.getCurrentStreak()

        // STREAK needs both the flag and a current streak. The streak is queried even when the
        // flag is off.
        if (streakSheetEnabled && streak != null) {
            bottomSheetTypes.add(AchievementViewModel.BottomSheetType.STREAK)
        }

        // Any nonzero step count adds ACTIVITY. updateAchievementPrompt instead tests for a count
        // greater than zero.
        if (scoringDataHandler.scorecard.stepCount != 0) {
            bottomSheetTypes.add(AchievementViewModel.BottomSheetType.ACTIVITY)
        }

        // Only the emptiness of the collected list is read. The sheet still appears only when the
        // route asked for it with openAchievementSheet.
        return !bottomSheetTypes.distinct().isEmpty() && routeArgs.isInitialScorecardFinish
    }

    internal suspend fun shouldShowConditionsPrompt(courseId: String): Boolean {
        val settings = settingsDataStore as SettingsDataStoreImpl
        val canPrompt = SettingsFlowAdapter(settings.getDataStore(settings.context).data, settings, 3).first()

        if (!canPrompt || !accountHandler.isLoggedIn()) return false

        val endDate = scoringDataHandler.scorecard.endDate ?: return false

        // minutesBetween counts whole minutes only. A round that ended 10 min 59 s ago gives 10
        // and still passes the check below; one that ended 11 minutes ago gives 11 and returns
        // false.
        val minutesSinceCompleted = Minutes.minutesBetween(DateTime(endDate), DateTime()).minutes

        if (minutesSinceCompleted > 10) return false

        // Conditions are fetched for the passed id and again for the layout's course id. The
        // prompt depends only on the stored conditions for the layout's course. If none are
        // stored, this returns false.
        courseConditionsRepository.fetchConditions(ListFactory.singletonList(courseId))

        val currentCourse = scoringDataHandler.courseLayoutDataWrapper
            ?.courseDataWrapper
            ?.course ?: return false

        val currentCourseId = currentCourse.getCourseId() ?: return false

        courseConditionsRepository.fetchConditions(ListFactory.singletonList(currentCourseId))

        val existingConditions = courseConditionsRepository.getConditions(currentCourseId)

        return existingConditions?.needsUpdate() ?: false
    }

    internal suspend fun shouldShowRatingPrompt(courseId: Int): Boolean {
        if (!accountHandler.isLoggedIn()) return false

        val settings = settingsDataStore as SettingsDataStoreImpl
        val settingsEnabled = SettingsFlowAdapter(settings.getDataStore(settings.context).data, settings, 2).first()

        if (!settingsEnabled) return false

        // The round counts as recent when its end date, or its start date if it has no end date,
        // lies within the last 24 hours. A round that ended 25 hours ago returns false.
        val oneDayAgo = Instant.now().minus(Duration.ofDays(1))

        val roundDate = scoringDataHandler.scorecard.endDate
            ?: scoringDataHandler.scorecard.startDate

        if (roundDate.toInstant().isBefore(oneDayAgo)) return false

        // A course with no stored rating always gets the prompt once the checks above pass.
        val existingRating = courseRatingRepository.getRating(courseId) ?: return true

        // Duration.ofDays(90) is 90 × 24 hours, not three calendar months. A rating updated 100
        // days ago prompts again; one updated 30 days ago does not. A rating with no update time
        // always prompts.
        val threeMonthsAgo = Instant.now().minus(Duration.ofDays(90))

        return existingRating.getUpdatedAt() == null ||
            existingRating.getUpdatedAt()?.toInstant()?.isBefore(threeMonthsAgo) == true
    }

    fun fetchEventRoundDetails() {
        val eventListingId = scoringDataHandler.scorecard.eventListingId
        val eventRoundId = scoringDataHandler.scorecard.eventRoundId
        // Both ids must be non-empty; otherwise nothing is fetched and the event flags stay as
        // they were.
        if (eventListingId.isNotNullOrEmpty() && eventRoundId.isNotNullOrEmpty()) {
            // The flags are set and emitted before the request starts, so the menu shows the
            // loading banner and hides delete for the whole fetch. A null result marks the load as
            // failed.
            isEventLoading = true
            eventLoadFailed = false
            emitUiState()
            refreshOverflowMenu()
            viewModelScope.launch(CoroutineDispatchers.IO) {
                eventState = eventsRepository.getEventRound(eventListingId, eventRoundId)
                eventLoadFailed = eventState == null
                isEventLoading = false
                emitUiState()
                refreshOverflowMenu()
            }
        }
    }

    //region OVERFLOW MENU
    fun getUiModel(): OverflowMenuState? {
        // Before data arrives there is no menu model.
        if (!::scoringDataHandler.isInitialized) {
            return null
        }
        val handler = scoringDataHandler
        val context = contextWrapper.context
        val canEdit = handler.scorecard.canBeEditedBy(accountHandler)

        val lockedMessage = scoringDataHandler.getLockedMessage(
            weltaZoBottomSheetResourceWrapper.title,
            weltaZoBottomSheetResourceWrapper.message,
            currentPlayer,
        )

        val eventRound = eventState
        val loadFailed = eventLoadFailed
        val loading = isEventLoading
        // A failure banner takes precedence over the loading banner. With neither, there is no
        // banner.
        val eventBanner = when {
            loadFailed -> EventStatusBanner(context.getString(R.string.scorecard_event_load_failed), false)
            loading -> EventStatusBanner(context.getString(R.string.scorecard_event_loading), true)
            else -> null
        }

        val lockedRow = if (!canEdit) LockedRowState(lockedMessage) else null

        val parseId = handler.scorecard.parseId
        val cardcastInfo =
            if (!parseId.isNullOrEmpty() && !handler.scorecard.hasFenvilinLiveId()) {
                MenuItemWithIcon(R.string.scorecard_share_scorecard_with_cardcast, R.drawable.ic_share_nodes)
            } else null

        val deleteText =
            if (handler.scorecard.hasFenvilinLiveId()) context.getString(R.string.scorecard_remove_as_scorekeeper)
            else context.getString(R.string.scorecard_delete)

        // For event scorecards, delete stays hidden until the event round has loaded successfully.
        val deleteButton = ButtonConfig(
            contentDescriptionLabel = DeleteMenuAction,
            text = deleteText,
            isHidden = handler.scorecard.eventListingId != null && (loadFailed || loading)
        )

        val editScorecard =
            if (!handler.scorecard.hasFenvilinLiveId() && !handler.scorecard.hasEventOrLiveLink()) {
                MenuItemState(R.drawable.ic_pencil, R.string.scorecard_edit_scorecard, 12, false, false)
            } else null

        val layoutNotes =
            if (handler.hasLayoutNotes()) {
                MenuItemState(R.drawable.ic_tee_sign, R.string.scorecard_menu_item_layout_notes, 12, false, false)
            } else null

        val statDefinitions =
            MenuItemState(R.drawable.ic_help_question_mark, R.string.stats_definitions, 12, false, false)

        val exportCsv =
            if (!handler.scorecard.hasFenvilinLiveId()) {
                MenuItemState(R.drawable.ic_download, R.string.scorecard_export_to_csv, 12, false, false)
            } else null

        val rateCourse =
            if (!handler.isCustomCourse()) {
                MenuItemState(R.drawable.ic_star_filled, R.string.rate_this_course, 12, false, false)
            } else null

        val notes =
            if (!handler.scorecard.hasFenvilinLiveId() && !handler.scorecard.hasEventOrLiveLink()) {
                MenuItemState(R.drawable.ic_hole_notes, R.string.scorecard_notes, 12, false, false)
            } else null

        val updateDateTime =
            if (canEdit && !handler.scorecard.hasEventOrLiveLink()) {
                MenuItemState(R.drawable.ic_clock, R.string.scorecard_update_date_time, 12, false, false)
            } else null

        val viewLeaderboard =
            if (!handler.isCustomCourse() && !handler.scorecard.hasFenvilinLiveId()) {
                MenuItemState(R.drawable.ic_leaderboards, R.string.leaderboard_view_leaderboard, 12, false, false)
            } else null

        val courseDetail =
            if (!handler.isCustomCourse()) {
                MenuItemState(R.drawable.ic_course_location, R.string.course_detail, 12, false, false)
            } else null

        val myCourseStats =
            if (!handler.isCustomCourse() && !handler.scorecard.hasFenvilinLiveId()) {
                // The last flag is set when the account lacks pro access.
                MenuItemState(
                    R.drawable.ic_statistics,
                    R.string.stats_my_course_stats,
                    4,
                    false,
                    !accountHandler.hasProAccess()
                )
            } else null

        val statsToggleDialog =
            if (!handler.isCustomCourse() && !handler.scorecard.hasFenvilinLiveId() && handler.canToggleStats()) {
                // Only the first current-user entry decides whether the user is excluded.
                val isExcluded = handler.scorecardEntryDataWrappers.firstOrNull { it.isCurrentUser() }?.isExcluded() == true

                // Stats can't be toggled while the event is loading, failed to load, or has stats disabled
                val disabledByEvent =
                    if (!loading && !loadFailed) {
                        eventRound?.scorecardSummary?.stats == EventScorecardStats.DISABLED
                    } else true

                // With no current-user entry, stats count as disabled.
                val statsEnabled =
                    handler.scorecardEntryDataWrappers.firstOrNull { it.isCurrentUser() }?.getEntry()?.isStatsEnabled() ?: false

                StatsToggleDialog(
                    R.string.scorecard_stats_toggle_scorecard_dialog_title,
                    20,
                    null,
                    statsEnabled,
                    !isExcluded && !disabledByEvent
                )
            } else null

        val pdgaOfficialRules =
            MenuItemState(R.drawable.ic_scale, R.string.pdga_official_rules_and_regulations, 12, false, false)

        return OverflowMenuState(
            eventBanner,
            lockedRow,
            cardcastInfo,
            deleteButton,
            editScorecard,
            layoutNotes,
            statDefinitions,
            exportCsv,
            rateCourse,
            notes,
            updateDateTime,
            viewLeaderboard,
            courseDetail,
            myCourseStats,
            statsToggleDialog,
            pdgaOfficialRules
        )
    }
    //endregion

    //region UI STATE BUILDER
    fun buildUiState(): ScorecardViewState {
        // Before the first combined emission there is no data, so the screen gets EmptyState.
        if (!::scoringDataHandler.isInitialized) {
            return EmptyState
        }
        val handler = scoringDataHandler
        val context = contextWrapper.context
        val track = LocationTrackFactory.toLocationTrack(locationTrack)
        val settings = scorecardSettingsWrapper

        val userEntry = handler.getCurrentUserEntry()
        val hasStatsDisabled = userEntry?.getEntry()?.isStatsEnabled() == false

        val scorecardId = handler.scorecard.id
        // A scorecard without a course id is passed on as -1.
        val courseId = handler.scorecard.courseId ?: -1
        val layoutId = handler.scorecard.courseLayoutId
        val iconModel = ScorecardCardBuilder.build(
            context, handler.scorecard, eventState, showEventLeaderboard, isOffline
        )
        val roundTimeText = handler.getRoundTimeText(context)
        val roundScore = handler.getRoundScoreText(context)

        //region ROUND HEADER
        val title = handler.getTitle(context)
        val layoutName = handler.getLayoutName(context)
        val startDate = Scorecard.formatStartDate(handler.scorecard, DateTimeFormatting.SHORT, 1)
        val courseName = handler.getCourseName(context)
        val courseDifficulty = handler.scorecard.getDifficulty()
        val courseHeaderInfo = CourseHeaderInfo(layoutName, startDate, courseName, courseDifficulty)
        val roundState = ScorecardHeaderState(title, courseHeaderInfo, true)
        //endregion

        val keepFinished = hasStatsDisabled && !handler.isEventRound()

        //region AFTER ROUND SUMMARY
        val roundSummary =
            if (handler.isEventRound()) {
                // The round summary is built only for event rounds; every other round gets null.
                val stepCount = handler.scorecard.stepCount
                val player = handler.scorecardEntryDataWrappers
                    .firstOrNull { it.isCurrentUser() }
                    ?.getPlayers()
                    ?.firstOrNull { it.isCurrentUser() }
                ScorecardStatsBuilder.buildRoundSummary(
                    isSummaryExpanded, stepCount, handler, player, settings.useMetricUnits, true
                )
            } else null
        //endregion

        val scoreSummaryState =
            com.google.android.gms.internal.play_billing.n_2.m(accountHandler, handler, showTeeLabels, true, true)
        val statistics = AnalyticsExtensions.buildStatisticsState(handler, settings.statisticsOption, true)

        //region PLAYER ROW
        val currentUserEntry = handler.getCurrentUserEntry()
        val playerRow =
            if (currentUserEntry == null) null
            else PlayerRowBuilder.build(
                context, accountHandler, handler.scorecard, currentUserEntry, showTeeLabels,
                settings.useMetricUnits
            )
        //endregion

        //region HOLES
        val holesState =
            if (!track.isEmpty() && userEntry != null) {
                // The hole list needs a recorded location track and a current-user entry.
                // Otherwise holesState is null, and with the initial empty locationTrack it is
                // always null.
                val layoutWrapper = handler.courseLayoutDataWrapper
                val holes = handler.getLayoutHoles()

                // The hole's index feeds the tee info, the stats and the label position, so the
                // order of the layout holes matters.
                val holeItems = holes.mapIndexed { index, hole ->
                    val teeInfo = SavedStateArgsParser.buildHoleTeeInfo(context, layoutWrapper, hole, index)
                    val stats = ScorecardStatsBuilder.buildHoleStats(context, layoutWrapper, hole, index)

                    // Scorecard positions win over the layout's default tee and target
                    val teePosition = hole.getTeePosition()?.getPosition()?.getLatLng()
                        ?: hole.scorecardLayoutHole.getTeeLocation()
                    // A hole gets a location pair only when both tee and target resolve. If either
                    // is missing, location is null rather than half-filled.
                    val location =
                        if (teePosition != null) {
                            val targetPosition = hole.getTargetPosition()?.getPosition()?.getLatLng()
                                ?: hole.scorecardLayoutHole.getTargetLocation()
                            if (targetPosition != null) {
                                HoleLocationPair(teePosition, targetPosition, hole.scorecardLayoutHole.getPath())
                            } else null
                        } else null

                    HoleItemState(
                        teeInfo,
                        stats,
                        location,
                        HoleLocationResolver.labelPosition(index, holes, false)
                    )
                }

                HoleListState(holeItems, track)
            } else null
        //endregion

        //region WEATHER
        val scorecard = handler.scorecard
        val isMetric = settings.useMetricUnits
        val weatherInfo = scorecard.weather?.let { weather ->
            val iconRes = weather.getIconRes()
            WeatherInfo(weather.getTemperatureText(isMetric), iconRes)
        }
        // The description joins the wind speed and the direction with one space. Both weather
        // parts are null when the scorecard has no weather.
        val weatherDescription = scorecard.weather?.let { weather ->
            WeatherDescription("${weather.getWindSpeedText(isMetric)} ${weather.getWindDirection()}")
        }
        val weatherSection = WeatherSection(weatherInfo, weatherDescription)

        val durationText = handler.scorecard.getDurationText(context)
        // The duration is left out for event rounds and when its text is blank.
        val summaryData = WeatherSummary(
            weatherSection,
            if (handler.isEventRound() || durationText.isBlank()) null else durationText
        )
        //endregion

        //region NOTES
        val notesText = handler.scorecard.notes
        //endregion

        //region COMMUNITY POST
        val userCommunityVisibility = accountHandler.getCommunityProfileVisibility()

        // The section appears only for accounts with a community profile whose visibility is
        // known.
        val communityPostState =
            if (accountHandler.hasCommunityProfile() && userCommunityVisibility != null) {
                val isPrivateCourse = handler.courseLayoutDataWrapper
                    ?.courseDataWrapper
                    ?.course
                    ?.isPrivateOrInviteOnly() == true

                val isUndecided =
                    handler.scorecard.localShareStatus == Scorecard.LocalShareStatus.UNDECIDED

                val isAlreadyPosted = handler.scorecard.isSharing()

                val isPrivateProfile =
                    accountHandler.getCommunityProfileVisibility() == CommunityProfileVisibility.PRIVATE

                // Order matters here. A private or invite-only course wins over any share status.
                // An undecided status shows the empty section. A round not yet posted shows
                // NOT_POSTED. Only a posted round reaches the profile-visibility check.
                CommunityPostSection(
                    when {
                        isPrivateCourse ->
                            CommunityPostVisibilityState(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.PRIVATE_OR_INVITE_ONLY_COURSE
                            )

                        isUndecided ->
                            CommunityPostEmpty

                        !isAlreadyPosted ->
                            CommunityPostVisibilityState(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.NOT_POSTED
                            )

                        isPrivateProfile ->
                            CommunityPostVisibilityState(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.FOLLOWERS_ONLY
                            )

                        else ->
                            CommunityPostVisibilityState(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.EVERYONE
                            )
                    }
                )
            } else null
        //endregion

        val showCourseLabels = !handler.scorecard.hasFenvilinLiveId() && !handler.isCustomCourse()

        // A round counts as finished only when the scorecard is finished and the current user's
        // entry is complete. With no current-user entry, it is false.
        val isFinished = handler.scorecard.isFinished() &&
            handler.getCurrentUserEntry()?.isComplete() == true

        // Entries are sorted first and hidden ones dropped afterwards, so the sorter sees every
        // entry.
        val scorecardEntries = handler.scorecardEntryDataWrappers
            .sortedWith(ScoreSorter(12))
            .mapNotNull { entry ->
                if (entry.isHidden()) null
                else ScorecardEntryUiBuilder.build(accountHandler, entry, settings, true, showTeeLabels)
            }

        val recapState = WeltaZoState(
            scorecardId,
            courseId,
            layoutId,
            streakSheetEnabled,
            iconModel,
            leaderboardWebView,
            roundTimeText,
            roundScore,
            roundState,
            keepFinished,
            roundSummary,
            scoreSummaryState,
            statistics,
            playerRow,
            holesState,
            summaryData,
            notesText,
            communityPostState,
            showCourseLabels,
            showEventLeaderboard,
            isFinished,
            scorecardEntries,
            handler.isEventRound(),
            playerFilter,
            statisticsState,
            scoreSummary,
            weatherState,
            roundFilter,
            overflowMenu,
            hasConditions,
            reviewPrompt,
            courseRatingState,
            promoState,
            showPromo,
            showRating,
            achievementState,
            shareState,
        )

        // The filters and the pro sheet travel beside the recap data, not inside it.
        return ContentState(
            data = recapState,
            isLoading = isLoading,
            courseSelectionState = courseFilter,
            recordFilter = recordFilterState,
            proRequiredSheet = proRequiredSheet,
        )
    }
    //endregion

    //region EVENT MENU ITEM HANDLERS
    fun onEventLeaderboardButtonClicked() {
        if (showEventLeaderboard) {
            showEventLeaderboard = false
            emitUiState()
        } else {
            // The WebView is created on the first opening only and reused afterwards. On that
            // first opening, showEventLeaderboard turns true only once the coroutine runs, so a
            // state built in between still shows it hidden.
            if (leaderboardWebView == null) {
                viewModelScope.launch {
                    leaderboardWebView = WebView(contextWrapper.context)
                    showEventLeaderboard = true
                    emitUiState()
                }
            } else {
                showEventLeaderboard = true
                emitUiState()
            }

            (mixpanelAnalytics as MixpanelAnalytics)
                .trackEventLeaderboardClicked(MixpanelEventSource.SCORECARD_RECAP)
        }
    }

    fun openLeaderboard(analyticsSource: MixpanelEventSource) {
        val navigationEvent: NavigationEvent =
            if (scoringDataHandler.isEventRound()) {
                EventLeaderboardNavigation(analyticsSource)
            } else {
                val layoutId = scoringDataHandler
                    .getCourseLayoutDataWrapper()
                    ?.getCourseLayout()
                    ?.getLayoutId()
                // For non-event rounds, this requires a layout with an id. If the layout wrapper,
                // the layout or its id is null, !! throws NullPointerException.
                LeaderboardNavigation(layoutId!!, analyticsSource)
            }

        navigationEvents.send(navigationEvent)
    }

    fun updateAchievementPrompt() {
        if (::scoringDataHandler.isInitialized) {
            // The first flag is true when there are achievements or a positive step count.
            achievementPromptState.setValue(
                AchievementPromptState(
                    scoringDataHandler.hasAchievements() || scoringDataHandler.scorecard.stepCount > 0,
                    true,
                )
            )
        }
    }

    /**
     * Only a menu that already exists is rebuilt. While overflowMenu is null, this does nothing.
     */
    fun refreshOverflowMenu() {
        if (overflowMenu != null) {
            overflowMenu = getUiModel()
            emitUiState()
        }
    }

    fun emitUiState() {
        val newState = buildUiState()

        stateLiveData.setValue(newState)
    }

    fun updateRoundFilter(filter: DeleteScorecardState) {
        roundFilter = filter
        emitUiState()
    }

    fun updateCourseFilter(filter: CourseSelectionState) {
        courseFilter = filter
        emitUiState()
    }
    //endregion

    fun showAfterRoundBottomSheets() {
        // Live-id scorecards and custom courses get no after-round prompts. At most one prompt is
        // shown per call, in this priority: achievement sheet, then conditions, then rating.
        // Because the else-if chain short-circuits, the conditions fetch and the rating lookup run
        // only when every earlier check returned false.
        if (!scoringDataHandler.scorecard.hasFenvilinLiveId() && !scoringDataHandler.isCustomCourse()) {
            val course = scoringDataHandler.courseLayoutDataWrapper
                ?.courseDataWrapper
                ?.course
            if (course != null) {
                val courseId = course.getCourseId()
                viewModelScope.launch(CoroutineDispatchers.IO) {
                    if (shouldShowAchievementBottomSheet()) {
                        bottomSheetEvents.send(achievementSheetType)
                    } else if (courseId != null && shouldShowConditionsPrompt(courseId)) {
                        hasConditions = true
                        emitUiState()
                    } else if (shouldShowRatingPrompt(course.getId())) {
                        showCourseReviewPrompt()
                    }
                }
            }
        }
    }

    //region ACTION HANDLERS
    fun showProRequiredSheet(
        type: ProRequiredBottomSheetState.Type,
        source: MixpanelEventSource,
    ) {
        // The sheet stays in state and is emitted with every later rebuild until this field is
        // replaced.
        proRequiredSheet = ProRequiredSheetFactory.create(contextWrapper.context, accountHandler, type, source)

        emitUiState()
    }

    fun showCourseReviewPrompt() {
        // The prompt needs a course id on the scorecard and a loaded course. The layout id may be
        // null.
        if (scoringDataHandler.scorecard.courseId != null) {
            val course = scoringDataHandler.courseLayoutDataWrapper
                ?.courseDataWrapper
                ?.course
            if (course != null) {
                val courseId = course.getId()
                val layoutId = scoringDataHandler
                    .getCourseLayoutDataWrapper()
                    ?.getCourseLayout()
                    ?.getLayoutId()
                reviewPrompt = CourseReviewPrompt(courseId, MixpanelEventSource.COURSE_REVIEW_PROMPT, layoutId)

                updateAchievementPrompt()
                emitUiState()
            }
        }
    }

    /**
     * This runs fire-and-forget on IO; nothing here waits for the sync or reads its result.
     */
    fun syncRoundRatingWithTimeout(forceRefresh: Boolean) {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            scorecardLiveSyncHandler.syncRoundRating(scoringDataHandler.scorecard, forceRefresh)
        }
    }
    //endregion
}
