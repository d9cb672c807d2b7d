/*
 * Builds the course details screen. It combines four repository flows into one LiveData of screen
 * state: the player's own rating, the layouts, the course details and the main player. Each
 * emission is stored in fields, and the whole state is rebuilt from those fields. The first
 * emission starts a refresh that syncs the course, its conditions and configuration, then events
 * and traffic on the IO dispatcher, while init separately fetches photos and reviews. Click
 * handlers change fields such as sheets, dialogs, selections and focus flags, then call
 * updateState, which rebuilds on the main-thread scope and writes into the same LiveData. One-off
 * navigation, directions and add-photo requests go out through event channels rather than state.
 */
package com.fenvilin.android.screens.course.details

import app.course.accessibility.AccessibilitySectionState
import actions.DirectionsAction
import android.location.Location
import android.net.Uri
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.composables.CourseBadgeSectionState
import app.ui.composables.CourseBadgeItemState
import app.ui.composables.CourseBadgeHighlightState
import braze.BrazeManager
import android.content.ClipboardManager
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseDetailsDataWrapper
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.FetchCourseConfigurationRequest
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandler
import com.fenvilin.android.data.course.photo.ParseCoursePhoto
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.course.rating.ParseCourseRating
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardHolesWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import com.fenvilin.android.prompting.PromptVisibilityChecker
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.ui.course.details.CourseDetailsBannerState
import app.screens.state.CourseTrafficChartDaySelectorState
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.stats.ui.ValueWithTrendState
import com.fenvilin.android.utils.date.DateTimeFormatting
import app.ui.state.PlayerIdentity
import scorecard.StrokesAndRelativeScoreState
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import app.ui.state.TimesPlayedState
import contact.ContactState
import app.resources2.ResourceStringProvider
import coroutines.AppDispatchers
import core.GetDirectionsAction
import core.ShowMapOptionsAction
import api.course.serializers.BusynessMapping
import api.course.serializers.CourseEvent
import api.course.serializers.CourseEventBanner
import api.course.serializers.DetailedCourseTraffic
import api.course.serializers.DetailedTraffic
import api.course.serializers.TrafficData
import api.course.serializers.CourseTraffic
import api.course.serializers.TrafficSummary
import app.coursedetails.state2.CourseDetailsScreenState
import coursestate.OpenDirectionsNavigation
import coursestate.PlayCourseNavigation
import app.ralteren.ResourceWrapper
import app.coursedetails.state2.MyCourseStatsDataWrapper
import coursestate.UpgradeNavigation
import coursestate.UploadPhotosNavigation
import app.util.time.RelativeTimeFormatter
import app.ui.compose5.formatDistance
import app.scorecard.rating.roundRatingPillboxState
import course.event.CourseEventState
import eventsection.EventsSectionPlaceholder
import eventsection.EventsSectionState
import formatting.formatDecimal
import formatting.formatToDistances
import ratingutils.roundRating
import app.compose.items.StatsFactory
import com.regasoftware.fenvilin.R
import app.course.state2.DifficultyListRowState
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.coursedetails.state.CourseTerrainRowStateMapper
import info.CourseSheetHidden
import app.coursedetails.state.CourseDetailsViewState
import app.course.state2.CourseInfoState
import infotab.AddPhotoTile
import infotab.AmenityFactoids
import app.course.state2.ConditionsRowState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.CourseInfoItemState
import app.course.state2.PhotosRowState
import infotab.HeaderTile
import infotab.HighlightsState
import app.course.state2.BeforeYouGoItemState
import app.course.state2.BeforeYouGoSectionState
import infotab.LayoutStatsComparator
import app.dialogs.ChoiceDialogState
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import app.sheets.conditions.CourseConditionsBottomSheetArgs
import com.google.android.gms.maps.model.LatLng
import infotab.LayoutStatsState
import infotab.LoadingTile
import app.course.state2.CourseAerialImageState
import infotab.MapPreviewState
import infotab.MapTile
import infotab.PhotoTile
import app.course.state2.CourseRatingRowState
import app.course.state2.RatingRowState
import app.course.state2.RatingLabelState
import app.course.state2.CourseStatsViewState
import infotab.ThumbnailState
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import course.layout.state.RoundRatingLabelState
import layouts.EntryStatsDataWrapper
import layouts.HoleRowState
import layouts.LayoutCardState
import layouts.LayoutDetailState
import layouts.LayoutHeaderState
import course.layout.state.LayoutStatsRowState
import course.layout.state.ParAndRoundRatingState
import course.layout.state.UserStats
import layouts.LayoutStatsCardState
import layouts.LayoutSummaryState
import course.layout.state.LayoutHeaderRowState
import layouts.ScoringAverageLocked
import course.layout.state.CourseLayoutGlobalStatsAverageState
import layouts.ScoringAverageUnavailable
import course.layout.state.AvailableState2
import course.layout.state.CourseLayoutViews
import mixpanel.CourseNameProperties
import mixpanel.CourseStatsViewedEvent
import mixpanel.GetDirectionsEvent
import app.analytics.AnalyticsTracker
import mixpanel.PlayCourseClickedEvent
import app.network.ApiSuccess
import prompts.PromptState
import app.reviews2.DetailedRatingRowState
import app.reviews2.DetailedRatingSectionState
import app.reviews.ReviewsSectionState
import app.reviews.reviewsSectionItemState
import scorecards.ActiveScorecardMapper
import scorecards.ActiveScorecardItem
import app.ui.rounds.CourseRoundsViewState
import kotlinx.collections.immutable.toPersistentList
import scorechart.HoleBreakdownRowState
import scorechart.HoleBreakdownState
import scorechart.RoundPointState
import scorechart.ScoreChartState
import scores.ScoreState
import app.events.UpcomingEventsState
import app.coursedetails.layouts.LayoutsContentState
import app.ui.compose6.FenviLinTabRowState
import app.ui.compose6.FenviLinTabState
import app.coursesearch.filters.TourState
import app.screens.state.Detailed
import app.screens.state.CourseTrafficBarState
import app.screens.state.CourseTrafficBarChartState
import traffic.TrafficLoadingState
import app.screens.state.CourseTrafficChartHeaderState
import app.screens.state.SelectedCourseTrafficBarInfoState
import traffic.TrafficUnavailableState
import app.course.traffic.CourseTrafficChartState
import trends.TrendValueState
import uistate.LoadedUiState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.helpers.createBanner
import settings.FenviLinUrlBuilder
import api.UserApi
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.navigation.ComposeActivities
import com.google.android.gms.location.FusedLocationProviderClient
import events.EventChannel
import app.coursedetails.state.LayoutsState
import course.layout.state.CourseLayoutsSectionState

/**
 * savedStateHandle and playerRepository are plain constructor parameters, not properties. They are
 * read only while the properties initialize (the route and the combine) and are not kept
 * afterwards.
 */
class CourseDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    playerRepository: PlayerRepository,
    private val appDispatcher: AppDispatchers,
    private val courseRatingRepository: CourseRatingRepository,
    private val courseRepository: CourseRepository,
    private val courseListRepository: CourseListRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val roomCourseConditionsRepository: CourseConditionsRepository,
    private val scorecardRepository: ScorecardRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val coursePhotosSyncHandler: CoursePhotosSyncHandler,
    private val accountHandler: AccountHandler,
    private val clipboardManager: ClipboardManager,
    private val resourceWrapper: ResourceWrapper,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val dateHandler: RelativeTimeFormatter,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    private val scorecardSetupQuickStartHelper: ScorecardStartupQuickStartHelperImpl,
    private val userApi: UserApi,
    private val proPromptingManager: PromptVisibilityChecker,
) : ViewModel() {

    /**
     * Set only inside the combine, from the latest course details emission. refresh,
     * getCourseEvents, getCourseTraffic and updateState check isInitialized first.
     * buildScreenState and the click handlers read it unchecked, so they need the first emission
     * to have arrived.
     */
    private lateinit var courseDetailsDataWrapper: CourseDetailsDataWrapper
    /**
     * Set only by onLocationPermissionResult. While it is null, the header shows no distance to
     * the course.
     */
    private var userLocation: Location? = null
    /**
     * Latest main player from the combine. Its image becomes the avatar in the scorecard stats,
     * and it is passed to each review's item state.
     */
    private var player: Player? = null
    /**
     * The pull-to-refresh flag shown on screen. refresh sets it to its argument, and the refresh
     * coroutine clears it once every sync step has finished.
     */
    private var isRefreshing = false
    /**
     * Null means the photos are not fetched yet, and the gallery shows loading tiles. An empty
     * list means the fetch succeeded with no photos. A failed fetch leaves it as it was.
     */
    private var photos: List<ParseCoursePhoto>? = null
    /**
     * Read after syncCourseDetails downloads conditions, and again when the conditions sheet
     * closes. While it is null, the conditions row shows the UNKNOWN status label and color.
     */
    private var courseConditions: CourseConditions? = null
    /**
     * The current player's own rating for this course, from the combine. Its overall rating
     * becomes myRating in the reviews section, and its layoutId preselects the layout in the
     * write-review sheet.
     */
    private var courseRating: CourseRating? = null
    private var hasLayoutUpdates = false
    /**
     * The distance formatters take a metric flag, so these unit flags are passed negated wherever
     * a distance or length is formatted.
     */
    private var useImperialDistanceUnits = false
    private var useImperialLengthUnits = false
    /**
     * Null shows TrafficLoadingState. A DetailedTraffic gives the bar chart, and a TrafficSummary
     * gives the unavailable state. Any other value also shows loading. Try-again sets it back to
     * null before refetching.
     */
    private var courseTraffic: TrafficData? = null
    /**
     * Null shows the loading placeholder in the events section. getCourseEvents sets it to null on
     * any unsuccessful fetch too, so a failure looks the same as loading.
     */
    private var courseEvents: List<CourseEvent>? = null
    /**
     * Set and cleared together with courseEvents. When present, it takes the banner slot unless
     * the course is unavailable or permanently closed.
     */
    private var courseEventBanner: CourseEventBanner? = null
    /**
     * Hour of the tapped traffic bar. Null hides the selection info. Tapping the same bar again
     * clears it, and so does picking another day.
     */
    private var selectedTrafficHour: Int? = null
    /**
     * Flips to true when getStatsData finishes and is never reset. Until then the stats tab
     * reports loading.
     */
    private var statsLoaded = false
    /**
     * Set by onLivePlayerCountClicked and cleared by onFocusCourseTrafficComplete. It is passed
     * straight through to the info tab state.
     */
    private var isHeaderCollapsed = false
    /**
     * Set by onFocusLayouts and cleared by onFocusLayoutsComplete. It is passed through like the
     * header flag.
     */
    private var isMapExpanded = false
    private var isAboutExpanded = false
    /**
     * True only while getRoundsData waits for the scorecards, so the rounds tab shows its loading
     * state during the fetch.
     */
    private var isLoadingRounds = false
    private var promptState: PromptState? = null
    /**
     * Non-null while the photo source dialog is shown. onAddPhotoClicked sets it for signed-in
     * users, and choosing a source or dismissing the dialog clears it.
     */
    private var photoSourceDialog: ChoiceDialogState? = null
    /**
     * Set when a ShowMapOptionsAction arrives through onDirectionsAction. It holds that action's
     * title and options.
     */
    private var mapOptionsSheet: MapOptionsSheetState? = null
    private var tourState: TourState? = null
    /**
     * Args of the write-review sheet. Closing the sheet clears it and refetches reviews so a new
     * review appears.
     */
    private var writeReviewState: CourseRatingBottomSheetArgs? = null
    /**
     * Args of the conditions sheet. Dismissing the sheet clears it and rereads the stored
     * conditions.
     */
    private var reviewPromptState: CourseConditionsBottomSheetArgs? = null
    /**
     * Args of the report sheet for one review, set by onReportRatingClicked.
     */
    private var reviewSheetState: ReportRatingBottomSheetArgs? = null
    /**
     * Set by every action that needs a signed-in account (photos, reviews, likes, reports,
     * conditions) and cleared when the sheet is dismissed.
     */
    private var accountRequiredSheet: AccountRequiredBottomSheetState? = null
    /**
     * Passed as the local notification banner, outside the loaded content. It is set after a
     * report and cleared when dismissed.
     */
    private var notificationBanner: LocalNotificationBannerState? = null

    /**
     * Decoded from the navigation arguments in the saved state. courseId and showBackToTour both
     * come from this route.
     */
    private val route: ComposeScreens.Course.Details =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Course.Details>())
    private val courseId: Int = route.courseId

    /**
     * combine emits only after each of the four flows has emitted once, then runs again on any new
     * emission with the latest value of each. The lambda stores every value in fields, so later
     * rebuilds by updateState use the same data as this one.
     */
    val stateLiveData: LiveData<ScreenState> = combine(
        courseRatingRepository.observeForCourse(courseId),
        courseLayoutRepository.observeLayoutWrappers(courseId),
        courseRepository.observeCourseDetails(courseId),
        playerRepository.observeMainPlayer(),
    ) { courseRating, layoutWrappers, courseDetailsDataWrapper, player ->
        this.courseRating = courseRating
        // Both lists receive the same emission. layoutWrappers feeds the layout cards, play and
        // leaderboards, and allLayoutWrappers is searched for each review's layout.
        this.layoutWrappers = layoutWrappers
        this.allLayoutWrappers = layoutWrappers
        this.courseDetailsDataWrapper = courseDetailsDataWrapper
        this.player = player
        // The first course data starts the refresh: the course's sync, conditions, events and traffic.
        if (isFirstStateUpdate) {
            // Cleared before refresh runs, so later emissions of any of the four flows never start
            // another automatic refresh.
            isFirstStateUpdate = false
            refresh(false)
        }
        // The built state becomes the LiveData value. This is the same build that updateState runs
        // after a field changes.
        buildScreenState()
    }.asLiveData()

    /**
     * EventChannel carries one-off requests to the UI. Directions have their own channel, and
     * every other screen, activity or Intent request goes through navigationEvents.
     */
    val directionsEvents = EventChannel<Any>()
    val navigationEvents = EventChannel<Any>()
    /** true: take a picture, false: pick images (the choice made in the photo source dialog). */
    val addPhotoEvents = EventChannel<Boolean>()

    /**
     * Filled by getStatsData and keyed by layout id. Each entry is reduced to whether it is
     * complete, whether it covers every layout hole, and its total score. getStatsData writes it
     * on the IO dispatcher while the builds read it on the main thread.
     */
    private val finishedScorecardEntriesByLayout = ConcurrentHashMap<Int, List<EntryStatsDataWrapper>>()
    private var layoutWrappers: List<CourseLayoutDataWrapper> = emptyList()
    private var allLayoutWrappers: List<CourseLayoutDataWrapper> = emptyList()
    /**
     * Full entry wrappers per layout, also from getStatsData. The score chart and the hole
     * breakdown read these, while the cards use the reduced map above.
     */
    private val scorecardEntryDataWrappersByLayout = ConcurrentHashMap<Int, List<MyCourseStatsDataWrapper>>()
    /**
     * Used as the layouts section only while no layout wrappers have arrived. Once there are
     * layouts, buildScreenState builds a LayoutsState instead.
     */
    private var mapState: LayoutsContentState = CourseSheetHidden
    var isInitialLoad = true
    /**
     * The selected tab. It changes only in onTabSelected, after the Pro checks there have passed.
     */
    private var selectedTab = CourseDetailTabRowState.Tabs.Info
    /**
     * Replaced by each successful syncReviews, while a failed fetch keeps the previous list. The
     * indices passed to the like, report and review handlers point into this list.
     */
    private var courseReviews: List<ParseCourseRating> = emptyList()
    /**
     * The day shown in the traffic chart. Each detailed traffic fetch resets it to the server's
     * current day, so a refresh replaces a day the user picked.
     */
    private var selectedTrafficDay = CourseTrafficChartDaySelectorState.Day.MONDAY
    private var isFirstStateUpdate = true
    /**
     * Chart marker chosen per layout in the stats tab. A layout with no key selects its last
     * completed round.
     */
    private val markerIndicesByLayout = LinkedHashMap<Int, Int>()
    /**
     * Layout ids whose hole breakdown is expanded, toggled by
     * onToggleHoleBreakdownVisibilityClicked.
     */
    private val layoutIdsOfExpandedHoleBreakdowns = LinkedHashSet<Int>()
    /**
     * Layouts the player has played, from getStatsData. Their order is the index order that
     * decides which stats card may show the upsell.
     */
    private var playedLayoutWrappers: List<CourseLayoutDataWrapper> = emptyList()
    /**
     * Scorecards for the rounds tab. onScorecardClicked resolves its index against this list.
     */
    private var scorecards: List<ActiveScorecardItem> = emptyList()

    /**
     * Photos, then reviews, are fetched one after the other on IO, followed by one rebuild. If
     * course details have not arrived by then, updateState posts Loading instead.
     */
    init {
        viewModelScope.launch(appDispatcher.io) {
            syncPhotos()
            syncReviews()
            updateState()
        }
    }

    /**
     * Returns without any change before course details arrive. A success replaces both the events
     * and the banner.
     */
    suspend fun getCourseEvents() {
        if (!this::courseDetailsDataWrapper.isInitialized) return
        val result = courseRepository.fetchCourseEvents(courseDetailsDataWrapper.course.parseId)
        if (result is ApiSuccess) {
            val eventsResult = result.value.data
            courseEvents = eventsResult.events
            courseEventBanner = eventsResult.banner
            return
        }
        // Any non-success clears both. The events section then falls back to its loading
        // placeholder, and the event banner disappears.
        courseEvents = null
        courseEventBanner = null
    }

    /**
     * Stores whatever the repository returns, whatever its type. Only a DetailedTraffic moves the
     * selected chart day.
     */
    suspend fun getCourseTraffic() {
        if (!this::courseDetailsDataWrapper.isInitialized) return
        courseTraffic = courseRepository.fetchCourseTraffic(courseDetailsDataWrapper.course.parseId)
        val availableTraffic = courseTraffic as? DetailedTraffic
        if (availableTraffic != null) {
            // The server's day index 0 to 6 maps to Monday to Sunday. Any other index throws
            // IllegalStateException out of this suspend function.
            selectedTrafficDay = when (availableTraffic.trafficData.currentDayOfWeek) {
                0 -> CourseTrafficChartDaySelectorState.Day.MONDAY
                1 -> CourseTrafficChartDaySelectorState.Day.TUESDAY
                2 -> CourseTrafficChartDaySelectorState.Day.WEDNESDAY
                3 -> CourseTrafficChartDaySelectorState.Day.THURSDAY
                4 -> CourseTrafficChartDaySelectorState.Day.FRIDAY
                5 -> CourseTrafficChartDaySelectorState.Day.SATURDAY
                6 -> CourseTrafficChartDaySelectorState.Day.SUNDAY
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Rebuilds twice: once to show the rounds loading state and once with the result. Date(0) is
     * the epoch, the earliest possible date, and each scorecard is wrapped in an
     * ActiveScorecardItem, whose list order is what onScorecardClicked indexes.
     */
    suspend fun getRoundsData() {
        isLoadingRounds = true
        updateState()
        scorecards = scorecardRepository.getScorecardsSince(courseId, Date(0)).map(::ActiveScorecardItem)
        isLoadingRounds = false
        updateState()
    }

    suspend fun getStatsData() {
        // Layouts with no scorecard entries get no key in the maps, so the stats tab leaves them
        // out.
        playedLayoutWrappers = courseLayoutRepository.getPlayedLayoutWrappers(courseId)
        // Each played layout is queried in turn, waiting for each result before the next query.
        for (playedLayout in playedLayoutWrappers) {
            val entryDataWrappers = scorecardRepository.getEntryDataWrappersForLayout(playedLayout.courseLayout.layoutId)
            if (entryDataWrappers.isNotEmpty()) {
                scorecardEntryDataWrappersByLayout[playedLayout.courseLayout.layoutId] = entryDataWrappers
                // An entry counts as including all holes when it has at least as many hole
                // wrappers as the layout. On an 18-hole layout, 18 qualifies and 9 does not. Only
                // entries that are both complete and cover all holes later feed averages and best
                // scores.
                finishedScorecardEntriesByLayout[playedLayout.courseLayout.layoutId] = entryDataWrappers.map {
                    EntryStatsDataWrapper(it.entry.isComplete, it.holes.size >= playedLayout.courseLayoutHoleDataWrappers.size, it.entry.totalScore)
                }
            }
        }
        // Set even when no layout had entries. The stats tab then stops loading and shows an empty
        // list.
        statsLoaded = true
    }

    /**
     * Each step is awaited in order: course sync, layout sync, conditions download and local read,
     * then the configuration fetch. refresh guarantees that courseDetailsDataWrapper is set before
     * this runs.
     */
    suspend fun syncCourseDetails() {
        courseRepository.syncCourse(courseDetailsDataWrapper.course.parseId)
        hasLayoutUpdates = courseLayoutRepository.sync(courseDetailsDataWrapper.course.courseId)
        roomCourseConditionsRepository.downloadConditions(listOf(courseDetailsDataWrapper.course.parseId))
        // Read back from the repository after the download, so courseConditions reflects the newly
        // downloaded record, if any.
        courseConditions = courseConditionsRepository.getByCourseParseId(courseDetailsDataWrapper.course.parseId)
        val courseId = courseDetailsDataWrapper.course.courseId
        // updatedAt of the stored layout configuration, or null when there is none. It goes into
        // the configuration request together with the course id.
        val lastUpdated = courseDetailsDataWrapper.layoutConfig?.updatedAt
        courseRepository.fetchCourseConfiguration(FetchCourseConfigurationRequest(courseId, lastUpdated))
    }

    /**
     * Only a Success sets photos. Any other response leaves the field as it was, so before the
     * first success the gallery keeps its loading tiles.
     */
    suspend fun syncPhotos() {
        val response = coursePhotosSyncHandler.fetchPhotos(courseId)
        if (response is ParseCloudResponse.Success) {
            photos = response.data.coursePhotos
        }
    }

    /**
     * Fetches the course-page review set, sorted as recommended.
     */
    suspend fun syncReviews() {
        val response = courseRepository.fetchReviews(
            courseId,
            CourseRepository.CourseReviewFetchType.coursePage,
            CourseReviewsScreenState.SortType.RECOMMENDED
        )
        if (response is ParseCloudResponse.Success) {
            // A success with null reviews becomes an empty list, so a previously shown list is
            // cleared.
            courseReviews = response.data.reviews ?: emptyList()
        }
    }

    /**
     * Builds one card per layout, in input order. Only the card at index 0 gets the first-row flag
     * and can show the upsell.
     */
    fun buildLayoutCards(layoutWrappers: List<CourseLayoutDataWrapper>): List<LayoutCardState> =
        layoutWrappers.mapIndexed { index, layoutWrapper ->
            val entryStatsDataWrappers =
                finishedScorecardEntriesByLayout[layoutWrapper.courseLayout.layoutId] ?: emptyList()
            val context = contextWrapper.context
            val useImperialLength = useImperialLengthUnits
            val useImperialDistance = useImperialDistanceUnits
            val isFirst = index == 0
            val player = player
            val accountHandler = accountHandler
            // Only complete entries that cover every hole count toward the average and the best
            // score.
            val finishedEntries = entryStatsDataWrappers.filter { it.isCompleted && it.includesAllHoles }
            // A layout with no course wrapper, or no course in it, gets course id 0.
            val courseId = layoutWrapper.courseDataWrapper?.course?.courseId ?: 0
            val layoutId = layoutWrapper.courseLayout.layoutId
            val titleState = LayoutHeaderRowState(layoutWrapper.courseLayout.name, isFirst)
            val holeCount = layoutWrapper.courseLayoutHoleDataWrappers.size
            val par = layoutWrapper.totalPar
            // Formatted with the default locale's number format, so a total of 2450 reads as 2,450
            // in an English locale.
            val lengthText = NumberFormat.getNumberInstance().format(layoutWrapper.getTotalDistance(useImperialLength))
            val lengthState = LayoutStatsRowState(holeCount, par, lengthText, useImperialLength)
            val locationState =
                LayoutDetailState.locationState(context, layoutWrapper, useImperialDistance, useImperialLength)
            // The par round rating rounded to the nearest whole number, so 56.4 becomes 56. With
            // no rating there is no label.
            val difficultyState = layoutWrapper.courseLayout.parRoundRating?.let { RoundRatingLabelState(it.roundToInt()) }
            val scoringAverageState = LayoutDetailState.scoringAverageState(accountHandler, layoutWrapper)
            // ifEmpty turns only an empty string into null. A note made only of spaces is kept.
            val notes = layoutWrapper.courseLayout.notes?.ifEmpty { null }
            // Only for Pro accounts with at least one entry on this layout. Totals of 60, 62 and
            // 63 average 61.67, which rounds to 62. On par 54, that is a relative score of 8,
            // formatted by formatRelativeScore. The count passed to UserStats is every entry,
            // finished or not.
            val scorecardStats = if (accountHandler.isPro() && entryStatsDataWrappers.isNotEmpty()) {
                val averageStrokes = if (finishedEntries.isNotEmpty()) {
                    var totalStrokes = 0
                    for (entry in finishedEntries) {
                        totalStrokes += entry.totalStrokes
                    }
                    (totalStrokes.toDouble() / finishedEntries.size).roundToInt()
                } else {
                    null
                }
                val averageRelativeScore = if (averageStrokes != null) averageStrokes - layoutWrapper.totalPar else null
                val playerImage = PlayerIdentity(player?.imageFileOrUrl)
                val averageScore = if (averageStrokes != null && averageRelativeScore != null) {
                    StrokesAndRelativeScoreState(averageStrokes, averageRelativeScore.formatRelativeScore())
                } else {
                    null
                }
                // Lowest total among finished entries, or null when there are none.
                val bestStrokes = finishedEntries.minOfOrNull { it.totalStrokes }
                UserStats(playerImage, averageScore, bestStrokes, entryStatsDataWrappers.size)
            } else {
                null
            }
            // Holes are shown in rows of nine.
            val holeRows = layoutWrapper.courseLayoutHoleDataWrappers.chunked(9) { holes -> HoleRowState(holes.toList(), useImperialLength) }
            val shortestHoleLength = layoutWrapper.courseLayout.typicalHoleLengthLowerMeters
            val longestHoleLength = layoutWrapper.courseLayout.typicalHoleLengthUpperMeters
            // Both typical hole-length bounds are needed. If either is missing, there is no range
            // text.
            val lengthRange = if (shortestHoleLength != null && longestHoleLength != null) {
                context.getString(
                    2131887834,
                    shortestHoleLength.formatToDistances(context, false, !useImperialLength),
                    longestHoleLength.formatToDistances(context, true, !useImperialLength)
                )
            } else {
                null
            }
            // Only the first card can show it, and only while a trial is active.
            val showProUpsell = isFirst && accountHandler.isTrialActive()
            LayoutCardState(
                courseId,
                layoutId,
                titleState,
                lengthState,
                locationState,
                difficultyState,
                scoringAverageState,
                notes,
                scorecardStats,
                holeRows,
                lengthRange,
                showProUpsell
            )
        }

    /**
     * Builds one hour's bar for the selected day. buildScreenState calls it for hours 6 through
     * 21.
     */
    fun buildTrafficBarState(trafficData: DetailedCourseTraffic, hour: Int): CourseTrafficBarState {
        // The table row is the selected day's position in its enum, and the column is the hour.
        // The stored value is raised by 4, so a historical 0 draws as 4 and a 30 as 34.
        val value = trafficData.historicalTraffic[selectedTrafficDay.ordinal][hour] + 4
        val selectedDay = selectedTrafficDay
        // The same 0 to 6, Monday to Sunday mapping as getCourseTraffic. An index outside that
        // range throws here as well.
        val currentDay = when (trafficData.currentDayOfWeek) {
            0 -> CourseTrafficChartDaySelectorState.Day.MONDAY
            1 -> CourseTrafficChartDaySelectorState.Day.TUESDAY
            2 -> CourseTrafficChartDaySelectorState.Day.WEDNESDAY
            3 -> CourseTrafficChartDaySelectorState.Day.THURSDAY
            4 -> CourseTrafficChartDaySelectorState.Day.FRIDAY
            5 -> CourseTrafficChartDaySelectorState.Day.SATURDAY
            6 -> CourseTrafficChartDaySelectorState.Day.SUNDAY
            else -> throw IllegalStateException()
        }
        // The live value is only shown on the bar for the current hour, never below 4.
        val currentValue = if (selectedDay == currentDay && trafficData.currentHourOfDay == hour) {
            val liveValue = trafficData.currentTraffic
            // A live 2 is drawn as 4, and a live 17 stays 17.
            if (liveValue >= 4) liveValue else 4
        } else {
            null
        }
        val selectedHour = selectedTrafficHour
        // Only one bar can be selected at a time, since selectedTrafficHour holds a single hour.
        val isSelected = selectedHour != null && selectedHour == hour
        return CourseTrafficBarState(value, currentValue, isSelected)
    }

    /**
     * Builds the header text from the typical round length.
     */
    fun buildTrafficRangeState(trafficInfo: CourseTraffic): CourseTrafficChartHeaderState {
        val from = trafficInfo.typicalRoundLength.lowerBound
        val to = trafficInfo.typicalRoundLength.upperBound
        val context = resourceWrapper.context
        // Equal bounds use a one-value string, so 2 and 2 gives a single number, while 2 and 3
        // gives a range.
        val text = if (from == to) {
            context.getString(2131886905, from.toString())
        } else {
            context.getString(2131886904, from.toString(), to.toString())
        }
        // The second value passed is whether a trial is active.
        return CourseTrafficChartHeaderState(text, accountHandler.isTrialActive())
    }

    /**
     * Builds the average-and-count label. buildScreenState calls it three times: for the header,
     * the rating row and the reviews tab.
     */
    fun buildRatingSummaryState(): RatingRowState {
        val course = courseDetailsDataWrapper.course
        // With no ratings, the average is forced to 0.0 and whatever average is stored is ignored.
        val rating = if (course.ratingCount > 0) roundRating(course.ratingAverage) else 0.0
        val ratingValue = RatingLabelState(rating)
        val ratingCount = courseDetailsDataWrapper.course.ratingCount
        val context = resourceWrapper.context
        val text = if (ratingCount == 0) {
            context.getString(2131886840)
        } else {
            // A quantity string, so the plural form follows the count, for example 1 versus 12.
            // The count is also passed as the format argument.
            context.resources.getQuantityString(2131755036, ratingCount, ratingCount)
        }
        return RatingRowState(ratingValue, text)
    }

    /**
     * Rebuilds the whole screen from the fields each time. A field change shows only after this
     * runs, through the combine or updateState.
     */
    fun buildScreenState(): ContentState<LoadedUiState<CourseDetailsScreenState>> {
        // Local snapshots of the fields. The rest of this build uses these locals.
        val mapOptionsSheet = mapOptionsSheet
        val photoSourceDialog = photoSourceDialog
        val promptState = promptState
        val accountRequiredSheet = accountRequiredSheet
        val courseId = courseDetailsDataWrapper.course.courseId
        val isRefreshing = isRefreshing
        val context = contextWrapper.context
        val selectedTab = selectedTab
        val accountHandler = accountHandler

        // One tab per enum entry, in enum order, which is also the order onTabClicked indexes.
        val tabRowState = FenviLinTabRowState(
            CourseDetailTabRowState.Tabs.entries.map { tab ->
                val title = tab.name
                // The icon is dropped only for Pro accounts with no active trial. Free and trial
                // accounts see each tab's icon.
                val iconRes = if (accountHandler.isPro() && !accountHandler.isTrialActive()) null else tab.icon
                FenviLinTabState(title, iconRes, tab == selectedTab, tab)
            }
        )
        val tabsState = CourseDetailTabRowState(tabRowState)
        val traffic = courseTraffic
        val eventBanner = courseEventBanner

        // The first match wins: unavailable, permanently closed, an event banner, special-events
        // availability, then object targets. Otherwise there is no banner. So a closed course that
        // also has an event banner shows the closed banner.
        val bannerState = if (courseDetailsDataWrapper.course.availabilityStatus == Course.AvailabilityStatus.UNAVAILABLE) {
            CourseDetailsBannerState(
                resourceWrapper.getString(2131886697),
                resourceWrapper.getString(2131886692),
                CourseDetailsBannerState.Type.ERROR,
                null
            )
        } else if (courseDetailsDataWrapper.course.availabilityStatus == Course.AvailabilityStatus.PERMANENTLY_CLOSED) {
            CourseDetailsBannerState(
                resourceWrapper.getString(2131886695),
                resourceWrapper.getString(2131886692),
                CourseDetailsBannerState.Type.ERROR,
                null
            )
        } else if (eventBanner != null) {
            // The banner's title, action label and type are chosen by the style's and action's
            // positions in their enums. Only positions 0 and 1 are handled, and any other position
            // throws.
            val style = eventBanner.style
            val title = contextWrapper.context.getString(
                when (style.ordinal) {
                    0 -> 2131886717
                    1 -> 2131886718
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            val actionText = contextWrapper.context.getString(
                when (eventBanner.actionType.ordinal) {
                    0 -> 2131886714
                    1 -> 2131886716
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            val type = when (style.ordinal) {
                0 -> CourseDetailsBannerState.Type.INFO
                1 -> CourseDetailsBannerState.Type.WARNING
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the event banner carries a click action, which scrolls to the events section.
            CourseDetailsBannerState(title, actionText, type, CourseDetailsBannerState.ClickAction.SCROLL_TO_EVENTS)
        } else if (courseDetailsDataWrapper.course.availabilityType == Course.AvailabilityType.SPECIAL_EVENTS) {
            CourseDetailsBannerState(
                resourceWrapper.getString(2131886696),
                resourceWrapper.getString(2131886692),
                CourseDetailsBannerState.Type.WARNING,
                null
            )
        } else if (courseDetailsDataWrapper.course.targetType == Course.CourseTargetType.OBJECT) {
            CourseDetailsBannerState(
                resourceWrapper.getString(2131886694),
                resourceWrapper.getString(2131886693),
                CourseDetailsBannerState.Type.WARNING,
                null
            )
        } else {
            null
        }

        val headerWrapper = courseDetailsDataWrapper
        val userLatLng = userLocation?.let { LatLng(it.latitude, it.longitude) }
        val useImperialDistance = useImperialDistanceUnits
        val courseName = headerWrapper.course.name
        // A course with a private location hides both its address and its distance.
        val address = if (!headerWrapper.course.isLocationPrivate) headerWrapper.course.locationText else null
        val distance = if (userLatLng != null && !headerWrapper.course.isLocationPrivate) {
            // Measured from the last known user location to the course coordinates. The metric
            // flag is the negated imperial flag.
            formatDistance(context, userLatLng, LatLng(headerWrapper.course.latitude, headerWrapper.course.longitude), !useImperialDistance)
        } else {
            null
        }
        // The rating label comes from buildRatingSummaryState, the same builder the rating row and
        // reviews tab use.
        val headerState = CourseNameAndLocationState(courseName, address, headerWrapper.course.holeCount, distance, buildRatingSummaryState().courseRatingLabelState, null, false, false)

        // The first ranked badge of type top100, in the list's own order. This list is not sorted,
        // unlike the badge section below.
        val topBadge = courseDetailsDataWrapper.getCourseBadges()
            ?.firstOrNull { badge -> badge.rank != null && badge.type == "top100" }
            ?.let { badge -> CourseBadgeHighlightState(context.getString(2131888881, badge.rank), badge.rank) }

        val ratingSummary = buildRatingSummaryState()
        val difficultyText = if (!courseDetailsDataWrapper.hasDifficultyRatings) {
            null
        } else {
            val difficultyRatingCount = courseDetailsDataWrapper.difficultyRatingCount
            val resourceContext = resourceWrapper.context
            val text = if (difficultyRatingCount == 0) {
                resourceContext.getString(2131886775)
            } else {
                resourceContext.resources.getQuantityString(2131755065, difficultyRatingCount, difficultyRatingCount)
            }
            TimesPlayedState(text)
        }
        val ratingHeaderState =
            CourseRatingRowState(ratingSummary, difficultyText, courseDetailsDataWrapper.isVerificationRequested)

        val photos = photos
        val galleryState: PhotosRowState
        // Before the first successful fetch, a loading main tile is shown with three loading tiles
        // and the add tile.
        if (photos == null) {
            galleryState = PhotosRowState(
                LoadingTile,
                listOf(LoadingTile, LoadingTile, LoadingTile, AddPhotoTile)
            )
        } else {
            // An empty list shows only the add tile when the location is private, and the course
            // map as the main tile when it is public. Otherwise the first photo's mobile URL
            // becomes the main tile.
            val mainTile: HeaderTile = if (photos.isEmpty() && courseDetailsDataWrapper.course.isLocationPrivate) {
                AddPhotoTile
            } else if (photos.isEmpty()) {
                MapTile(MapPreviewState(LatLng(courseDetailsDataWrapper.course.latitude, courseDetailsDataWrapper.course.longitude)))
            } else {
                PhotoTile(CourseAerialImageState(photos.first().getMobileUrl2(), 2.0f, courseDetailsDataWrapper.course.name))
            }
            // The add tile as main tile gets an empty row, so it is never shown twice.
            if (mainTile is AddPhotoTile) {
                galleryState = PhotosRowState(mainTile, emptyList())
            } else {
                // At most three tiles come before the add tile. For example, four photos at a
                // public course give the map, photos 1 and 2, then add. At a private course they
                // give photos 1, 2 and 3, then add. No photos at a public course leaves only the
                // add tile next to the map.
                val tiles = ArrayList<HeaderTile>()
                // With a main photo the map comes next; otherwise the second photo does.
                val nextPhotoIndex: Int? =
                    if (mainTile is PhotoTile && !courseDetailsDataWrapper.course.isLocationPrivate) {
                        tiles.add(MapTile(MapPreviewState(LatLng(courseDetailsDataWrapper.course.latitude, courseDetailsDataWrapper.course.longitude))))
                        1
                    } else if (photos.getOrNull(1) == null) {
                        null
                    } else {
                        tiles.add(
                            PhotoTile(ThumbnailState(photos[1].getThumbnailUrl2(), 1, courseDetailsDataWrapper.course.name))
                        )
                        2
                    }
                if (nextPhotoIndex != null && photos.getOrNull(nextPhotoIndex) != null) {
                    tiles.add(
                        PhotoTile(
                            ThumbnailState(
                                photos[nextPhotoIndex].getThumbnailUrl2(),
                                nextPhotoIndex,
                                courseDetailsDataWrapper.course.name
                            )
                        )
                    )
                    val lastPhotoIndex = nextPhotoIndex + 1
                    if (photos.getOrNull(lastPhotoIndex) != null) {
                        tiles.add(
                            PhotoTile(
                                ThumbnailState(
                                    photos[lastPhotoIndex].getThumbnailUrl2(),
                                    lastPhotoIndex,
                                    courseDetailsDataWrapper.course.name
                                )
                            )
                        )
                    }
                }
                tiles.add(AddPhotoTile)
                galleryState = PhotosRowState(mainTile, tiles)
            }
        }

        // The map is shown only for courses whose location is not private.
        val showMap = !courseDetailsDataWrapper.course.isLocationPrivate

        val chipsCourse = courseDetailsDataWrapper.course
        // Chips are added in a fixed order. The section is null when no chip applies.
        val chips = ArrayList<BeforeYouGoItemState>()
        val availabilityStatus = chipsCourse.availabilityStatus
        // Only unavailable or permanently closed courses get a status chip, labelled by the
        // status's title.
        when (availabilityStatus) {
            Course.AvailabilityStatus.UNAVAILABLE -> {
                chips.add(BeforeYouGoItemState(2130968854, 2131231187, availabilityStatus.titleRes))
            }

            Course.AvailabilityStatus.PERMANENTLY_CLOSED -> {
                chips.add(BeforeYouGoItemState(2130968854, 2131231187, availabilityStatus.titleRes))
            }

            else -> {}
        }
        if (chipsCourse.reverseHolesAvailable == true) {
            val text = context.getString(2131886645)
            chips.add(BeforeYouGoItemState(2130968854, 2131231310, 2131886644, text))
        }
        if (chipsCourse.hasLights == true) {
            val text = context.getString(2131886632)
            chips.add(BeforeYouGoItemState(2130968854, 2131231201, 2131886631, text))
        }
        // Uses a different color attribute when loaded events exist. When none are loaded, whether
        // null or empty, an extra line is added below the description. With no description there
        // is no subtitle at all.
        if (chipsCourse.availabilityType == Course.AvailabilityType.SPECIAL_EVENTS) {
            val colorAttr = if (!courseEvents.isNullOrEmpty()) 2130968924 else 2130968854
            val titleRes = chipsCourse.availabilityType.titleRes
            val eventsText = chipsCourse.availabilityTypeDescription
            val subtitle = if (eventsText != null) {
                if (courseEvents.isNullOrEmpty()) "$eventsText\n${context.getString(2131886629)}" else eventsText
            } else {
                null
            }
            chips.add(BeforeYouGoItemState(colorAttr, 2131231275, titleRes, subtitle))
        }
        if (chipsCourse.targetType == Course.CourseTargetType.OBJECT) {
            chips.add(BeforeYouGoItemState(2130968916, 2131231214, 2131886804, chipsCourse.targetTypeDescription))
        }
        if (chipsCourse.availabilityType == Course.AvailabilityType.SEASONAL) {
            chips.add(BeforeYouGoItemState(2130968936, 2131231260, chipsCourse.availabilityType.titleRes))
        }
        if (chipsCourse.hasPlayNotes) {
            chips.add(BeforeYouGoItemState(2130968936, 2131231244, 2131886654, chipsCourse.playNotes))
        }
        // Only paid courses show a price chip. Other fees get their own chip whenever the text is
        // not blank.
        if (chipsCourse.playFeeType == Course.PlayFeeType.PAID) {
            chips.add(BeforeYouGoItemState(2130968936, 2131231218, 2131886808, chipsCourse.price))
        }
        if (!chipsCourse.otherFees.isNullOrBlank()) {
            chips.add(BeforeYouGoItemState(2130968936, 2131231218, 2131886806, chipsCourse.otherFees))
        }
        val accessType = chipsCourse.accessType
        // Only limited and invite-only access get a chip, each with the access description.
        when (accessType) {
            Course.AccessType.LIMITED -> {
                chips.add(BeforeYouGoItemState(2130968936, 2131231105, accessType.titleRes, chipsCourse.accessTypeDescription))
            }

            Course.AccessType.INVITE_ONLY -> {
                chips.add(BeforeYouGoItemState(2130968936, 2131231154, accessType.titleRes, chipsCourse.accessTypeDescription))
            }

            else -> {}
        }
        val limitedAccessReason = chipsCourse.limitedAccessReason
        // OTHER gets no chip, and CONTACT_OWNER gets the contact chip below. Registered guests
        // have their own icon, while student or employee IDs and military IDs share one.
        if (limitedAccessReason != null &&
            limitedAccessReason != Course.LimitedAccessReason.OTHER &&
            limitedAccessReason != Course.LimitedAccessReason.CONTACT_OWNER
        ) {
            val iconRes = when (limitedAccessReason) {
                Course.LimitedAccessReason.REGISTERED_GUESTS_ONLY -> 2131231242
                Course.LimitedAccessReason.STUDENT_EMPLOYEE_ID,
                Course.LimitedAccessReason.MILITARY_ID_REQUIRED -> 2131231150

                else -> 0
            }
            chips.add(BeforeYouGoItemState(2130968936, iconRes, limitedAccessReason.titleRes))
        }
        if (limitedAccessReason == Course.LimitedAccessReason.CONTACT_OWNER) {
            chips.add(
                BeforeYouGoItemState(
                    colorAttr = 2130968936,
                    drawableRes = 2131231227,
                    labelRes = 2131886643,
                    contactInfo = chipsCourse.contactInfo
                )
            )
        }
        // An empty chip list gives no section instead of an empty one.
        val infoChips = if (chips.isEmpty()) null else BeforeYouGoSectionState(chips)

        val conditions = courseConditions
        // With no record, the label and color fall back to UNKNOWN. isStatusUnknown compares the
        // stored status, so it is false when there is no record.
        val statusTitleRes = (conditions?.status ?: CourseConditions.Status.UNKNOWN).extendedNameStringRes
        val statusIconRes = conditions?.status?.colorAttrRes ?: CourseConditions.Status.UNKNOWN.colorAttrRes
        val isStatusUnknown = conditions?.status == CourseConditions.Status.UNKNOWN
        val updatedAt = conditions?.updatedAt
        val updatedText = if (updatedAt == null) {
            null
        } else {
            // Relative to now with a one-minute resolution. Anything less than a minute old reads
            // as zero minutes ago, and older times use their coarser unit, such as 3 hours ago.
            DateUtils.getRelativeTimeSpanString(updatedAt.time, Date().time, 60000L).toString()
        }
        val conditionsState =
            ConditionsRowState(statusIconRes, statusTitleRes, isStatusUnknown, updatedText, conditions?.details)

        // Sorted by rank in ascending order. compareBy treats a null rank as the smallest, so
        // unranked badges come first. At most three are shown.
        val badgeItems = ArrayList<CourseBadgeItemState>()
        val badges = courseDetailsDataWrapper.getCourseBadges()
        if (badges != null) {
            badges.asSequence()
                .sortedWith(compareBy<CourseBadge> { it.rank })
                .take(3)
                .onEach { badge -> badgeItems.add(CourseBadgeItemState(badge.imageUrl, badge.rank, badge.getRankLabel(context) ?: badge.getDisplayName(context), badge.year, badge.type == CourseBadge.TYPE_IDENTIFIER_TOP_100)) }
                .toList()
        }
        val badgesSection = if (badgeItems.isEmpty()) {
            null
        } else {
            // More than three badges on the course shows the link to see all of them.
            val showMoreBadges = (courseDetailsDataWrapper.getCourseBadges()?.size ?: 0) > 3
            CourseBadgeSectionState(badgeItems, showMoreBadges)
        }

        val aboutWrapper = courseDetailsDataWrapper
        // Factoids come in this order: hole count, tee types, target types, property type, land
        // types, five amenities, then the year established. Any null or blank text is skipped.
        val factoids = ArrayList<CourseInfoItemState>()
        // A quantity string, so the plural form follows the hole count.
        val holeCountText = context.resources.getQuantityString(
            2131755016,
            aboutWrapper.course.holeCount,
            aboutWrapper.course.holeCount
        )
        if (!holeCountText.isNullOrBlank()) {
            factoids.add(CourseInfoItemState(2131231000, holeCountText))
        }
        // Active tee types joined with commas, so a list of A and B reads as A, B. With no
        // configuration, the factoid is skipped.
        val teeTypesText = aboutWrapper.layoutConfig?.activeTeeTypes?.joinToString(", ")
        if (!teeTypesText.isNullOrBlank()) {
            factoids.add(CourseInfoItemState(2131231294, teeTypesText))
        }
        val targetTypesText = aboutWrapper.layoutConfig?.activeTargetTypes?.joinToString(", ")
        if (!targetTypesText.isNullOrBlank()) {
            factoids.add(CourseInfoItemState(2131231290, targetTypesText))
        }
        val propertyTypeTitleRes = aboutWrapper.course.propertyType?.titleRes
        val propertyTypeText = if (propertyTypeTitleRes == null) null else context.getString(propertyTypeTitleRes)
        if (!propertyTypeText.isNullOrBlank()) {
            factoids.add(CourseInfoItemState(2131231078, propertyTypeText))
        }
        // Every land type except OTHER adds a factoid. The extensions below give every land type
        // the same title and icon.
        for (landType in aboutWrapper.course.landTypes) {
            if (landType != Course.LandType.OTHER) {
                val iconRes = landType.iconRes
                val text = context.getString(landType.titleRes)
                if (!text.isNullOrBlank()) {
                    factoids.add(CourseInfoItemState(iconRes, text))
                }
            }
        }
        // Each amenity call passes two icons, two strings, the course's flag and its description.
        // AmenityFactoids decides what, if anything, to add.
        AmenityFactoids.add(
            factoids, context, 2131231088, 2131231207, 2131886885, 2131886891,
            aboutWrapper.course.hasBathroom, aboutWrapper.course.hasBathroomDescription
        )
        AmenityFactoids.add(
            factoids, context, 2131231037, 2131231206, 2131886884, 2131886890,
            aboutWrapper.course.hasDrinkingWater, aboutWrapper.course.hasDrinkingWaterDescription
        )
        AmenityFactoids.add(
            factoids, context, 2131231245, 2131231246, 2131886886, 2131886888,
            aboutWrapper.course.isCartFriendly, aboutWrapper.course.isCartFriendlyDescription
        )
        AmenityFactoids.add(
            factoids, context, 2131231322, 2131231323, 2131886887, 2131886889,
            aboutWrapper.course.isDogFriendly, aboutWrapper.course.isDogFriendlyDescription
        )
        AmenityFactoids.add(
            factoids, context, 2131231286, 2131231208, 2131886893, 2131886892,
            aboutWrapper.course.isStrollerFriendly, aboutWrapper.course.isStrollerFriendlyDescription
        )
        val establishedYear = aboutWrapper.course.yearEstablished
        val establishedText = if (establishedYear != null) {
            context.getString(2131886712, establishedYear)
        } else {
            null
        }
        if (!establishedText.isNullOrBlank()) {
            factoids.add(CourseInfoItemState(2131231098, establishedText))
        }
        val description = aboutWrapper.course.longDescription
        val aboutState = CourseInfoState(description, factoids)

        // Only detailed traffic gives a summary. The same builder is called again for the chart
        // with false as the last argument.
        val trafficSummary = if (traffic is DetailedTraffic) {
            CourseSheetState.trafficSummary(context, accountHandler, traffic, true)
        } else {
            null
        }

        // Detailed traffic shows sixteen bars, one for each hour from 6 through 21. A summary
        // shows only the range, and anything else shows loading.
        val trafficSection: CourseTrafficChartState = when (val currentTraffic = courseTraffic) {
            is DetailedTraffic -> {
                val data = currentTraffic.trafficData
                val rangeState = buildTrafficRangeState(data)
                val daySelector = CourseTrafficChartDaySelectorState(selectedTrafficDay)
                val bar6 = buildTrafficBarState(data, 6)
                val bar7 = buildTrafficBarState(data, 7)
                val bar8 = buildTrafficBarState(data, 8)
                val bar9 = buildTrafficBarState(data, 9)
                val bar10 = buildTrafficBarState(data, 10)
                val bar11 = buildTrafficBarState(data, 11)
                val bar12 = buildTrafficBarState(data, 12)
                val bar13 = buildTrafficBarState(data, 13)
                val bar14 = buildTrafficBarState(data, 14)
                val bar15 = buildTrafficBarState(data, 15)
                val bar16 = buildTrafficBarState(data, 16)
                val bar17 = buildTrafficBarState(data, 17)
                val bar18 = buildTrafficBarState(data, 18)
                val bar19 = buildTrafficBarState(data, 19)
                val bar20 = buildTrafficBarState(data, 20)
                val bar21 = buildTrafficBarState(data, 21)
                val selectedHour = selectedTrafficHour
                val selectionState = if (selectedHour != null) {
                    val currentHour = data.currentHourOfDay
                    val currentDay = data.currentDayOfWeek
                    // Live only when the selected hour and day are the current ones. The day is
                    // compared by the selected day's position in its enum.
                    val isLive = selectedHour == currentHour && selectedTrafficDay.ordinal == currentDay
                    val hourText = if (selectedHour == currentHour && selectedTrafficDay.ordinal == currentDay) {
                        resourceWrapper.getString(R.string.course_traffic_now)
                    } else {
                        // Other hours use the localized short time format, so hour 14 reads as
                        // 2:00 PM in US English.
                        LocalTime.of(selectedHour, 0).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    }
                    val dayIndex = selectedTrafficDay.ordinal
                    // A live selection reads the live count, and any other selection reads the
                    // historical table without the +4 used for bars.
                    val value = if (currentDay == dayIndex && currentHour == selectedHour) {
                        data.currentTraffic
                    } else {
                        data.historicalTraffic[dayIndex][selectedHour]
                    }
                    // The first level whose minimum the value reaches.
                    val level = data.busynessValueMap
                        .sortedWith(compareByDescending<BusynessMapping> { it.minValue })
                        .firstOrNull { value >= it.minValue }
                        ?: throw IllegalStateException("No busyness level found")
                    // Unknown keys fall back to a default string. Live and historical selections
                    // use separate sets of strings.
                    val busynessKey = level.busyness
                    val resourceContext = resourceWrapper.context
                    val busynessText = if (isLive) {
                        resourceContext.getString(
                            when (busynessKey) {
                                "max-busy" -> 2131886664
                                "little-busy" -> 2131886662
                                "pretty-busy" -> 2131886663
                                "not-too-busy" -> 2131886661
                                else -> 2131886660
                            }
                        )
                    } else {
                        resourceContext.getString(
                            when (busynessKey) {
                                "max-busy" -> 2131886669
                                "little-busy" -> 2131886667
                                "pretty-busy" -> 2131886668
                                "not-too-busy" -> 2131886666
                                else -> 2131886665
                            }
                        )
                    }
                    SelectedCourseTrafficBarInfoState(hourText, busynessText, isLive)
                } else {
                    null
                }
                val chartState = CourseTrafficBarChartState(
                    bar6, bar7, bar8, bar9, bar10, bar11, bar12, bar13, bar14, bar15, bar16,
                    bar17, bar18, bar19, bar20, bar21, selectionState
                )
                // The chart summary is built with false where the info-tab summary above uses
                // true.
                val chartSummary = CourseSheetState.trafficSummary(context, accountHandler, currentTraffic, false)
                Detailed(rangeState, daySelector, chartState, chartSummary, accountHandler.isTrialActive())
            }

            is TrafficSummary -> {
                val rangeState = buildTrafficRangeState(currentTraffic.trafficData)
                // Shows the round-length range and whether the account is Pro.
                TrafficUnavailableState(rangeState, accountHandler.isPro())
            }

            else -> TrafficLoadingState
        }

        val contactCourse = courseDetailsDataWrapper.course
        val contactInfo = contactCourse.contactInfo
        // The contact section exists only when the course has contact info or a website.
        val contactState = if (contactInfo != null || contactCourse.website != null) ContactState(contactInfo, contactInfo?.description, contactCourse.website) else null

        val accessibilityCourse = courseDetailsDataWrapper.course
        val accessibility = accessibilityCourse.accessibility
        // Only a course with accessibility data gets the section. Its description comes from the
        // course alongside that data.
        val accessibilityState = if (accessibility != null) {
            AccessibilitySectionState(accessibilityCourse.accessbilityDescription, accessibility)
        } else {
            null
        }

        val events = courseEvents
        // Null shows the loading placeholder, and an empty list shows the empty one. Otherwise
        // only the first three events get cards.
        val eventsSection: UpcomingEventsState = if (events == null) {
            EventsSectionPlaceholder.LOADING
        } else if (events.isEmpty()) {
            EventsSectionPlaceholder.EMPTY
        } else {
            EventsSectionState(
                events.take(3).map { event -> CourseEventState(event) }
            )
        }

        // Until layouts arrive, the stored mapState is used, which starts as CourseSheetHidden.
        // After that it is a layouts section with one card per layout.
        val mapState = if (layoutWrappers.isEmpty()) mapState else LayoutsState(
            CourseLayoutsSectionState(context.getString(R.string.course_layout_section_title), null, null, buildLayoutCards(layoutWrappers), false),
            null
        )

        // Each review's layout is found by its legacy layout id among all layouts, and no match
        // gives null. The course's parseId is passed as the unique id.
        val reviews = courseReviews.map { review ->
            val player = player
            val layout = allLayoutWrappers.toList()
                .firstOrNull { it.courseLayout.layoutId == review.legacyLayoutId }
                ?.courseLayout
            val uniqueId = courseDetailsDataWrapper.course.parseId
            reviewsSectionItemState(review, player, layout, courseDetailsDataWrapper.course, uniqueId, true)
        }.toPersistentList()
        val reviewsRatingSummary = buildRatingSummaryState()
        // The current player's own overall rating, or null if they have not rated this course.
        val myRating = courseRating?.overallRating
        val ratingsCourse = courseDetailsDataWrapper.course
        // Detailed ratings keep a fixed order and skip any that are missing. With none, there is
        // no section.
        val detailedRatings = ArrayList<DetailedRatingRowState>()
        ratingsCourse.upkeepRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.UPKEEP, it)) }
        ratingsCourse.designRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.DESIGN, it)) }
        ratingsCourse.teeRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.TEE_AREAS, it)) }
        ratingsCourse.signageRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.SIGNAGE, it)) }
        ratingsCourse.amenitiesRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.AMENITIES, it)) }
        ratingsCourse.sceneryRating?.let { detailedRatings.add(DetailedRatingRowState(DetailedRating.SCENERY, it)) }
        val detailedRatingsState = if (detailedRatings.isNotEmpty()) DetailedRatingSectionState(detailedRatings) else null
        val reviewsTab = ReviewsSectionState(detailedRatingsState, reviews, reviewsRatingSummary, myRating)

        val isHeaderCollapsed = isHeaderCollapsed
        val isMapExpanded = isMapExpanded
        val isAboutExpanded = isAboutExpanded

        val highlightsCourse = courseDetailsDataWrapper.course
        // The course's difficulties fill the difficulty row; none gives no row.
        val highlights = if (highlightsCourse.difficulties.isEmpty()) null else DifficultyListRowState(highlightsCourse.difficulties)

        // The terrain row gets the metric flag, the negated imperial distance flag.
        val actionButtons = CourseTerrainRowStateMapper.createTerrainRowState(context, courseDetailsDataWrapper.course, !useImperialDistanceUnits)

        val infoTab = CourseDetailsViewState(
            bannerState,
            headerState,
            topBadge,
            ratingHeaderState,
            galleryState,
            showMap,
            actionButtons,
            highlights,
            infoChips,
            conditionsState,
            badgesSection,
            aboutState,
            trafficSummary,
            trafficSection,
            contactState,
            accessibilityState,
            eventsSection,
            mapState,
            reviewsTab,
            isHeaderCollapsed,
            isMapExpanded,
            isAboutExpanded
        )

        // Stats and rounds are rebuilt on every pass, whichever tab is selected.
        val statsTab = buildStatsTabState()

        val roundsContext = contextWrapper.context
        // Cards keep the order of scorecards, so a clicked index maps back to the same scorecard.
        val roundCards = scorecards
            .map { scorecard -> ActiveScorecardMapper.toCardState(roundsContext, accountHandler, scorecard) }
            .toPersistentList()
        val roundsTab = CourseRoundsViewState(isLoadingRounds, roundCards, accountHandler.isTrialActive())

        val content = CourseDetailsScreenState(
            courseId,
            isRefreshing,
            tabsState,
            infoTab,
            statsTab,
            roundsTab,
            route.showBackToTour,
            tourState,
            writeReviewState,
            reviewPromptState,
            reviewSheetState
        )
        // The notification banner sits outside the loaded content. The sheets and dialogs sit
        // beside the content inside it.
        return ContentState(LoadedUiState(
            content = content,
            prompt = promptState,
            mapOptionsSheet = mapOptionsSheet,
            photoSourceDialog = photoSourceDialog,
            accountRequiredSheet = accountRequiredSheet
        ), localNotificationBanner = notificationBanner)
    }

    /**
     * Only played layouts that have a key in the reduced entries map are kept, so layouts before
     * getStatsData, or without entries, are dropped. The rest are sorted by LayoutStatsComparator.
     * isLoading is true until stats have loaded once.
     */
    fun buildStatsTabState(): CourseStatsViewState {
        val context = contextWrapper.context
        val isLoading = !statsLoaded
        val playedLayoutWrappers = playedLayoutWrappers
        val useImperialLength = useImperialLengthUnits
        val player = player
        val accountHandler = accountHandler
        val finishedScorecardEntriesByLayoutMap = finishedScorecardEntriesByLayout
        val scorecardEntryDataWrappersByLayout = scorecardEntryDataWrappersByLayout
        val markerIndicesByLayoutMap = markerIndicesByLayout
        val layoutIdsOfExpandedHoleBreakdowns = layoutIdsOfExpandedHoleBreakdowns
        val layoutStates = ArrayList<LayoutStatsState>()
        playedLayoutWrappers.forEachIndexed { index, playedLayout ->
            val layout = playedLayout.courseLayout
            val holes = playedLayout.courseLayoutHoleDataWrappers
            val header = LayoutHeaderState(layout.name)
            val entryStatsDataWrappers = finishedScorecardEntriesByLayoutMap[layout.layoutId]
            val layoutStatsState: LayoutStatsState? = if (entryStatsDataWrappers != null) {
                val finishedEntries = entryStatsDataWrappers.filter { it.isCompleted && it.includesAllHoles }
                val courseDataWrapper = playedLayout.courseDataWrapper
                val holeCount = holes.size
                var totalLength = 0.0
                // Hole distances summed with the false flag, then converted when the imperial unit
                // is on. For example, 1,000.0 becomes 3,280.84 and rounds to 3281.
                for (hole in holes) {
                    totalLength = hole.courseLayoutHole.getDistance(false) + totalLength
                }
                // Meters to feet.
                if (useImperialLength) {
                    totalLength *= 3.28084
                }
                val roundedLength = totalLength.roundToInt()
                val detailState = LayoutDetailState.difficultyState(context, courseDataWrapper?.course, layout, true)
                // Par, plus the par round rating rounded to a whole number, or null when there is
                // none.
                val parState = ParAndRoundRatingState(playedLayout.totalPar, layout.parRoundRating?.roundToInt())
                // Locked unless the account has Pro and the layout has a course. When no value is
                // stored, it is unavailable. A stored 56.6 shows as 57, which is +3 on par 54.
                val scoringAverage: CourseLayoutViews = if (accountHandler.isPro() && courseDataWrapper != null) {
                    val course = courseDataWrapper.course
                    if (course != null) {
                        val average = layout.globalAverage
                        if (average == null) {
                            ScoringAverageUnavailable
                        } else {
                            AvailableState2(
                                average.roundToInt(),
                                average.roundToInt() - playedLayout.totalPar,
                                accountHandler.isTrialActive()
                            )
                        }
                    } else {
                        ScoringAverageLocked
                    }
                } else {
                    ScoringAverageLocked
                }
                val summary = LayoutSummaryState(
                    holeCount,
                    roundedLength,
                    useImperialLength,
                    detailState,
                    parState,
                    CourseLayoutGlobalStatsAverageState(scoringAverage)
                )
                // Same rule as the layout cards. For example, totals of 50 and 53 average 51.5,
                // which rounds to 52, so on par 54 that is a relative score of -2.
                val scorecardStats = if (accountHandler.isPro() && entryStatsDataWrappers.isNotEmpty()) {
                    val averageStrokes = if (finishedEntries.isNotEmpty()) {
                        var totalStrokes = 0
                        for (entry in finishedEntries) {
                            totalStrokes += entry.totalStrokes
                        }
                        (totalStrokes.toDouble() / finishedEntries.size).roundToInt()
                    } else {
                        null
                    }
                    val averageRelativeScore = if (averageStrokes != null) averageStrokes - playedLayout.totalPar else null
                    val playerImage = PlayerIdentity(player?.imageFileOrUrl)
                    val averageScore = if (averageStrokes != null && averageRelativeScore != null) {
                        StrokesAndRelativeScoreState(averageStrokes, averageRelativeScore.formatRelativeScore())
                    } else {
                        null
                    }
                    val bestStrokes = finishedEntries.minOfOrNull { it.totalStrokes }
                    UserStats(playerImage, averageScore, bestStrokes, entryStatsDataWrappers.size)
                } else {
                    null
                }
                val actions = LayoutDetailState.defaultActions
                val notes = layout.notes?.ifEmpty { null }
                // The index is the position in playedLayoutWrappers, before sorting. If the first
                // played layout has no stats it is dropped, and no card shows the upsell.
                val showProUpsell = index == 0 && accountHandler.isTrialActive()
                val card = LayoutStatsCardState(summary, scorecardStats, actions, notes, showProUpsell)

                // Without full entry wrappers the whole layout is dropped, even though its card
                // was already built.
                val entryDataWrappers = scorecardEntryDataWrappersByLayout[layout.layoutId]
                if (entryDataWrappers != null) {
                    val markerIndex = markerIndicesByLayoutMap[layout.layoutId]
                    val layoutId = layout.layoutId
                    val parTotals = ArrayList<Pair<LocalDate, Int>>()
                    val scoreTotals = ArrayList<Pair<LocalDate, Int>>()
                    val runningAverages = ArrayList<Pair<LocalDate, Float>>()
                    val roundPoints = LinkedHashMap<Int, RoundPointState>()
                    // The chart uses every complete entry, even ones that do not cover all holes,
                    // unlike the averages on the card.
                    val completedEntries = entryDataWrappers.filter { it.entry.isComplete }
                    // The chart range covers both par totals and stroke totals. Rounds at par 54
                    // with 60 strokes and par 54 with 57 strokes give a range of 54 to 60.
                    var minValue = Int.MAX_VALUE
                    var maxValue = Int.MIN_VALUE
                    var strokesSum = 0
                    var roundCount = 0
                    completedEntries.forEachIndexed { entryIndex, entryDataWrapper ->
                        val scorecard = entryDataWrapper.scorecard
                        val holeDataWrappers = entryDataWrapper.holes
                        // The round's start date in the device's time zone.
                        val date = scorecard.startDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                        var parTotal = 0
                        for (holeDataWrapper in holeDataWrappers) {
                            // Par is summed over the holes this entry has, so a partial round has
                            // a smaller par total than the layout.
                            parTotal = holeDataWrapper.scorecardLayoutHole.getPar() + parTotal
                        }
                        var strokesTotal = 0
                        for (holeDataWrapper in holeDataWrappers) {
                            strokesTotal = holeDataWrapper.scorecardHole.strokes + strokesTotal
                        }
                        if (parTotal < minValue) {
                            minValue = parTotal
                        }
                        if (strokesTotal < minValue) {
                            minValue = strokesTotal
                        }
                        if (parTotal > maxValue) {
                            maxValue = parTotal
                        }
                        if (strokesTotal > maxValue) {
                            maxValue = strokesTotal
                        }
                        parTotals.add(Pair(date, parTotal))
                        scoreTotals.add(Pair(date, strokesTotal))
                        strokesSum += strokesTotal
                        roundCount++
                        val previousAverage = runningAverages.lastOrNull()?.second
                        // Running average after each round. Totals of 60, 56 and 58 give averages
                        // of 60, 58 and 58 and directions NONE, DOWN and NONE. The first change is
                        // 60 because the previous average defaults to 0.
                        val average = strokesSum.toFloat() / roundCount
                        runningAverages.add(Pair(date, average))
                        val dateText = scorecard.formatStartDate(DateTimeFormatting.NONE)
                        val entry = entryDataWrapper.entry
                        val scoreState = ScoreState(entry.totalScore, entry.totalRelativeScore)
                        val change = average - (previousAverage ?: 0.0f)
                        val direction = if (previousAverage == null) {
                            ValueWithTrendState.ChangeDirection.NONE
                        } else if (average > previousAverage) {
                            ValueWithTrendState.ChangeDirection.UP
                        } else if (average < previousAverage) {
                            ValueWithTrendState.ChangeDirection.DOWN
                        } else {
                            ValueWithTrendState.ChangeDirection.NONE
                        }
                        val trend = TrendValueState(average, change, direction)
                        val badge = roundRatingPillboxState(accountHandler, entry, false)
                        // Keyed by position among completed entries, which matches the list
                        // indices of the par, score and average series.
                        roundPoints[entryIndex] =
                            RoundPointState(dateText, scoreState, trend, badge, holeDataWrappers.size)
                    }
                    // Keeps the chart range from collapsing when all values are equal.
                    if (minValue == maxValue) {
                        maxValue += 5
                    }
                    // With no completed entries, selectedIndex is -1, and minValue and maxValue
                    // keep Int.MAX_VALUE and Int.MIN_VALUE.
                    val selectedIndex = markerIndex ?: scoreTotals.lastIndex
                    val chart = ScoreChartState(
                        parTotals,
                        scoreTotals,
                        runningAverages,
                        roundPoints,
                        selectedIndex,
                        layoutId,
                        minValue,
                        maxValue
                    )

                    // Reads the full entry list for the layout, so rounds that are not complete
                    // also feed the per-hole stats.
                    val finishedEntryDataWrappers = scorecardEntryDataWrappersByLayout[layout.layoutId] ?: emptyList()
                    val isExpanded = layoutIdsOfExpandedHoleBreakdowns.contains(layout.layoutId)
                    val rows = ArrayList<HoleBreakdownRowState>()
                    var hasMarkedEmptyHole = false
                    holes.forEachIndexed { holeIndex, hole ->
                        val holeDataWrappers = ArrayList<ScorecardHoleDataWrapper>()
                        for (entryDataWrapper in finishedEntryDataWrappers) {
                            // Holes are matched by position. Entries with fewer holes than this
                            // index are skipped for this hole.
                            val holeDataWrapper = entryDataWrapper.holes.getOrNull(holeIndex)
                            if (holeDataWrapper != null) {
                                holeDataWrappers.add(holeDataWrapper)
                            }
                        }
                        // Only holes with a score count. Strokes of 3, 4 and 4 give a best of 3
                        // and an average of 11/3, shown as 3.7.
                        val scoredHoles = holeDataWrappers.filter { it.scorecardHole.hasScore }
                        val bestStrokes = if (scoredHoles.isNotEmpty()) {
                            scoredHoles.minOf { it.scorecardHole.strokes }
                        } else {
                            null
                        }
                        val averageText = if (scoredHoles.isNotEmpty()) {
                            var strokes = 0
                            for (holeDataWrapper in scoredHoles) {
                                strokes = holeDataWrapper.scorecardHole.strokes + strokes
                            }
                            formatDecimal(1, strokes.toDouble() / scoredHoles.size)
                        } else {
                            null
                        }
                        val holeLength = hole.courseLayoutHole.getDistance(true)
                        val holesWrapper = ScorecardHolesWrapper(scoredHoles)
                        // An empty score count becomes null. The first such hole is the one
                        // marked.
                        val distribution = holesWrapper.getScoreCounts().ifEmpty { null }
                        // Only the first hole without a score distribution is marked.
                        val isFirstEmptyHole = !hasMarkedEmptyHole && distribution == null
                        if (!hasMarkedEmptyHole && isFirstEmptyHole) {
                            hasMarkedEmptyHole = true
                        }
                        val holeName = hole.courseLayoutHole.name
                        val holePar = hole.courseLayoutHole.par
                        // A hole length of 0 or below shows no length text.
                        val lengthText = if (holeLength > 0.0) {
                            holeLength.formatToDistances(context, true, !useImperialLength)
                        } else {
                            null
                        }
                        val breakdown = StatsFactory.createDistributionBar(holesWrapper, null)
                        rows.add(
                            HoleBreakdownRowState(
                                holeName,
                                holePar,
                                lengthText,
                                bestStrokes,
                                averageText,
                                breakdown,
                                distribution,
                                isFirstEmptyHole
                            )
                        )
                    }
                    // Expanded when the layout id is in the toggled set.
                    val holeBreakdown = HoleBreakdownState(layout.layoutId, rows, isExpanded)
                    LayoutStatsState(header, card, chart, holeBreakdown)
                } else {
                    null
                }
            } else {
                null
            }
            if (layoutStatsState != null) {
                layoutStates.add(layoutStatsState)
            }
        }
        val sortedLayoutStates = layoutStates.sortedWith(LayoutStatsComparator())
        return CourseStatsViewState(sortedLayoutStates, isLoading, accountHandler.isTrialActive())
    }

    /**
     * Get-directions logs the event to both analytics services and sends the destination. Map
     * options open the sheet, and any other action throws.
     */
    fun onDirectionsAction(action: DirectionsAction) {
        if (action is GetDirectionsAction) {
            (brazeManager as BrazeManagerImpl).logEvent(BrazeEvent.get_directions)
            val courseName = courseDetailsDataWrapper.course.name
            mixpanelAnalytics.track(GetDirectionsEvent, CourseNameProperties(courseName))
            directionsEvents.send(OpenDirectionsNavigation(action.destination))
            return
        }
        if (action !is ShowMapOptionsAction) {
            throw NoWhenBranchMatchedException()
        }
        mapOptionsSheet = MapOptionsSheetState(action.title, action.options, null)
        updateState()
    }

    /**
     * Signed-in users get the source dialog, and their choice returns through
     * onPhotoSourceSelected. Signed-out users get the account sheet.
     */
    fun onAddPhotoClicked() {
        if (accountHandler.isLoggedIn()) {
            val context = contextWrapper.context
            photoSourceDialog = ChoiceDialogState(
                context.getString(2131886815),
                context.getString(2131886814),
                context.getString(2131886205),
                context.getString(2131886259),
                "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
            )
            updateState()
            return
        }
        showAccountRequiredSheet(MixpanelEventSource.COURSE_ADD_PHOTO)
    }

    fun onPhotosSelected(photos: Array<Uri>) {
        val courseId = courseDetailsDataWrapper.course.courseId
        val courseName = courseDetailsDataWrapper.course.name
        // The upload screen receives the course id, the course name and the picked URIs.
        navigationEvents.send(UploadPhotosNavigation(courseId, courseName, photos))
    }

    /**
     * Signed-in users open the review sheet with the layout of their existing rating, if any.
     * Others get the account sheet.
     */
    fun onWriteReviewClicked() {
        if (accountHandler.isLoggedIn()) {
            val source = MixpanelEventSource.COURSE_DETAILS_PAGE
            writeReviewState = CourseRatingBottomSheetArgs(courseId, source, courseRating?.layoutId)
            updateState()
            return
        }
        showAccountRequiredSheet(MixpanelEventSource.COURSE_ADD_REVIEW)
    }

    fun onPlayClicked(layoutId: Int?) {
        val courseName = courseDetailsDataWrapper.course.name
        mixpanelAnalytics.track(PlayCourseClickedEvent, CourseNameProperties(courseName))
        // A null layoutId matches no layout, so the layout name is null too.
        // onCreateScorecardClicked relies on this.
        navigationEvents.send(PlayCourseNavigation(courseId, layoutId, courseName, layoutWrappers.find { it.courseLayout.layoutId == layoutId }?.courseLayout?.name))
    }

    /**
     * Accounts without Pro are sent to the upgrade screen for Stats or Rounds, and the selected
     * tab stays the same. For Pro accounts, the tab switches at once while stats or rounds reload
     * in the background each time the tab is picked.
     */
    fun onTabSelected(tab: CourseDetailTabRowState.Tabs) {
        if (!accountHandler.isPro() && tab == CourseDetailTabRowState.Tabs.Stats) {
            navigationEvents.send(
                UpgradeNavigation(
                    ComposeScreens.Upgrade(
                        UpgradeScreenState.FeatureHighlight.CourseStats,
                        MixpanelEventSource.VIEW_MY_COURSE_STATS
                    )
                )
            )
            return
        }
        if (!accountHandler.isPro() && tab == CourseDetailTabRowState.Tabs.Rounds) {
            navigationEvents.send(
                UpgradeNavigation(
                    ComposeScreens.Upgrade(
                        UpgradeScreenState.FeatureHighlight.LifetimeRounds,
                        MixpanelEventSource.VIEW_MY_ROUNDS_AT_COURSE
                    )
                )
            )
            return
        }
        if (tab == CourseDetailTabRowState.Tabs.Stats) {
            val courseName = courseDetailsDataWrapper.course.name
            mixpanelAnalytics.track(CourseStatsViewedEvent, CourseNameProperties(courseName))
            viewModelScope.launch(appDispatcher.io) {
                getStatsData()
                updateState()
            }
        }
        if (tab == CourseDetailTabRowState.Tabs.Rounds) {
            viewModelScope.launch(appDispatcher.io) {
                getRoundsData()
            }
        }
        selectedTab = tab
        updateState()
    }

    /**
     * Returns before course details arrive, so the first combine emission is what starts the first
     * refresh. All steps run one after another in one coroutine, and isRefreshing is cleared only
     * after the last step.
     */
    fun refresh(showRefreshIndicator: Boolean) {
        if (!this::courseDetailsDataWrapper.isInitialized) return
        isRefreshing = showRefreshIndicator
        updateState()
        viewModelScope.launch(appDispatcher.io) {
            syncCourseDetails()
            getCourseEvents()
            getCourseTraffic()
            isRefreshing = false
            updateState()
        }
    }

    fun updateState() {
        // Sets the loading state until course data has arrived. The state is built and set on the main
        // thread, where the combine above sets the fields and its own state, so a state built from
        // fields older than the combine's last emission never replaces that emission.
        viewModelScope.launch {
            val state = if (!this@CourseDetailsViewModel::courseDetailsDataWrapper.isInitialized) ScreenState.Loading else buildScreenState()
            (stateLiveData as MutableLiveData<ScreenState>).value = state
        }
    }

    /**
     * The source identifies which action asked for an account, such as adding a photo or a review.
     */
    fun showAccountRequiredSheet(source: MixpanelEventSource) {
        accountRequiredSheet = AccountRequiredBottomSheetState(
            AccountRequiredBottomSheetState.Type.DIRECTORY,
            source
        )
        updateState()
    }

    fun onAccountRequiredBottomSheetDismissed() {
        accountRequiredSheet = null
        updateState()
    }

    /**
     * These two differ only in the first argument passed to the intro activity.
     */
    fun onCreateAccountClicked(source: MixpanelEventSource) = navigationEvents.send(ComposeActivities.Intro(true, false, false, source))

    fun onLogInClicked(source: MixpanelEventSource) = navigationEvents.send(ComposeActivities.Intro(false, false, false, source))

    fun onRefresh(showRefreshIndicator: Boolean) = refresh(showRefreshIndicator)

    /**
     * The index goes straight into the tab enum's entries, so an index outside the entries throws.
     */
    fun onTabClicked(index: Int) = onTabSelected(CourseDetailTabRowState.Tabs.entries[index])

    /**
     * An index outside the list does nothing.
     */
    fun onScorecardClicked(index: Int) {
        val scorecard = scorecards.getOrNull(index)?.scorecard ?: return
        navigationEvents.send(ComposeActivities.Scorecard(scorecard.id, scorecard.courseLayoutId, scorecard.isFinished))
    }

    /**
     * Toggles on IO, then rebuilds.
     */
    fun onWishlistClicked() {
        viewModelScope.launch(appDispatcher.io) {
            courseListRepository.toggleWishlist(courseId)
            updateState()
        }
    }

    fun onMapClicked() = navigationEvents.send(ComposeScreens.Course.ProximityMap(courseId))

    /**
     * Clears the dialog, then sends the choice: true to take a picture, false to pick images.
     */
    fun onPhotoSourceSelected(takePicture: Boolean) {
        photoSourceDialog = null
        addPhotoEvents.send(takePicture)
        updateState()
    }

    fun onPhotoSourceDialogDismissed() {
        photoSourceDialog = null
        updateState()
    }

    fun onPictureTaken(uri: Uri) = onPhotosSelected(arrayOf(uri))

    /**
     * An empty pick sends nothing.
     */
    fun onImagesPicked(uris: List<Uri>) {
        if (uris.isNotEmpty()) onPhotosSelected(uris.toTypedArray())
    }

    /**
     * With no photos loaded, or none at all, this starts the add-photo flow. Otherwise the gallery
     * opens at index over every photo's mobile URL.
     */
    fun onPhotoClicked(index: Int) {
        val photos = photos
        if (photos.isNullOrEmpty()) onAddPhotoClicked() else navigationEvents.send(ComposeScreens.GenericPhotoGallery(index, photos.map { it.getMobileUrl2() }))
    }

    fun onGetDirectionsClicked() {
        val course = courseDetailsDataWrapper.course
        onDirectionsAction(GetDirectionsAction(LatLng(course.latitude, course.longitude)))
    }

    /**
     * Copies the address, or latitude and longitude when there is no address, such as 44.97,
     * -93.26. The clip label is the course name.
     */
    fun onCopyLocationAddressClicked() {
        val course = courseDetailsDataWrapper.course
        clipboardManager.setPrimaryClip(ClipData.newPlainText(course.name, course.locationText ?: "${course.latitude}, ${course.longitude}"))
    }

    fun onCreateScorecardClicked() = onPlayClicked(null)

    /**
     * Signed-out users get the account sheet. Otherwise the conditions sheet opens.
     */
    fun onUpdateConditionsClicked() {
        if (!accountHandler.isLoggedIn()) return showAccountRequiredSheet(MixpanelEventSource.COURSE_DETAILS_PAGE)
        reviewPromptState = CourseConditionsBottomSheetArgs(courseId, MixpanelEventSource.COURSE_DETAILS_PAGE)
        updateState()
    }

    fun onShowMoreBadgesClicked() = navigationEvents.send(ComposeScreens.Course.Badges(courseId))

    fun onBadgesBlogLinkClicked() = openUrl(FenviLinUrl.BEST_OF_BLOG)

    /**
     * Opens the leaderboard of the first layout. With no layouts, nothing happens.
     */
    fun onLeaderboardsClicked() {
        val layoutId = layoutWrappers.firstOrNull()?.courseLayout?.layoutId ?: return
        onLeaderboardClicked(courseId, layoutId)
    }

    fun onLayoutClicked(layoutId: Int) =
        navigationEvents.send(ComposeScreens.Course.LayoutMap(courseDetailsDataWrapper.course.shortId, layoutId))

    fun onLeaderboardClicked(courseId: Int, layoutId: Int) =
        navigationEvents.send(ComposeScreens.Leaderboard.Layout(courseId, layoutId, analyticsSource = MixpanelEventSource.COURSE_DETAILS_PAGE))

    fun onNoSmartLayoutsClicked() = onCreateScorecardClicked()

    fun onRateCourseClicked() = onWriteReviewClicked()

    fun onShowAllReviewsClicked() = navigationEvents.send(ComposeScreens.Course.Reviews(courseId, null))

    fun onReviewClicked(index: Int) = navigationEvents.send(ComposeScreens.Course.Reviews(courseId, index))

    /**
     * dayIndex is a position in the day enum. Picking a day clears the selected hour.
     */
    fun onCourseTrafficDayClicked(dayIndex: Int) {
        selectedTrafficDay = CourseTrafficChartDaySelectorState.Day.entries[dayIndex]
        selectedTrafficHour = null
        updateState()
    }

    fun onCourseTrafficBarClicked(hour: Int) {
        // Tapping the selected bar again deselects it.
        selectedTrafficHour = if (selectedTrafficHour == hour) null else hour
        updateState()
    }

    /**
     * Shows loading right away, then fetches traffic again and rebuilds.
     */
    fun onCourseTrafficTryAgainClicked() {
        courseTraffic = null
        updateState()
        viewModelScope.launch(appDispatcher.io) {
            getCourseTraffic()
            updateState()
        }
    }

    fun onCourseTrafficUpgradeToProClicked() = navigationEvents.send(
        UpgradeNavigation(ComposeScreens.Upgrade(UpgradeScreenState.FeatureHighlight.None, MixpanelEventSource.COURSE_DETAILS_PAGE))
    )

    /**
     * An index outside the loaded events does nothing.
     */
    fun onEventClicked(index: Int) {
        val event = courseEvents?.getOrNull(index) ?: return
        navigationEvents.send(ComposeScreens.Event.Details(event.id))
    }

    fun onShowAllEventsClicked() = navigationEvents.send(ComposeScreens.Course.Events(courseDetailsDataWrapper.course.parseId))

    fun onLearnMoreAboutEventsClicked() = openUrl(FenviLinUrl.LEARN_MORE_ABOUT_EVENTS)

    /**
     * Shows loading right away, then fetches events again and rebuilds.
     */
    fun onEventsTryAgainClicked() {
        courseEvents = null
        updateState()
        viewModelScope.launch(appDispatcher.io) {
            getCourseEvents()
            updateState()
        }
    }

    /**
     * The index is checked before sign-in, so an invalid index does nothing even for signed-out
     * users. After the update, reviews are fetched again so the list shows the new state.
     */
    fun onLikeToggleClicked(index: Int, isLiked: Boolean) {
        val review = courseReviews.getOrNull(index) ?: return
        if (!accountHandler.isLoggedIn()) return showAccountRequiredSheet(MixpanelEventSource.COURSE_DETAILS_PAGE)
        viewModelScope.launch(appDispatcher.io) {
            courseRatingRepository.updateLikeStatus(review.objectId, isLiked, courseDetailsDataWrapper.course.name)
            syncReviews()
            updateState()
        }
    }

    /**
     * Opens the report sheet with the review's id, the course id as text, the course name and the
     * review's helpful count.
     */
    fun onReportRatingClicked(index: Int) {
        val review = courseReviews.getOrNull(index) ?: return
        if (!accountHandler.isLoggedIn()) return showAccountRequiredSheet(MixpanelEventSource.COURSE_DETAILS_PAGE)
        reviewSheetState = ReportRatingBottomSheetArgs(review.objectId, courseId.toString(), courseDetailsDataWrapper.course.name, review.helpfulCount)
        updateState()
    }

    fun onCourseDetailsBottomSheetDismissed() {
        tourState = null
        updateState()
    }

    fun onCourseRatingBottomSheetDismissed() {
        writeReviewState = null
        updateState()
        viewModelScope.launch(appDispatcher.io) {
            syncReviews()
            updateState()
        }
    }

    /**
     * No rebuild happens until the stored conditions are read again. The closed sheet and the new
     * conditions then appear together.
     */
    fun onCourseConditionsBottomSheetDismissed() {
        reviewPromptState = null
        viewModelScope.launch(appDispatcher.io) {
            courseConditions = courseConditionsRepository.getByCourseParseId(courseDetailsDataWrapper.course.parseId)
            updateState()
        }
    }

    fun onReportRatingBottomSheetDismissed() {
        reviewSheetState = null
        updateState()
    }

    /** The report sheet closed: true (a sent report, or the sheet dismissed) shows the thanks banner; false (back) nothing. */
    fun onReportRatingSubmitted(reported: Boolean) {
        if (!reported) return
        notificationBanner = createBanner(contextWrapper.context.getString(R.string.all_feedback_success), LocalNotificationBannerState.Type.SUCCESS)
        updateState()
    }

    fun onLocalNotificationBannerDismissed() {
        notificationBanner = null
        updateState()
    }

    /**
     * Each contact action opens an Intent only when its value is not blank.
     */
    fun onPhoneClicked() = contactIntent(Intent.ACTION_DIAL, "tel:", courseDetailsDataWrapper.course.contactInfo?.phone)

    fun onSMSClicked() = contactIntent(Intent.ACTION_SENDTO, "smsto:", courseDetailsDataWrapper.course.contactInfo?.phone)

    /**
     * WhatsApp numbers keep only their digits, so +1 555 0100 becomes 15550100, appended to the
     * wa.me link.
     */
    fun onWhatsAppClicked() = contactIntent(Intent.ACTION_VIEW, "https://wa.me/", courseDetailsDataWrapper.course.contactInfo?.whatsapp?.filter { it.isDigit() })

    fun onEmailClicked() = contactIntent(Intent.ACTION_SENDTO, "mailto:", courseDetailsDataWrapper.course.contactInfo?.email)

    /**
     * An empty scheme means the website must already be a full URL.
     */
    fun onWebsiteClicked() = contactIntent(Intent.ACTION_VIEW, "", courseDetailsDataWrapper.course.website)

    fun onCourseStatsMarkerIndexChanged(layoutId: Int, index: Int) {
        // Remembers the chart marker chosen for this layout, which selects that round on the next
        // build.
        markerIndicesByLayout[layoutId] = index
        updateState()
    }

    fun onToggleHoleBreakdownVisibilityClicked(layoutId: Int) {
        // remove returns false when the id was absent, so it is added instead. Each tap flips the
        // breakdown.
        if (!layoutIdsOfExpandedHoleBreakdowns.remove(layoutId)) layoutIdsOfExpandedHoleBreakdowns.add(layoutId)
        updateState()
    }

    fun onFullStatsLearnMoreClicked() = openUrl(FenviLinUrl.FULL_STATS)

    fun onLivePlayerCountClicked() {
        isHeaderCollapsed = true
        updateState()
    }

    fun onFocusCourseTrafficComplete() {
        isHeaderCollapsed = false
        updateState()
    }

    fun onFocusLayouts() {
        isMapExpanded = true
        updateState()
    }

    fun onFocusLayoutsComplete() {
        isMapExpanded = false
        updateState()
    }

    /**
     * Does nothing without permission. A null last location leaves userLocation unchanged. The
     * listener is tied to the activity, so Play services removes it when the activity stops. A
     * SecurityException clears the location.
     */
    fun onLocationPermissionResult(granted: Boolean, activity: Activity, client: FusedLocationProviderClient) {
        if (!granted) return
        try {
            client.lastLocation.addOnSuccessListener(activity) { location ->
                if (location != null) {
                    userLocation = location
                    updateState()
                }
            }
        } catch (e: SecurityException) {
            userLocation = null
        }
    }

    /**
     * Sends a web view with the built URL, titled with the course name.
     */
    private fun openUrl(url: FenviLinUrl) {
        viewModelScope.launch(appDispatcher.io) {
            navigationEvents.send(ComposeScreens.WebView(fenviLinUrlBuilder.buildUrl(url), courseDetailsDataWrapper.course.name))
        }
    }

    /**
     * A null or blank value sends nothing. Otherwise the scheme and value are joined into the
     * Intent's URI.
     */
    private fun contactIntent(action: String, scheme: String, value: String?) {
        if (value.isNullOrBlank()) return
        navigationEvents.send(Intent(action, Uri.parse(scheme + value)))
    }

}

// Labels of the course's kinds, as the chips and factoids show them.
private val Course.AvailabilityStatus.titleRes: Int
    get() = when (this) {
        // These when expressions cover every enum value with no else, so adding a value to an enum
        // stops this file from compiling until it is mapped here.
        Course.AvailabilityStatus.AVAILABLE -> R.string.course_access_type_availability_available
        Course.AvailabilityStatus.UNAVAILABLE -> R.string.course_access_type_availability_unavailable
        Course.AvailabilityStatus.PERMANENTLY_CLOSED -> R.string.course_access_type_availability_permanently_closed
        Course.AvailabilityStatus.DELETED -> R.string.course_access_type_availability_deleted
    }
private val Course.AvailabilityType.titleRes: Int
    get() = when (this) {
        Course.AvailabilityType.YEAR_ROUND -> R.string.course_availability_year_round
        Course.AvailabilityType.SEASONAL -> R.string.course_availability_seasonal
        Course.AvailabilityType.SPECIAL_EVENTS -> R.string.course_banner_special_events_title
    }
private val Course.AccessType.titleRes: Int
    get() = when (this) {
        Course.AccessType.EVERYONE -> R.string.course_access_everyone
        Course.AccessType.LIMITED -> R.string.course_access_limited
        Course.AccessType.INVITE_ONLY -> R.string.course_access_invite_only
    }
private val Course.LimitedAccessReason.titleRes: Int
    get() = when (this) {
        Course.LimitedAccessReason.CONTACT_OWNER -> R.string.course_chip_contact_title
        Course.LimitedAccessReason.MILITARY_ID_REQUIRED -> R.string.course_limited_access_military_id
        Course.LimitedAccessReason.REGISTERED_GUESTS_ONLY -> R.string.course_limited_access_registered_guests
        Course.LimitedAccessReason.STUDENT_EMPLOYEE_ID -> R.string.course_limited_access_student_employee_id
        Course.LimitedAccessReason.OTHER -> R.string.course_limited_access_other
    }
private val Course.PropertyType.titleRes: Int
    get() = if (this == Course.PropertyType.DEDICATED) R.string.course_property_dedicated else R.string.course_property_mixed_use
/**
 * Every land type gets the same title and icon, so each non-OTHER land type on a course adds an
 * identical factoid.
 */
private val Course.LandType.titleRes: Int get() = R.string.course_land_type_other
private val Course.LandType.iconRes: Int get() = R.drawable.ic_property_type

// What this version's course table does not hold (no column, and the server fields are not read):
// each reads as absent, so its chip or line is left out.
private val Course.reverseHolesAvailable: Boolean? get() = null
private val Course.hasLights: Boolean? get() = null
private val Course.playNotes: String? get() = null
private val Course.hasPlayNotes: Boolean get() = playNotes != null
private val CourseDetailsDataWrapper.difficultyRatingCount: Int get() = 0
private val CourseDetailsDataWrapper.hasDifficultyRatings: Boolean get() = difficultyRatingCount > 0
private val CourseDetailsDataWrapper.isVerificationRequested: Boolean get() = false
