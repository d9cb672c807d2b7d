/*
 * Drives the recap screen for one scorecard, which is chosen by the navigation route kept in
 * SavedStateHandle. The scorecard repository's flow feeds stateLiveData. Each emission rebuilds a
 * ScoringDataHandler and the settings, and buildUiState then turns them and the view model's many
 * mutable dialog and sheet fields into one ScreenState. User handlers follow one pattern: set or
 * clear a field, then call emitUiState, which rebuilds the whole state on the main thread and
 * pushes it into the same LiveData. Navigation, sharing and after-round sheets go out through
 * EventChannels, and slow work (event details, prompts, deletions) runs in viewModelScope on IO.
 * Most handlers read scoringDataHandler, so they must only run after the first non-null scorecard
 * emission.
 */
package com.fenvilin.android.screens.scorecard.recap

import eventadmin.AdminActionsState
import vellatec.VellaTecBottomSheetState
import app.map.overlay.OtherHoleState
import app.map.overlay.LocationTrackMapState
import rowstate.SwitchRowState
import kotlinx.coroutines.Dispatchers
import events.EventChannel
import braze.BrazeManager
import app.analytics.AnalyticsTracker
import rounddetails.roundDetailsCardState
import app.ui.dialogs.ScorecardShareDialogState
import app.scorecard.details.ScorecardBasicDetailsFactory
import app.scorecard.details.ScorecardStateFactory
import app.scorecard.details.LockedScorecardRowState
import app.scorecard.details.ScorecardSettingsChevronRowState
import app.scorecard.details.ScorecardTitleAndDescriptionState
import settings.FenviLinUrlBuilder
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import ui.compose.wrapper.EventMessageDialogState
import app.scorecard.weather.WeatherDurationState
import app.scorecard.weather.WeatherWindState
import app.scorecard.weather.WeatherStepsState
import weather.WeatherAndDurationRowState
import app.dialog2.OkayDialogState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import app.resources2.ResourceStringProvider
import scorecard.recap.AccountDependencies
import scorecard.recap.StringResources
import com.fenvilin.android.prompting.PromptVisibilityChecker
import mapcamera.centerMapToLatLng
import com.fenvilin.android.data.datastore.DataStoreRepository.ScorecardSettingsWrapper
import com.fenvilin.android.data.datastore.DataStoreRepository
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.label.RoundLabelRepository
import app.scoring.dialogs.DeleteScorecardDialogState
import app.feed.factory.CommunityApi
import app.scorecard.details.ScorecardSortComparator
import app.screens.actions.AchievementShareDialogState
import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState.ViewType.Empty
import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState
import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState.ViewType.Visibility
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
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import app.scorecard.rows.StatsState
import app.leaderboard.eventScorecardActionsRowState
import activitycard.createActivityCardState
import teemarker.createTeeMarker
import prorequired.ProRequiredSheetFactory
import java.time.Duration
import java.time.Instant
import app.scoring.map.PathModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.os.Looper
import scorecard.recap.WeltaZoScreenState
import app.steps.flags.StepCountHandler
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Recap
import androidx.navigation.toRoute
import androidx.lifecycle.asLiveData
import org.joda.time.DateTime
import org.joda.time.Minutes
import app.eventscore.WeltaZoMenuBottomSheetState
import accountrequired.AccountRequiredState
import app.ui.promptsheet.PersonalizedPromptSheetState
import app.dialog2.YesNoNeutralDialogState
import app.scorecard.rows.ScoresSectionStateFactory
import app.scorecard.rows.createRowState
import app.events.models.EventRoundMe
import app.network.ApiSuccess
import com.fenvilin.android.networking.api.GenericResponse
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import targetmarker.createTargetMarker
import banners.EventStatusBanner
import app.sheets.conditions.CourseConditionsBottomSheetArgs
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import app.dispatch.CourseRatingBottomSheetArgs
import app.course.display.PhotoScrollingListState
import app.scorecard.rating.RoundRatingPillboxState
import scorecard.recap.WeltaZoEvent
import scorecard.recap.NavigateWithArgs
import scorecard.recap.OpenUrl
import scorecard.recap.NamedDestination
import scorecard.recap.ImageViewerRoute
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.setMainPlayerStatsTracking
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import app.analytics.ShareCardCast
import app.analytics.ShareScoringStreak
import app.scoring.dialogs.DialogOption
import app.scoring.dialogs.DeleteRoundOption
import app.scoring.dialogs.RemoveMeOption
import app.ui.dialogs.StepCountingPromptDialogState
import app.ui.scorecard.EventHandicapCalculationSheetState
import community2.TeamListBottomSheetState
import eventadmin.EventAdminActionItem
import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/**
 * The repositories, handlers and services arrive through the constructor. Those marked internal
 * can be read by code in the same module, such as the action objects that the handlers below build
 * around this.
 */
class WeltaZoViewModel(
    savedStateHandle: SavedStateHandle,
    scorecardEntryRepository: ScorecardEntryRepository,
    courseLayoutRepository: CourseLayoutRepository,
    scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    internal val scorecardRepository: ScorecardRepository,
    internal val scoringStreakRepository: ScoringStreakRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    internal val playerRepository: PlayerRepository,
    internal val eventsRepository: EventsRepositoryImpl,
    internal val scorecardLiveSyncHandler: ScorecardLiveSyncHandler,
    internal val accountHandler: AccountHandler,
    private val courseRatingRepository: CourseRatingRepository,
    roundLabelRepository: RoundLabelRepository,
    private val settingsDataStore: DataStoreRepository,
    communityApi: CommunityApi,
    internal val mixpanelAnalytics: AnalyticsTracker,
    internal val brazeManager: BrazeManager,
    accountDependencies: AccountDependencies,
    private val weltaZoBottomSheetResourceWrapper: StringResources,
    internal val googleFitManager: StepCountHandler,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val contextWrapper: ResourceStringProvider,
    promptVisibilityChecker: PromptVisibilityChecker,
) : ViewModel() {

    /**
     * The image from the last achievement share request. It is set by onAchievementShareClicked.
     */
    internal var shareBitmap: Bitmap? = null
    /**
     * The main player, read once in init on IO. It is passed to getStatusMessage when the overflow
     * menu is built.
     */
    internal var currentPlayer: Player? = null
    /**
     * Once true, shouldShowAchievementBottomSheet returns false, so the achievement sheet is not
     * offered again for the life of this view model.
     */
    internal var achievementSheetDismissed = false
    /**
     * The STREAK achievement type is collected only while this is true and a current streak
     * exists. The value is also passed to the screen as didActivateScoringStreak.
     */
    private var streakSheetEnabled = false
    internal var holeIndex = 0
    /**
     * Passed to the score, player-row and entry-row factories, so every section shows or hides tee
     * labels together.
     */
    internal var showTeeLabels = false
    internal var showScoreDetails = false
    /**
     * The expanded state handed to the activity card for event rounds.
     */
    private var isSummaryExpanded = false
    /**
     * Copied into ContentState.isLoading on each build, separately from the recap content.
     */
    internal var isLoading = false
    /**
     * Toggled by onEventLeaderboardButtonClicked and copied into both the actions row and the
     * screen state.
     */
    internal var showEventLeaderboard = false
    /**
     * Created lazily the first time the event leaderboard opens and reused after that. onCleared
     * destroys it.
     */
    internal var leaderboardWebView: WebView? = null
    /**
     * Data from getEventRoundMe. It stays null before the first fetch, while a fetch runs, and
     * after any fetch that does not return ApiSuccess with data.
     */
    internal var eventState: EventRoundMe? = null
    /**
     * True after a fetch that produced no event data. It turns on the failure banner and disables
     * the delete button and the stats switch.
     */
    internal var eventLoadFailed = false
    /**
     * Hides the failure banner in the menu. Every new fetch resets it to false.
     */
    private var eventBannerDismissed = false
    /**
     * True between the start and end of fetchEventRoundDetails. It shows the loading banner and
     * disables deletion for event rounds.
     */
    internal var isEventLoading = false
    /**
     * Passed through as the yes/no/neutral dialog. Null means no dialog is shown.
     */
    internal var shareState: YesNoNeutralDialogState? = null
    /**
     * Passed to the event actions row builder and cleared when the admin tools tooltip is
     * dismissed.
     */
    internal var isOffline = false
    /**
     * Carried in ContentState as the okay dialog, beside the recap content rather than inside it.
     */
    private var courseFilter: OkayDialogState? = null
    private var playerFilter: LeaderboardPlayerFilterState? = null
    /**
     * The achievement share dialog. It is set with the image in onAchievementShareClicked and
     * cleared on dismissal.
     */
    internal var scoreSummary: AchievementShareDialogState? = null
    internal var statisticsState: ScorecardShareDialogState? = null
    /**
     * Shown as the event message dialog. It is cleared by onEventMessageDialogDismissed.
     */
    internal var weatherState: EventMessageDialogState? = null
    /**
     * The delete dialog state. It is set through updateRoundFilter and cleared on dismissal or
     * when an option is picked.
     */
    private var roundFilter: DeleteScorecardDialogState? = null
    /**
     * Non-null means the menu sheet is open. refreshOverflowMenu rebuilds it only in that case, so
     * background updates never open the menu.
     */
    internal var overflowMenu: WeltaZoMenuBottomSheetState? = null
    /**
     * Set by the after-round prompt. While promoState is null, buildUiState turns this into
     * conditions sheet args for the round's course id.
     */
    internal var hasConditions = false
    /**
     * Arguments for the course-rating sheet. The after-round prompt, the rate-course menu row and
     * the saved-conditions path set it, and dismissal clears it.
     */
    private var reviewPrompt: CourseRatingBottomSheetArgs? = null
    /**
     * The layout-notes sheet state that onLayoutNotesClicked opens.
     */
    internal var courseRatingState: VellaTecBottomSheetState? = null
    /**
     * Explicit conditions sheet args. When set, they take precedence over the args derived from
     * hasConditions.
     */
    internal var promoState: CourseConditionsBottomSheetArgs? = null
    /**
     * Shows the round rating info sheet. The free-ratings banner sets it and dismissing the sheet
     * clears it.
     */
    internal var showPromo = false
    /**
     * Shows the round rating error sheet. Both retry and dismiss clear it.
     */
    private var showRating = false
    /**
     * The event admin sheet. It is built from the event's available admin actions.
     */
    internal var achievementState: AdminActionsState? = null
    /**
     * The account-required sheet, carried in ContentState. onAccountRequiredSheetDismissed clears
     * it.
     */
    internal var recordFilterState: AccountRequiredState? = null
    /**
     * The personalized prompt sheet. ProRequiredSheetFactory fills it in showProRequiredSheet, and
     * both the call-to-action and dismissal clear it.
     */
    private var proRequiredSheet: PersonalizedPromptSheetState? = null

    /**
     * Both values are replaced on every non-null flow emission, so readers always see the latest
     * round and settings.
     */
    internal lateinit var scoringDataHandler: ScoringDataHandler
    internal lateinit var scorecardSettingsWrapper: ScorecardSettingsWrapper

    /**
     * The Recap route decoded from saved state. It supplies scorecardId for the flow and
     * isInitialScorecardFinish for the achievement sheet. checkNotNull throws
     * IllegalStateException if decoding yields null.
     */
    internal val routeArgs = checkNotNull(
        savedStateHandle.toRoute(Recap::class, emptyMap())
    )

    // Rebuilds the recap state whenever the scorecard, layout, entries, holes or settings change
    val stateLiveData = (
        scorecardRepository.getScorecardFlow(routeArgs.scorecardId).map { wrapper ->
            scorecardSettingsWrapper = settingsDataStore.getScorecardSettingsWrapper()
            // scoringDataHandler and scorecardSettingsWrapper are set only here, once the
            // scorecard flow has emitted. Until then they are uninitialized. getUiModel, buildUiState and
            // updateAchievementPrompt check isInitialized first. Every other method that reads
            // scoringDataHandler throws UninitializedPropertyAccessException if called earlier.
            if (wrapper != null) scoringDataHandler = ScoringDataHandler(
                wrapper.scorecard, wrapper.courseLayoutDataWrapper, wrapper.scorecardEntryDataWrappers, wrapper.holes
            )
            // The first emission with the round ends as the round-finished step of the first
            // commit's flow (stateLiveData12) ends: with the after-round prompts.
            if (wrapper != null && isFirstLoad) {
                // Cleared before the prompts start, so later emissions (for example after a stats
                // write changes the round) don't run the after-round checks again.
                isFirstLoad = false
                showAfterRoundBottomSheets()
            }
            // If the very first emission is null, the handler stays unset and this returns
            // Loading. A later null emission keeps the previous handler, so the last known round
            // is shown. The cast to MutableLiveData lets emitUiState push states between
            // emissions, and the next emission replaces them.
            buildUiState()
        }
    ).asLiveData() as MutableLiveData<ScreenState>

    /**
     * Its first flag is true when an active-player entry has an ace or the round has steps. Only
     * updateAchievementPrompt writes it.
     */
    private val achievementPromptState = MutableLiveData(AchievementPromptState(false, false))
    /**
     * Carries the achievement sheet type chosen by shouldShowAchievementBottomSheet when the
     * after-round prompt fires.
     */
    val bottomSheetEvents = EventChannel<AchievementViewModel.BottomSheetType>()
    val navigationEvents = EventChannel<NavigationEvent>()
    val toastEvents = EventChannel<String>()
    /**
     * Carries NamedDestination values: the CardCast share URL or the path of an exported CSV file.
     */
    val shareEvents = EventChannel<WeltaZoEvent>()

    /**
     * An empty track means buildUiState builds no hole map at all.
     */
    private var locationTrack: List<LatLng> = emptyList()
    /**
     * Defaults to ACE. Each call to shouldShowAchievementBottomSheet overwrites it with the first
     * collected type, even when that call returns false.
     */
    internal var achievementSheetType: AchievementViewModel.BottomSheetType = AchievementViewModel.BottomSheetType.ACE
    internal var isFirstLoad = true
    private var isAutoRefresh = true

    /**
     * Until this load finishes, currentPlayer is null, and getStatusMessage in the overflow menu
     * receives null.
     */
    init {
        // Runs on IO so the database read stays off the main thread. Nothing emits state when it
        // finishes, so the menu picks up the player the next time it is built.
        viewModelScope.launch(Dispatchers.IO) {
            currentPlayer = playerRepository.getMainPlayer()
        }
    }

    /**
     * Collects the candidate types in priority order, ACE then STREAK then ACTIVITY. For example,
     * an ace with 0 steps gives [ACE] and an ACE sheet, while no ace with 1200 steps gives
     * [ACTIVITY]. Even with candidates, the result is false unless the route marks this as the
     * first finish of the round.
     */
    internal suspend fun shouldShowAchievementBottomSheet(): Boolean {
        if (achievementSheetDismissed) {
            return false
        }

        val bottomSheetTypes = ArrayList<AchievementViewModel.BottomSheetType>()

        // The user's entry is the first active-player entry that isn't activity-only, so activity
        // entries can't yield an ACE.
        val userEntry = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull {
            it.hasActivePlayerFlag() && !it.isActivity()
        }

        if (userEntry != null) {
            val holes = userEntry.holes
            // Holes may be null. A null list counts as no ace.
            if (holes != null && holes.any { it.scorecardHole.isAce }) {
                bottomSheetTypes.add(AchievementViewModel.BottomSheetType.ACE)
            }
        }

        val streak = scoringStreakRepository.getCurrentStreak()

        if (streakSheetEnabled && streak != null) {
            bottomSheetTypes.add(AchievementViewModel.BottomSheetType.STREAK)
        }

        // Any nonzero step count qualifies.
        if (scoringDataHandler.scorecard.stepCount != 0) {
            bottomSheetTypes.add(AchievementViewModel.BottomSheetType.ACTIVITY)
        }

        // The first collected type becomes the sheet type. The sheet still appears only when the
        // route asked for it with openAchievementSheet.
        bottomSheetTypes.firstOrNull()?.let { achievementSheetType = it }
        return !bottomSheetTypes.distinct().isEmpty() && routeArgs.isInitialScorecardFinish
    }

    /**
     * The gates run in order: setting not disabled, logged in, end date present, and ended at most
     * 10 minutes ago. Joda's minutesBetween counts whole minutes, so 10 minutes 59 seconds counts
     * as 10 and passes, while 11 minutes fails. The function then downloads conditions and returns
     * true only if stored conditions exist and are stale. No stored conditions gives false.
     */
    internal suspend fun shouldShowConditionsPrompt(courseId: String): Boolean {
        val canPrompt = !settingsDataStore.getIsConditionsPromptDisabled()

        if (!canPrompt || !accountHandler.isLoggedIn()) return false

        val endDate = scoringDataHandler.scorecard.endDate ?: return false

        val minutesSinceCompleted = Minutes.minutesBetween(DateTime(endDate), DateTime()).minutes

        if (minutesSinceCompleted > 10) return false

        // Downloads conditions for the id passed by the caller, then again for the parse id of the
        // course attached to the layout.
        courseConditionsRepository.downloadConditions(listOf(courseId))

        val currentCourse = scoringDataHandler.courseLayoutDataWrapper
            ?.courseDataWrapper
            ?.course ?: return false

        val currentCourseId = currentCourse.parseId

        courseConditionsRepository.downloadConditions(listOf(currentCourseId))

        val existingConditions = courseConditionsRepository.getByCourseParseId(currentCourseId)

        return existingConditions?.isStale() ?: false
    }

    /**
     * Requires a login and an enabled setting. The round date is endDate, or startDate if the
     * round has no end date, and it must be under one day old: a round that ended 25 hours ago
     * gives false. After that, a missing rating gives true, and an existing rating counts only if
     * it has no update time or is older than 90 days. A rating from 100 days ago gives true, one
     * from 30 days ago gives false.
     */
    internal suspend fun shouldShowRatingPrompt(courseId: Int): Boolean {
        if (!accountHandler.isLoggedIn()) return false

        val settingsEnabled = !settingsDataStore.getIsRatingPromptDisabled()

        if (!settingsEnabled) return false

        val oneDayAgo = Instant.now().minus(Duration.ofDays(1))

        val roundDate = scoringDataHandler.scorecard.endDate
            ?: scoringDataHandler.scorecard.startDate

        if (roundDate.toInstant().isBefore(oneDayAgo)) return false

        val existingRating = courseRatingRepository.getRatingForCourse(courseId) ?: return true

        val threeMonthsAgo = Instant.now().minus(Duration.ofDays(90))

        return existingRating.ratingUpdatedAt == null ||
            existingRating.ratingUpdatedAt?.toInstant()?.isBefore(threeMonthsAgo) == true
    }

    /**
     * Does nothing unless the scorecard has both event ids. Otherwise it shows the loading state
     * at once, fetches on IO, and shows the result. emitUiState moves the rebuild to the main
     * thread on its own.
     */
    fun fetchEventRoundDetails() {
        val eventListingId = scoringDataHandler.scorecard.eventListingId
        val eventRoundId = scoringDataHandler.scorecard.eventRoundId
        if (eventListingId.isNotNullOrEmpty() && eventRoundId.isNotNullOrEmpty()) {
            isEventLoading = true
            eventLoadFailed = false
            eventBannerDismissed = false
            emitUiState()
            refreshOverflowMenu()
            viewModelScope.launch(Dispatchers.IO) {
                // The as? cast turns any result other than ApiSuccess into null, so every kind of
                // API failure ends the same way, with eventLoadFailed true.
                eventState = (eventsRepository.eventsApi.getEventRoundMe(eventListingId!!, eventRoundId!!) as? ApiSuccess<GenericResponse<EventRoundMe>>)?.value?.data
                eventLoadFailed = eventState == null
                isEventLoading = false
                emitUiState()
                refreshOverflowMenu()
            }
        }
    }

    //region OVERFLOW MENU
    fun getUiModel(): WeltaZoMenuBottomSheetState? {
        if (!::scoringDataHandler.isInitialized) {
            return null
        }
        val handler = scoringDataHandler
        val context = contextWrapper.context
        val canEdit = handler.scorecard.canBeEditedBy(accountHandler)

        val lockedMessage = scoringDataHandler.getStatusMessage(
            context,
            accountHandler,
            currentPlayer,
        )

        val eventRound = eventState
        val loadFailed = eventLoadFailed
        val loading = isEventLoading
        // The failure banner takes precedence and disappears once dismissed. For example, with
        // loadFailed true and the banner dismissed, and loading false, no banner is shown.
        val eventBanner = when {
            loadFailed && !eventBannerDismissed -> EventStatusBanner(context.getString(R.string.scorecard_event_load_failed), false)
            loading -> EventStatusBanner(context.getString(R.string.scorecard_event_loading), true)
            else -> null
        }

        // The locked row appears only when the account can't edit the round. It shows the status
        // message built above.
        val lockedRow = if (!canEdit) LockedScorecardRowState(lockedMessage) else null

        val parseId = handler.scorecard.parseId
        // The CardCast share row needs a non-empty parse id and no live id. onShareCardCastClicked
        // depends on the parse id being present.
        val cardcastInfo =
            if (!parseId.isNullOrEmpty() && !handler.scorecard.hasFenvilinLiveId()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_share_nodes, R.string.scorecard_share_scorecard_with_cardcast, 12, false, false)
            } else null

        // A round with a live id offers removing the user as scorekeeper instead of deleting the
        // round.
        val deleteText =
            if (handler.scorecard.hasFenvilinLiveId()) context.getString(R.string.scorecard_remove_as_scorekeeper)
            else context.getString(R.string.scorecard_delete)

        // For event rounds the button is disabled while event data loads or after a failed load.
        // For example, eventListingId "x" with a failed load gives a disabled button, while a
        // round with no event id is always enabled.
        val deleteButton = ButtonState(
            type = ButtonStyle.Text,
            text = deleteText,
            isEnabled = !(handler.scorecard.eventListingId != null && (loadFailed || loading))
        )

        // Editing is offered only for rounds with no live id and no event or live link. The notes
        // row below uses the same rule.
        val editScorecard =
            if (!handler.scorecard.hasFenvilinLiveId() && !handler.scorecard.hasEventOrLiveLink()) {
                ButtonState(ButtonStyle.Tertiary, context.getString(R.string.scorecard_edit_scorecard), R.drawable.ic_pencil)
            } else null

        val layoutNotes =
            if (handler.courseLayoutDataWrapper?.courseLayout?.notes.isNotNullOrEmpty()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_tee_sign, R.string.scorecard_menu_item_layout_notes, 12, false, false)
            } else null

        val statDefinitions =
            ScorecardSettingsChevronRowState(R.drawable.ic_help_question_mark, R.string.stats_definitions, 12, false, false)

        val exportCsv =
            if (!handler.scorecard.hasFenvilinLiveId()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_download, R.string.scorecard_export_to_csv, 12, false, false)
            } else null

        val rateCourse =
            if (!handler.isCourseLayoutMissing()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_star_filled, R.string.rate_this_course, 12, false, false)
            } else null

        val notes =
            if (!handler.scorecard.hasFenvilinLiveId() && !handler.scorecard.hasEventOrLiveLink()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_hole_notes, R.string.scorecard_notes, 12, false, false)
            } else null

        // Changing date and time needs edit rights and no event or live link.
        val updateDateTime =
            if (canEdit && !handler.scorecard.hasEventOrLiveLink()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_clock, R.string.scorecard_update_date_time, 12, false, false)
            } else null

        val viewLeaderboard =
            if (!handler.isCourseLayoutMissing() && !handler.scorecard.hasFenvilinLiveId()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_leaderboards, R.string.leaderboard_view_leaderboard, 12, false, false)
            } else null

        val courseDetail =
            if (!handler.isCourseLayoutMissing()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_course_location, R.string.course_detail, 12, false, false)
            } else null

        val layoutMap =
            if (!handler.isCourseLayoutMissing()) {
                ScorecardSettingsChevronRowState(R.drawable.ic_map, R.string.course_layout_menu_layout_map_title, 12, false, false)
            } else null

        // The last argument is true for accounts that are not pro.
        val myCourseStats =
            if (!handler.isCourseLayoutMissing() && !handler.scorecard.hasFenvilinLiveId()) {
                ScorecardSettingsChevronRowState(
                    R.drawable.ic_statistics,
                    R.string.stats_my_course_stats,
                    4,
                    false,
                    !accountHandler.isPro()
                )
            } else null

        // The stats switch is hidden for live rounds, rounds without a layout, and activity mode.
        // It is disabled when the main entry is an activity entry.
        val statsToggleDialog =
            if (!handler.isCourseLayoutMissing() && !handler.scorecard.hasFenvilinLiveId() && !handler.isActivityMode()) {
                val isExcluded = handler.scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }?.isActivity() == true

                // Stats can't be toggled while the event is loading, failed to load, or has stats disabled
                val disabledByEvent =
                    if (!loading && !loadFailed) {
                        // For a round with no event, eventRound is null, the comparison is false,
                        // and the switch stays enabled. Only event data with stats DISABLED blocks
                        // it.
                        eventRound?.scorecardFeatures?.scorecardStats == EventScorecardStats.DISABLED
                    } else true

                // Shows as off when there is no active entry or includeInProfile is null.
                val statsEnabled =
                    handler.scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }?.scorecardEntry?.includeInProfile ?: false

                SwitchRowState(
                    labelRes = R.string.scorecard_stats_toggle_scorecard_dialog_title,
                    isChecked = statsEnabled,
                    isEnabled = !isExcluded && !disabledByEvent
                )
            } else null

        val pdgaOfficialRules =
            ScorecardSettingsChevronRowState(R.drawable.ic_scale, R.string.pdga_official_rules_and_regulations, 12, false, false)

        // The row that would open RalreNo is always null here, so onRalreNoClicked has no menu row
        // to trigger it.
        return WeltaZoMenuBottomSheetState(
            eventRoundMeRetryBannerState = eventBanner,
            lockedScorecardRowState = lockedRow,
            shareCardcastRowState = cardcastInfo,
            deleteScorecardScorecardRowState = deleteButton,
            editRoundButtonState = editScorecard,
            ralreNoRowState = null,
            layoutNotesRowState = layoutNotes,
            statsDefinitionRowState = statDefinitions,
            exportCsvRowState = exportCsv,
            rateCourseRowState = rateCourse,
            scorecardNotesRowState = notes,
            editDateTimeRowState = updateDateTime,
            viewLeaderboardRowState = viewLeaderboard,
            courseDetailsRowState = courseDetail,
            layoutMapRowState = layoutMap,
            myCourseStatsRowState = myCourseStats,
            statsToggleRowState = statsToggleDialog,
            pdgaRulesRowState = pdgaOfficialRules
        )
    }
    //endregion

    //region UI STATE BUILDER
    fun buildUiState(): ScreenState {
        // Before the first emission there is no data, so the screen gets the loading state.
        if (!::scoringDataHandler.isInitialized) {
            return ScreenState.Loading
        }
        // All mutable fields are read at the moment of the call, so a handler must set its field
        // before it calls emitUiState.
        val handler = scoringDataHandler
        val context = contextWrapper.context
        val track = locationTrack.toImmutableList()
        val settings = scorecardSettingsWrapper

        val userEntry = handler.getFirstActiveEntry()
        // True only when includeInProfile is explicitly false. Together with the event check it
        // drives showExcludedFromStats, which is never shown for event rounds.
        val hasStatsDisabled = userEntry?.scorecardEntry?.includeInProfile == false

        val scorecardId = handler.scorecard.id
        // -1 stands in for a missing course id, here and in the derived conditions args.
        val courseId = handler.scorecard.courseId ?: -1
        val layoutId = handler.scorecard.courseLayoutId
        val iconModel = eventScorecardActionsRowState(
            context, handler, eventState, showEventLeaderboard, isOffline
        )
        val roundTimeText = handler.scorecard.formatStartDate()
        // With no active entry, the app bar subtitle is empty.
        val roundScore = userEntry?.scorecardEntry?.displayRelativeScore.orEmpty()

        //region ROUND HEADER
        val title = handler.getScorecardName(context)
        val courseHeaderInfo = ScorecardBasicDetailsFactory.fromScoringDataHandler(context, handler)
        val roundState = ScorecardTitleAndDescriptionState(title, null, true)
        //endregion

        val keepFinished = hasStatsDisabled && !(handler.scorecard.eventListingId != null)

        //region AFTER ROUND SUMMARY
        val roundSummary =
            if ((handler.scorecard.eventListingId != null)) {
                // Only event rounds get an activity card. Its player is the isMain player of the
                // first active-player entry, or null if there is none.
                val stepCount = handler.scorecard.stepCount
                val player = handler.scorecardEntryDataWrappers
                    .firstOrNull { it.hasActivePlayerFlag() }
                    ?.players
                    ?.firstOrNull { it.isMain }
                createActivityCardState(
                    isSummaryExpanded, stepCount, handler.scorecard, player, settings.useMetric, true
                )
            } else null
        //endregion

        val scoreSummaryState =
            ScorecardStateFactory.buildState(accountHandler, handler, showTeeLabels, true, true)
        // Uses the metric setting read in the same flow emission as the handler.
        val statistics = ScoresSectionStateFactory.buildStatisticsState(handler, settings.useMetric, true)

        //region PLAYER ROW
        val currentUserEntry = handler.getFirstActiveEntry()
        // The player row is omitted when no entry is active.
        val playerRow =
            if (currentUserEntry == null) null
            else roundDetailsCardState(accountHandler, currentUserEntry, showTeeLabels)
        //endregion

        //region HOLES
        val holesState =
            if (!track.isEmpty() && userEntry != null) {
                // The hole map needs both a recorded track and a user entry. Since the track is
                // empty unless set, this section is built only after a track exists.
                val layoutWrapper = handler.courseLayoutDataWrapper
                val holes = handler.holes

                val holeItems = holes.mapIndexed { index, hole ->
                    val teeInfo = createTeeMarker(context, layoutWrapper, hole, index)
                    val stats = createTargetMarker(context, layoutWrapper, hole, index)

                    // Scorecard positions win over the layout's default tee and target
                    val teePosition = hole.teeLocation
                    // A hole with a tee position but no target position, or no tee at all, gets no
                    // path line. Its markers are still drawn.
                    val location =
                        if (teePosition != null) {
                            val targetPosition = hole.targetLocation
                            if (targetPosition != null) {
                                PathModel(teePosition, targetPosition, hole.scorecardLayoutHole.getDoglegs())
                            } else null
                        } else null

                    // The center for each hole comes from centerMapToLatLng, using the hole's
                    // index within the full hole list.
                    OtherHoleState(
                        teeInfo,
                        stats,
                        true,
                        location,
                        persistentListOf(),
                        hole.scorecardLayoutHole.getName(),
                        centerMapToLatLng(index, holes, false),
                        false,
                    )
                }

                LocationTrackMapState(holeItems, track)
            } else null
        //endregion

        //region WEATHER
        val scorecard = handler.scorecard
        val isMetric = settings.useMetric
        // Without weather data both parts are null, but WeatherStepsState is still built from the
        // two nulls.
        val weatherInfo = scorecard.weather?.let { weather ->
            val iconRes = weather.weatherIconResource
            WeatherWindState(weather.formatTemperature(isMetric), iconRes)
        }
        val weatherDescription = scorecard.weather?.let { weather ->
            WeatherDurationState("${weather.getWindSpeedText(isMetric)} ${weather.getWindDirectionLabel()}")
        }
        val weatherSection = WeatherStepsState(weatherInfo, weatherDescription)

        val durationText = handler.scorecard.getDurationText(context)
        // Duration text is left out for event rounds or when it is blank.
        val summaryData = WeatherAndDurationRowState(
            weatherSection,
            if ((handler.scorecard.eventListingId != null) || durationText.isBlank()) null else durationText
        )
        //endregion

        //region NOTES
        val notesText = handler.scorecard.notes
        //endregion

        //region COMMUNITY POST
        val userCommunityVisibility = accountHandler.getCommunityProfileVisibility()

        // The section exists only when community is enabled and the profile visibility is known.
        // In the when below, the first true branch wins. For example, a private course that is
        // also undecided gives PRIVATE_OR_INVITE_ONLY_COURSE. A posted round from a private
        // profile gives FOLLOWERS_ONLY.
        val communityPostState =
            if (accountHandler.isCommunityEnabled() && userCommunityVisibility != null) {
                val isPrivateCourse = handler.isInviteOnly()

                val isUndecided =
                    handler.scorecard.localShareStatus == Scorecard.LocalShareStatus.UNDECIDED

                val isAlreadyPosted = handler.scorecard.isSharing()

                val isPrivateProfile =
                    accountHandler.getCommunityProfileVisibility() == CommunityProfileVisibility.PRIVATE

                WeltaZoCommunityPostSectionState(
                    when {
                        isPrivateCourse ->
                            Visibility(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.PRIVATE_OR_INVITE_ONLY_COURSE
                            )

                        isUndecided ->
                            Empty

                        !isAlreadyPosted ->
                            Visibility(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.NOT_POSTED
                            )

                        isPrivateProfile ->
                            Visibility(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.FOLLOWERS_ONLY
                            )

                        else ->
                            Visibility(
                                WeltaZoCommunityPostSectionState.ViewType.Visibility.Type.EVERYONE
                            )
                    }
                )
            } else null
        //endregion

        val showCourseLabels = !handler.scorecard.hasFenvilinLiveId() && !handler.isCourseLayoutMissing()

        // The map-based scoring button needs a finished round and a complete first active entry.
        // With no active entry, the result is false.
        val isFinished = handler.scorecard.isFinished &&
            handler.getFirstActiveEntry()?.scorecardEntry?.isComplete == true

        // Entries are sorted by ScorecardSortComparator before the row states are built. Activity
        // entries are dropped, so they get no score-detail row.
        val scorecardEntries = handler.scorecardEntryDataWrappers
            .sortedWith(ScorecardSortComparator(12))
            .mapNotNullTo(ArrayList()) { entry ->
                if (entry.isActivity()) null
                else createRowState(accountHandler, entry, settings, true, showTeeLabels)
            }

        // The conditions args use promoState when it is set. Otherwise hasConditions yields args
        // for courseId with the conditions-prompt source, for example
        // CourseConditionsBottomSheetArgs(-1, …) when the round has no course.
        val recapState = WeltaZoScreenState(
            showFreeRatingsAprilBanner = false,
            scorecardId = scorecardId,
            courseId = courseId,
            layoutId = layoutId,
            didActivateScoringStreak = streakSheetEnabled,
            eventScorecardActionsRowState = iconModel,
            eventLeaderboardWebView = leaderboardWebView,
            appBarTitle = roundTimeText,
            appBarSubtitle = roundScore,
            titleState = roundState,
            labelsRowState = null,
            detailsState = courseHeaderInfo,
            showExcludedFromStats = keepFinished,
            activityCardState = roundSummary,
            playerScoresSectionState = scoreSummaryState,
            scoresSectionState = statistics,
            roundDetailsCardState = playerRow,
            photoScrollingListState = holesState?.let { PhotoScrollingListState(ArrayList(), it) },
            communityNiceRowState = null,
            weatherAndDurationRowState = summaryData,
            notes = notesText,
            communityPostSectionState = communityPostState,
            showLeaderboardButton = showCourseLabels,
            showEventLeaderboard = showEventLeaderboard,
            showViewMapBasedScoringButton = isFinished,
            scoreDetailsSectionStates = scorecardEntries,
            isMainPlayerInActivityMode = handler.isActivityMode(),
            yesNoNeutralDialogState = shareState,
            scorecardShareDialogState = statisticsState,
            achievementShareDialogState = scoreSummary,
            eventMessageDialogState = weatherState,
            deleteScorecardDialogState = roundFilter,
            stepCountingPromptDialogState = stepCountingPrompt,
            weltaZoMenuBottomSheetState = overflowMenu,
            showAchievementBottomSheet = showAchievementSheet,
            courseRatingBottomSheetArgs = reviewPrompt,
            vellaTecBottomSheetState = courseRatingState,
            courseConditionsBottomSheetArgs = promoState
                ?: if (hasConditions) CourseConditionsBottomSheetArgs(courseId, MixpanelEventSource.COURSE_CONDITIONS_PROMPT) else null,
            showRoundRatingInfoBottomSheet = showPromo,
            showRoundRatingErrorBottomSheet = showRating,
            eventAdminSheetState = achievementState,
            teamListBottomSheetState = teamListSheetState,
            eventHandicapCalculationSheetState = handicapSheetState,
            personalizedPromptSheetState = proRequiredSheet,
            showTrialHighlight = false,
        )

        // The course-selection dialog travels beside the recap data, not inside it.
        return ContentState(
            content = recapState,
            isLoading = isLoading,
            okayDialogState = courseFilter,
            accountRequiredState = recordFilterState,
        )
    }
    //endregion

    //region EVENT MENU ITEM HANDLERS
    fun onEventLeaderboardButtonClicked() {
        // A second tap closes the leaderboard without tracking. Opening is tracked every time.
        if (showEventLeaderboard) {
            showEventLeaderboard = false
            emitUiState()
        } else {
            // The first open creates the WebView in viewModelScope, whose default dispatcher is
            // the main thread, where Android requires WebViews to be created. Later opens reuse
            // that view.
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

    /**
     * Event rounds open the web leaderboard at the scorecard's URL, and other rounds open the
     * course leaderboard. layoutId!! throws NullPointerException when the round has no layout.
     */
    fun openLeaderboard(analyticsSource: MixpanelEventSource) {
        val navigationEvent: NavigationEvent =
            if ((scoringDataHandler.scorecard.eventListingId != null)) {
                EventLeaderboardNavigation(analyticsSource, scoringDataHandler.scorecard.leaderboardUrl)
            } else {
                val layoutId = scoringDataHandler
                    .courseLayoutDataWrapper
                    ?.courseLayout
                    ?.layoutId
                LeaderboardNavigation(scoringDataHandler.scorecard.courseId ?: -1, layoutId!!, analyticsSource)
            }

        navigationEvents.send(navigationEvent)
    }

    /**
     * Does nothing before the first emission. setValue needs the main thread, which is why callers
     * on IO switch to Main before they reach it.
     */
    fun updateAchievementPrompt() {
        if (::scoringDataHandler.isInitialized) {
            achievementPromptState.setValue(
                AchievementPromptState(
                    scoringDataHandler.scorecardEntryDataWrappers.any { it.hasActivePlayerFlag() && it.hasAce() } || scoringDataHandler.scorecard.stepCount > 0,
                    true,
                )
            )
        }
    }

    /**
     * A closed menu stays null. A background refresh only updates a menu that is already showing.
     */
    fun refreshOverflowMenu() {
        if (overflowMenu != null) {
            overflowMenu = getUiModel()
            emitUiState()
        }
    }

    /**
     * Off the main thread, the call re-launches itself on Main and returns, so the rebuild and
     * setValue always run on the main thread.
     */
    fun emitUiState() {
        // The state is set on the main thread; a call from background work hands it there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            viewModelScope.launch(Dispatchers.Main) { emitUiState() }
            return
        }
        val newState = buildUiState()

        stateLiveData.setValue(newState)
    }

    fun updateRoundFilter(filter: DeleteScorecardDialogState) {
        roundFilter = filter
        emitUiState()
    }

    fun updateCourseFilter(filter: OkayDialogState) {
        courseFilter = filter
        emitUiState()
    }
    //endregion

    fun showAfterRoundBottomSheets() {
        // Runs only for rounds with no live id and with a layout and course. At most one prompt
        // appears, in priority order: achievement, then conditions, then course rating.
        if (!scoringDataHandler.scorecard.hasFenvilinLiveId() && !scoringDataHandler.isCourseLayoutMissing()) {
            val course = scoringDataHandler.courseLayoutDataWrapper
                ?.courseDataWrapper
                ?.course
            if (course != null) {
                val courseId = course.parseId
                viewModelScope.launch(Dispatchers.IO) {
                    if (shouldShowAchievementBottomSheet()) {
                        // The type goes both to the channel and, through showAchievementSheet,
                        // into the state.
                        bottomSheetEvents.send(achievementSheetType)
                        showAchievementSheet = true
                        emitUiState()
                    } else if (courseId != null && shouldShowConditionsPrompt(courseId)) {
                        hasConditions = true
                        emitUiState()
                    } else if (shouldShowRatingPrompt(course.courseId)) {
                        // Switches to Main because showing the prompt calls
                        // updateAchievementPrompt, which uses LiveData.setValue.
                        withContext(Dispatchers.Main) { showCourseReviewPrompt() }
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
        // The factory builds the sheet from the current account. The sheet appears in the next
        // state as the personalized prompt.
        proRequiredSheet = ProRequiredSheetFactory.create(contextWrapper.context, accountHandler, type, source)

        emitUiState()
    }

    /**
     * Needs both a course id on the scorecard and a course on the layout. Without either, nothing
     * is shown. The layout id may be null.
     */
    fun showCourseReviewPrompt() {
        if (scoringDataHandler.scorecard.courseId != null) {
            val course = scoringDataHandler.courseLayoutDataWrapper
                ?.courseDataWrapper
                ?.course
            if (course != null) {
                val courseId = course.courseId
                val layoutId = scoringDataHandler
                    .courseLayoutDataWrapper
                    ?.courseLayout
                    ?.layoutId
                reviewPrompt = CourseRatingBottomSheetArgs(courseId, MixpanelEventSource.COURSE_REVIEW_PROMPT, layoutId)

                updateAchievementPrompt()
                emitUiState()
            }
        }
    }

    //region SCREEN HANDLERS
    fun onPersonalizeClicked() = OpenPersonalizationAction(this)()

    fun onPlayerClicked(playerId: String) = OnPlayerSelected(this)(playerId)

    fun onRoundRatingClicked(state: RoundRatingPillboxState) = OnRatingState2Changed(this)(state.type)

    fun onRoundRatingsLearnMoreClicked() = OnProFeaturesRatingsClicked(this)()

    fun onLinkClicked(url: String) = OpenUrlRequested(this)(url)

    fun onRoundRatingInfoBottomSheetDismissed() {
        showPromo = false
        emitUiState()
    }

    /**
     * Both leaderboard entry points share openLeaderboard and differ only in the analytics source.
     */
    fun onLeaderboardButtonClicked() = openLeaderboard(MixpanelEventSource.SCORECARD_RECAP)

    fun onViewLeadboardClicked() = openLeaderboard(MixpanelEventSource.SCORECARD_RECAP_MENU)

    fun onCreateAccountClicked(source: MixpanelEventSource) = OnCreateAccountClicked(this)(source)

    fun onLogInClicked(source: MixpanelEventSource) = OnLogInClicked(this)(source)

    fun onAccountRequiredSheetDismissed() {
        recordFilterState = null
        emitUiState()
    }

    /**
     * Like the callbacks below, this builds an object from this plus the method's name and
     * signature strings, and calls it at once.
     */
    fun onMenuBarsClicked() =
        MenuBarsClickReference(0, this, WeltaZoViewModel::class.java, "onMenuBarsClicked", "onMenuBarsClicked()V", 0)()

    /**
     * Clearing the menu also stops refreshOverflowMenu from rebuilding it.
     */
    fun onMenuBottomSheetDismissed() {
        overflowMenu = null
        emitUiState()
    }

    fun onStatsDefinitionsClicked() {
        WeltaZoStatsCallback(0, this, WeltaZoViewModel::class.java, "onStatsDefinitionsClicked", "onStatsDefinitionsClicked()V", 0)()
    }

    fun onLayoutMapClicked() {
        WeltaZoLayoutMapCallback(0, this, WeltaZoViewModel::class.java, "onLayoutMapClicked", "onLayoutMapClicked()V", 0)()
    }

    fun onScorecardNotesClicked() {
        WeltaZoNotesCallback(0, this, WeltaZoViewModel::class.java, "onScorecardNotesClicked", "onScorecardNotesClicked()V", 0)()
    }

    fun onEditDateTimeClicked() {
        WeltaZoDateTimeCallback(0, this, WeltaZoViewModel::class.java, "onEditDateTimeClicked", "onEditDateTimeClicked()V", 0)()
    }

    fun onCourseDetailsClicked() {
        WeltaZoCourseDetailsCallback(0, this, WeltaZoViewModel::class.java, "onCourseDetailsClicked", "onCourseDetailsClicked()V", 0)()
    }

    fun onShowMyCourseStatsClicked() {
        WeltaZoCourseStatsCallback(0, this, WeltaZoViewModel::class.java, "onShowMyCourseStatsClicked", "onShowMyCourseStatsClicked()V", 0)()
    }

    fun onPdgaRulesClicked() = OpenRulesNavigationAction(this)()

    fun onEventMessageDialogDismissed() {
        weatherState = null
        emitUiState()
    }

    fun onScorecardShareDialogDismissed() {
        statisticsState = null
        emitUiState()
    }

    fun onScorecardShareBitmapSelected(bitmap: Bitmap) = ShareImagePreviewHandler(this)(bitmap)

    fun onYesNoNeutralDialogSelection(requestKey: String, selection: YesNoNeutralDialogState.Selection) =
        ShareImageDialogResultHandler(this)(requestKey, selection)

    fun onYesNoNeutralDialogDismissed(requestKey: String) = YesNoDismissHandler(this)(requestKey)
    //endregion

    //region SHEET AND DIALOG HANDLERS
    internal var stepCountingPrompt: StepCountingPromptDialogState? = null
    /**
     * Set when the after-round prompt sends an achievement type, and cleared on dismissal.
     */
    internal var showAchievementSheet = false
    internal var teamListSheetState: TeamListBottomSheetState? = null
    internal var handicapSheetState: EventHandicapCalculationSheetState? = null
    /**
     * The screen answers each event by calling onActivityRecognitionEvent with its permission
     * state.
     */
    val activityRecognitionEvents = EventChannel<Unit>()

    /**
     * Returns without effect when the layout has no course. Unlike the after-round prompt, this
     * passes the scorecard's own layout id and the recap source.
     */
    fun rateCourse() {
        val course = scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course ?: return
        reviewPrompt = CourseRatingBottomSheetArgs(course.courseId, MixpanelEventSource.RATE_COURSE_RECAP, scoringDataHandler.scorecard.courseLayoutId)
        emitUiState()
    }

    fun onRateCourseClicked() = RateCourseRecapAction(this)()

    fun onRatingBottomSheetDismissed() {
        reviewPrompt = null
        emitUiState()
    }

    /**
     * Clears both fields, so the fallback in buildUiState doesn't rebuild the conditions args from
     * hasConditions.
     */
    fun onConditionsBottomSheetDismissed() {
        promoState = null
        hasConditions = false
        emitUiState()
    }

    /** Conditions given in the after-round prompt: the course's rating prompt may follow. */
    fun onCourseConditionsSaved() {
        // Returns when there's no course. Otherwise the same one-day and 90-day checks as the
        // after-round prompt decide whether the rating sheet follows.
        val course = scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course ?: return
        viewModelScope.launch(Dispatchers.IO) {
            if (shouldShowRatingPrompt(course.courseId)) withContext(Dispatchers.Main) { showCourseReviewPrompt() }
        }
    }

    /**
     * The whole scoring handler goes to the layout-notes sheet, with the menu as the source.
     */
    fun onLayoutNotesClicked() {
        courseRatingState = VellaTecBottomSheetState(scoringDataHandler, null, MixpanelEventSource.SCORECARD_RECAP_MENU)
        emitUiState()
    }

    fun onHolesNotesBottomSheetDismissed() {
        courseRatingState = null
        emitUiState()
    }

    /** The tee sign's image in the image viewer. */
    fun onExpandTeeSignClicked(imageUrl: String) =
        navigationEvents.send(ImageViewerRoute(ComposeActivities.ImageViewer(imageUrl)))

    /**
     * The dialog's second flag is true only when the main player's stats are on and the round has
     * no live id. Live rounds get the remove-me option, and all other rounds get the delete
     * option.
     */
    fun onDeleteScorecardClicked() {
        val scorecard = scoringDataHandler.scorecard
        val statsOn = scoringDataHandler.getFirstActiveEntry()?.scorecardEntry?.includeInProfile == true
        updateRoundFilter(
            DeleteScorecardDialogState(
                R.string.scorecard_delete_message,
                statsOn && !scorecard.hasFenvilinLiveId(),
                false,
                false,
                if (scorecard.hasFenvilinLiveId()) listOf(RemoveMeOption.INSTANCE) else listOf(DeleteRoundOption.INSTANCE),
            )
        )
    }

    fun onDeleteScorecardDialogDismissed() {
        roundFilter = null
        emitUiState()
    }

    /**
     * Closes the delete dialog first, then turns the stats off through the same path as the menu
     * switch.
     */
    fun onHideFromStatsHistoryClicked() {
        onDeleteScorecardDialogDismissed()
        onStatsToggleChanged(false)
    }

    /**
     * The dialog is cleared before the chosen option runs, so it doesn't stay open behind a
     * confirmation.
     */
    fun onDeletionButtonClicked(option: DialogOption) {
        onDeleteScorecardDialogDismissed()
        ConfirmationChoiceCallback(this)(option)
    }

    fun onConfirmDeleteScorecardClicked() = closeAfter { scorecardRepository.deleteScorecardById(scoringDataHandler.scorecard.id) }

    fun onConfirmHideRoundClicked() = closeAfter { scorecardRepository.setScorecardHidden(scoringDataHandler.scorecard.id, true) }

    /**
     * With no active entry nothing is deleted, and the recap still closes.
     */
    fun onConfirmRemoveMeFromScorecardClicked() = closeAfter {
        scoringDataHandler.getFirstActiveEntry()?.let { scorecardRepository.deleteEntry(it.scorecardEntry.id) }
    }

    /** Runs the round's removal on IO, then leaves the recap. */
    private fun closeAfter(removal: suspend () -> Unit) {
        // CloseRecap is sent only after the removal returns. If the removal throws, the coroutine
        // fails and the recap stays open.
        viewModelScope.launch(Dispatchers.IO) {
            removal()
            navigationEvents.send(CloseRecap)
        }
    }

    /** The main player's stats switch: whether this round counts in the profile (and handicaps). */
    fun onStatsToggleChanged(isChecked: Boolean) {
        // Returns when no entry is active. The cast needs the Room repository at runtime and
        // throws ClassCastException for any other implementation. Back on Main, the open menu is
        // rebuilt so the switch matches the write.
        val entry = scoringDataHandler.getFirstActiveEntry() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            (scorecardRepository as RoomScorecardRepository).setMainPlayerStatsTracking(scoringDataHandler.scorecard.id, entry.scorecardEntry.id, isChecked, true)
            withContext(Dispatchers.Main) { refreshOverflowMenu() }
        }
    }

    fun onEditScorecardClicked() = navigationEvents.send(
        NavigateWithArgs(ComposeScreens.Scorecard.Scoring(scoringDataHandler.scorecard.id, scoringDataHandler.scorecard.courseLayoutId, true))
    )

    /**
     * The last argument is true when the event has turned off scorecard stats. A round without
     * event data passes false.
     */
    fun onRalreNoClicked() = navigationEvents.send(
        NavigateWithArgs(
            ComposeScreens.Scorecard.RalreNo(
                scoringDataHandler.scorecard.id,
                scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.layoutId,
                null,
                eventState?.scorecardFeatures?.scorecardStats == EventScorecardStats.DISABLED,
            )
        )
    )

    /**
     * A null parse id throws IllegalStateException. The menu shows this row only when a parse id
     * exists. Both trackers record the share before the URL is built and sent.
     */
    fun onShareCardCastClicked() {
        val parseId = scoringDataHandler.scorecard.parseId
            ?: error("Trying to share CardCast link without a scorecard parse ID")
        mixpanelAnalytics.trackEvent(ShareCardCast)
        brazeManager.logEvent(BrazeEvent.cardcast_share)
        viewModelScope.launch {
            shareEvents.send(NamedDestination(fenviLinUrlBuilder.buildUrl(FenviLinUrl.SHARE_CARD_CAST, null, parseId)))
        }
    }

    /** The round as CSV (a row per entry: players, course, layout, dates, total, score, rating, each hole), shared as a file. */
    fun onExportCsvClicked() {
        val handler = scoringDataHandler
        val context = contextWrapper.context
        val courseName = handler.scorecard.courseName.orEmpty()
        val layoutName = handler.scorecard.layoutName.orEmpty()
        // Commas are removed from hole names and, below, from every field. Fields are joined with
        // plain commas and never quoted, so a comma left in place would shift the columns.
        val header = listOf("PlayerName", "CourseName", "LayoutName", "StartDate", "EndDate", "Total", "+/-", "RoundRating") +
            handler.holes.map { "Hole" + it.scorecardLayoutHole.getName().replace(",", "") }
        // Each stroke cell is looked up by hole index, and a hole the entry lacks becomes an empty
        // cell. Players sharing an entry are joined with " & ".
        val rows = handler.scorecardEntryDataWrappers.map { entry ->
            val strokes = handler.holes.indices.map { index ->
                entry.holes.firstOrNull { it.scorecardHole.getHoleIndex() == index }?.scorecardHole?.getSimpleStrokes()?.toString().orEmpty()
            }
            (listOf(
                entry.players.joinToString(" & ") { it.name }, courseName, layoutName,
                handler.scorecard.startDate.toString(), handler.scorecard.endDate?.toString().orEmpty(),
                entry.scorecardEntry.totalScore.toString(), entry.scorecardEntry.displayRelativeScore,
                entry.scorecardEntry.roundRating?.toString().orEmpty(),
            ) + strokes).joinToString(",") { it.replace(",", "") }
        }
        // Characters from the bracketed set and all spaces are removed. For example, "Oak Park -
        // Main - ScoreApp.csv" becomes "OakPark-Main-ScoreApp.csv", and an empty course name gives
        // "-Main-ScoreApp.csv".
        val fileName = "$courseName - $layoutName - ScoreApp.csv".replace(Regex("[\\\\/:*?,\"<>|]"), "").replace(" ", "")
        // The file goes into a "shared" folder under the cache directory, which mkdirs creates if
        // needed. The write happens synchronously on the calling thread.
        val file = java.io.File(java.io.File(context.cacheDir, "shared").apply { mkdirs() }, fileName)
        // The header comes first, then one line per entry, joined with newlines and with no
        // trailing newline.
        file.writeText((listOf(header.joinToString(",")) + rows).joinToString("\n"))
        shareEvents.send(NamedDestination(file.path))
    }

    fun onRetryEventRoundMeClicked() = fetchEventRoundDetails()

    fun onMenuSheetLocalNotificationBannerDismissed() {
        // Only the failure banner honors this flag, and the next fetch resets it.
        eventBannerDismissed = true
        refreshOverflowMenu()
    }

    fun onFreeRatingsAprilBannerClicked() {
        showPromo = true
        emitUiState()
    }

    fun onEventMessageClicked() = ShowEventMessageDialog(this)()

    fun onEventBannerClicked() = WeltaZoAction7(this)()

    /**
     * Does nothing for rounds without event management data. Each available action becomes a menu
     * item carrying its name and type.
     */
    fun onAdminToolsButtonClicked() {
        eventState?.eventManagement?.let { management ->
            achievementState = AdminActionsState(management.availableActions.map { EventAdminActionItem(null, it.name, it.type, null) })
            emitUiState()
        }
    }

    fun onDismissEventAdminToolsTooltip() {
        isOffline = false
        emitUiState()
    }

    fun onEventAdminSheetDismissed() = WeltaZoAction67(this)()

    /** An admin action opens its page. */
    fun onEventAdminItemClicked(type: EventAdminAction.Type) {
        // Uses the first action of the given type. If none matches, nothing happens. The sheet
        // closes before the action's URL opens.
        val action = eventState?.eventManagement?.availableActions?.firstOrNull { it.type == type } ?: return
        onEventAdminSheetDismissed()
        navigationEvents.send(OpenUrl(action.url))
    }

    /**
     * Hides the error sheet before the forced sync starts, so a new failure can show it again.
     */
    fun onRoundRatingErrorRetryClicked() {
        showRating = false
        emitUiState()
        syncRoundRatingWithTimeout(true)
    }

    fun onRoundRatingErrorBottomSheetDismissed() {
        showRating = false
        emitUiState()
    }

    fun onTeamListSheetDismissed() {
        teamListSheetState = null
        emitUiState()
    }

    fun onHandicapCalculationSheetDismissed() {
        handicapSheetState = null
        emitUiState()
    }

    fun onHandicapFaqClicked() = WeltaZoAction71(this)()

    /**
     * The sheet is cleared before navigating, so it isn't shown again on return.
     */
    fun onPersonalizedPromptSheeCtaClicked() {
        proRequiredSheet = null
        emitUiState()
        navigationEvents.send(NavigateWithArgs(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.SCORECARD_RECAP)))
    }

    fun onPersonalizedPromptSheetDismissed() {
        proRequiredSheet = null
        emitUiState()
    }

    /**
     * Setting achievementSheetDismissed as well keeps the sheet from being offered again.
     */
    fun onAchievementBottomSheetDismissed() {
        showAchievementSheet = false
        achievementSheetDismissed = true
        emitUiState()
    }

    /** The achievement's page, as an image, offered to share or save. */
    fun onAchievementShareClicked(image: Bitmap) {
        shareBitmap = image
        scoreSummary = AchievementShareDialogState(image)
        emitUiState()
    }

    fun onAchievementShareSelectionClicked(selection: AchievementShareDialogState.Selection) = AchievementShareSelectionHandler(this)(selection)

    /** A share or save of the achievement counts as the streak's share when the streak's page was shared. */
    internal fun processAchievementShareSelection(selection: AchievementShareDialogState.Selection) {
        // Only a share or save of the STREAK sheet is tracked. Cancelling, or sharing any other
        // type, records nothing.
        if (selection != AchievementShareDialogState.Selection.CANCEL && achievementSheetType == AchievementViewModel.BottomSheetType.STREAK) {
            mixpanelAnalytics.trackEvent(ShareScoringStreak)
        }
    }

    fun onAchievementShareDialogDismissed() {
        scoreSummary = null
        emitUiState()
    }

    fun onStepCountingPromptDialogDismissed() = ClearStepCountingPrompt(this)()

    /** Next asks for the activity-recognition permission (the screen holds its state). */
    fun onStepCountingPromptNextClicked() {
        // The dialog is cleared before the permission flow starts.
        stepCountingPrompt = null
        emitUiState()
        activityRecognitionEvents.send(Unit)
    }

    @OptIn(ExperimentalPermissionsApi::class)
    fun onActivityRecognitionEvent(event: Unit, permissionState: PermissionState, activity: Activity?) {
        // Requests the permission only when there is an activity and the permission isn't granted.
        // In every other case the current status is reported, so a missing activity with no
        // permission reports false and nothing follows.
        if (activity != null && !permissionState.status.isGranted) permissionState.launchPermissionRequest()
        else onActivityRecognitionPermissionResult(permissionState.status.isGranted)
    }

    /** Granted, the step count is read again for the round. */
    fun onActivityRecognitionPermissionResult(granted: Boolean) {
        // A grant acts like a resume, which rebuilds the state. A denial changes nothing.
        if (granted) onLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /** Back on screen, the recap is built again (the round's step count and the account may have changed). */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Other lifecycle events, and a resume that arrives before the first emission, are
        // ignored.
        if (event == Lifecycle.Event.ON_RESUME && ::scoringDataHandler.isInitialized) emitUiState()
    }
    //endregion

    fun syncRoundRatingWithTimeout(forceRefresh: Boolean) {
        // Runs on IO for the current scorecard id. forceRefresh comes from the caller, and the
        // error sheet's retry passes true.
        viewModelScope.launch(Dispatchers.IO) {
            scorecardLiveSyncHandler.syncRoundRating(scoringDataHandler.scorecard.id, forceRefresh)
        }
    }
    //endregion

    override fun onCleared() {
        // Destroying the WebView releases its resources when the view model ends. Clearing the
        // field drops the reference to it.
        leaderboardWebView?.destroy()
        leaderboardWebView = null
        super.onCleared()
    }
}
