/*
 * Drives a screen that shows the player's played and wishlisted courses, either as a list or as a
 * map with a card for the selected course. The init block reads the route to pick the starting tab
 * and view. It then collects, on IO, the combined wishlist and played flows, the metric-units flag
 * and refresh events. Each of these paths stores its result in fields and re-renders through
 * updateMapBounds, updateHeader and updateScreenState, which post whole new states to LiveData.
 * Location is read only after a refresh event has allowed it. User actions either change fields
 * here or are passed to handler classes built around this view model.
 */
package com.fenvilin.android.screens.course.wishlist

import accountrequired.accountRequiredSheetState
import app.analytics.AnalyticsTracker
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.list.CourseListWithCourse
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import app.courses.PlayerCourseListScreenState
import app.course.state2.CourseListIndicatorState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.resources2.ResourceStringProvider
import app.course.state.CourseInfoCardState
import app.course.map2.CourseMarker
import app.course.map2.CourseStoreClusterMapState
import app.courses.CourseUiState
import app.wishlist.EmptyCoursesRowState
import app.wishlist.WishlistSelectorState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.CourseTagRowState
import app.course.state2.Multiple
import app.course.state2.RatingLabelState
import app.course.state2.Single
import coursestate.getLatestBadgeText
import app.date.DateFormatter
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.ui.compose5.formatDistance
import events.EventChannel
import geo.toLatLng
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenvilin.android.managers.permissions.PermissionHandler
import kotlinx.coroutines.launch
import app.scoring.LocationUpdateManager
import braze.BrazeManager
import app.notifications.PermissionChecker
import app.courses.CoursesList
import app.courses.CoursesMap
import app.courses.ListTab
import app.courses.MapTab
import ratingutils.roundRating
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import accountrequired.AccountRequiredState
import app.navigation.TopAppBarState
import com.fenvilin.android.screens.course.list.ClearAccountSheet
import com.fenvilin.android.screens.course.list.ClearDialogCallback
import com.fenvilin.android.screens.course.list.ClearMapBounds
import com.fenvilin.android.screens.course.list.ClearSheetCallback
import com.fenvilin.android.screens.course.list.ClearUserLatLng
import com.fenvilin.android.screens.course.list.CourseSelectionHandler
import com.fenvilin.android.screens.course.list.DialogResultHandler
import com.fenvilin.android.screens.course.list.GetDirections
import com.fenvilin.android.screens.course.list.OpenCourseDetails
import com.fenvilin.android.screens.course.list.SelectorChangeHandler
import com.fenvilin.android.screens.course.list.UpdateUserLatLng
import app.ui.course.CourseDisplayMode

/**
 * Every mutable field below feeds updateScreenState or updateHeader. Changing one has no visible
 * effect until one of those runs again, so every writer in this class follows its change with a
 * re-render.
 */
class PlayerCourseListViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStoreRepository: DataStoreRepository,
    private val courseListRepository: CourseListRepository,
    private val scorecardRepository: ScorecardRepository,
    private val accountHandler: AccountHandler,
    private val scorecardSetupQuickStartHelper: ScorecardStartupQuickStartHelperImpl,
    internal val mixpanelAnalytics: AnalyticsTracker,
    internal val brazeManager: BrazeManager,
    private val permissionHandler: PermissionChecker,
    private val locationUpdateManager: LocationUpdateManager,
    internal val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Typed as Any so it can hold both ScreenState.Loading and the ContentState that replaces it
     * on the first render.
     */
    val screenState = MutableLiveData<Any>(ScreenState.Loading)

    /**
     * Stays empty until the first updateHeader call, which happens after the course lists or a
     * location arrive.
     */
    val headerState = MutableLiveData<TopAppBarState>()

    /**
     * A null value means no okay dialog is shown; updateScreenState copies whatever is set here
     * into the state it posts.
     */
    internal var sheetCallback : OkayDialogState? = null
    internal var dialogCallback : YesNoDialogState? = null
    /**
     * Events on this channel make the init block recompute the location permission rule and
     * possibly fetch a location.
     */
    internal val refreshTrigger = EventChannel<Unit>()
    // Screens and intents the screen opens (course details, directions)
    val navigationEvents = EventChannel<Any>()

    /**
     * Written by the metric flow collector and read only when a distance is formatted for the info
     * card.
     */
    private var useMetricUnits: Boolean = false
    /**
     * Set once in init from the route and read by both renderers; the map card only exists in the
     * non-list branch.
     */
    internal var viewType: CourseDisplayMode
    internal var selector: PlayerCourseListScreenState.PlayerCourseSelector
    /**
     * Both lists are replaced whole on each combined emission and never edited in place, so a
     * render always reads a consistent pair.
     */
    internal var coursesPlayed: List<CourseListWithCourse> = emptyList()
    internal var coursesWishlisted: List<CourseListWithCourse> = emptyList()
    /**
     * lastLocation drives the distance on the info card and the final map flag; userLatLng, taken
     * from the same fetch, is passed to the map state.
     */
    internal var lastLocation: Location? = null
    internal var userLatLng: LatLng? = null

    // Map state
    internal var mapBounds: LatLngBounds? = null
    private var hasMapBounds: Boolean = false
    /**
     * Selecting a course here is what makes the map show an info card and lets onStartRoundClicked
     * do anything.
     */
    internal var selectedCourse: CourseListWithCourse? = null

    /**
     * Starts false, so the fetchLocation call after the first course emission does nothing until a
     * refresh event has set this flag.
     */
    private var shouldFetchLocation = false
    private var isHighlighted: Boolean = false

    // Account not logged in sheet
    internal var accountSheet: AccountRequiredState? = null

    init {

        // process route args
        val args = savedStateHandle.toRoute<ComposeScreens.Course.List>()
        // Any tab value other than exactly "wishlist", null included, opens the played tab.
        selector = if (args.deeplinkTabParam == "wishlist") PlayerCourseListScreenState.PlayerCourseSelector.WISHLIST else PlayerCourseListScreenState.PlayerCourseSelector.PLAYED

        // Only the exact value "list" chooses the list; any other value, null included, starts on
        // the map.
        viewType = if (args.deeplinkViewParam == "list") ListTab.INSTANCE else MapTab.INSTANCE

        // data flow for: wishlisted courses (reactive) and courses played (reactive)
        viewModelScope.launch(Dispatchers.IO) {

            // A child coroutine, so the course collection runs alongside the metric and refresh
            // collectors started in the same outer scope.
            launch {
                val wishlistedFlow = courseListRepository.observeWishlist()
                val playedFlow = courseListRepository.observePlayed()

                // combine emits only after both flows have produced a value, then again whenever
                // either changes, pairing it with the latest value of the other.
                combine(
                    wishlistedFlow,
                    playedFlow,
                ) { coursesFavourite, coursesPlayed ->
                    Pair(coursesFavourite, coursesPlayed)
                }.collectLatest { (coursesWishlisted, coursesPlayed) ->

                    val hasInform = this@PlayerCourseListViewModel.coursesPlayed.isEmpty() && this@PlayerCourseListViewModel.coursesWishlisted.isEmpty()
                    // hasInform is computed from the lists held before this assignment. It is true
                    // on the first emission, and also after any earlier state in which both lists
                    // were empty.
                    this@PlayerCourseListViewModel.coursesPlayed = coursesPlayed
                    this@PlayerCourseListViewModel.coursesWishlisted = coursesWishlisted

                    // Inform Braze of the user's tranche based on how many courses the user has
                    // played - only do this on the initial load
                    if (hasInform) {
                        informBrazeCoursesTranche(coursesPlayed, mixpanelAnalytics, brazeManager)
                    }

                    // Bounds follow only the tab selected at the moment of the emission; the other
                    // list is stored but does not move the map.
                    updateMapBounds(if (selector == PlayerCourseListScreenState.PlayerCourseSelector.WISHLIST) coursesWishlisted else coursesPlayed)
                    updateHeader()
                    updateScreenState()

                    // Asks for a fresh location after each data change. The request goes through
                    // only if a refresh event has already set shouldFetchLocation.
                    fetchLocation()
                }
            }

            // listen to metric settings updates
            launch {
                // Re-renders on each change of the flag so any shown distance switches unit
                // without waiting for other data.
                dataStoreRepository.getUseMetricFlow().collectLatest {
                    this@PlayerCourseListViewModel.useMetricUnits = it
                    updateScreenState()
                }
            }

            // This collector runs in the outer coroutine itself and suspends it for the life of
            // the scope. collectLatest drops a handler still running when a newer event arrives.
            refreshTrigger.channel.receiveAsFlow().collectLatest {

                // check cached/saved permission state
                val permissionRequested = permissionHandler.hasPermissionLocationBeenRequested
                val permissionGranted = permissionHandler.locationPermissionType != PermissionHandler.LocationPermissionType.NONE

                // Fetch when permission was never asked for, or when some permission level was
                // granted. Asked and refused (requested true, type NONE) is the only case that
                // skips.
                shouldFetchLocation = (!permissionRequested || permissionGranted)
                fetchLocation()
            }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls can finish in any order and the
     * last to finish sets the stored location.
     */
    private fun fetchLocation() {
        if (shouldFetchLocation) {
            viewModelScope.launch(Dispatchers.IO) {

                // hold onto current location
                val loc = locationUpdateManager.getCurrentLocation()

                // set map centre from location
                lastLocation = loc
                // A null location clears userLatLng, so the map loses its user point rather than
                // keeping a stale one.
                userLatLng = if (loc != null) {
                    LatLng(loc.latitude, loc.longitude)
                } else {
                    null
                }

                // Both renders run after the fields are set, so header and content see the same
                // location.
                updateHeader()
                updateScreenState()
            }
        }
    }

    /**
     * Does nothing when no course is selected or the selection has no course record; otherwise the
     * id is passed to the quick-start helper on IO.
     */
    fun onStartRoundClicked() {

        val courseWithData = selectedCourse
        val course = courseWithData?.courseWithConditionsAndCourseListDataWrapper?.course
        if (course != null) {
            val courseId = course.courseId
            viewModelScope.launch(Dispatchers.IO) {

                // reuse existing scorecard workflow to automatically start a round
                scorecardSetupQuickStartHelper.determineActivityParams(courseId)
            }
        }
    }

    /**
     * Without an active subscription the repository is never touched. The account-required sheet
     * is stored instead and shown on the next render.
     */
    fun onWishlistClicked(courseId: Int) {
        if (accountHandler.hasActiveSubscription()) {
            viewModelScope.launch(Dispatchers.IO) {
                // The lists on screen change through the observed wishlist flow after this toggle;
                // the render right after it only reflects any other field changes.
                courseListRepository.toggleWishlist(
                    courseId
                )
                updateScreenState()
            }
        } else {

            // show account required
            accountSheet = accountRequiredSheetState(contextWrapper.context, AccountRequiredBottomSheetState.Type.DIRECTORY, MixpanelEventSource.COURSE_ADD_WISHLIST)
            updateScreenState()
        }
    }

    // The screen's handlers; their bodies are the classes of screens.course.list.
    fun onSelectorClicked(selector: PlayerCourseListScreenState.PlayerCourseSelector) = SelectorChangeHandler(this)(selector)
    /**
     * Each of these calls builds a new handler around this view model and invokes it at once, so
     * no handler keeps state between calls.
     */
    fun onMyLocationClicked() = UpdateUserLatLng(this)()
    fun onCourseMarkerClicked(courseId: Int?) = CourseSelectionHandler(this)(courseId)
    fun onCourseInfoClicked(courseId: Int) = OpenCourseDetails(this)(courseId)
    fun onFocusedLatLngTriggered() = ClearUserLatLng(this)()
    fun onMarkerBoundsTriggered() = ClearMapBounds(this)()
    fun onDirectionsClicked() = GetDirections(this)()
    fun onAccountRequiredBottomSheetDismissed() = ClearAccountSheet(this)()
    fun onOkayDialogDismissed() = ClearSheetCallback(this)()
    fun onYesNoDialogDismissed(key: String) = ClearDialogCallback(this)(key)
    fun onYesNoDialogSelection(key: String, selection: YesNoDialogState.Selection) = DialogResultHandler(this)(key, selection)

    /**
     * The three optional overlays are read into locals first so one render posts a single
     * consistent snapshot of them.
     */
    internal fun updateScreenState() {
        val accountSheetY = accountSheet
        val sheetCb = sheetCallback
        val dialogCb = dialogCallback

        // The exhaustive when picks the list for the active tab; the other list is still used
        // below to mark wishlisted map markers.
        val courses = when (selector) {
            PlayerCourseListScreenState.PlayerCourseSelector.PLAYED -> coursesPlayed
            PlayerCourseListScreenState.PlayerCourseSelector.WISHLIST -> coursesWishlisted
        }

        // postValue is safe to call from IO coroutines. If several posts land before the main
        // thread runs, LiveData delivers only the last one.
        screenState.postValue(ContentState(
            content = PlayerCourseListScreenState(
                wishlistSelectorState = WishlistSelectorState(
                    selector = selector,
                ),
                coursesState = when (viewType) {
                    is ListTab -> CoursesList(
                        courseStateList = ArrayList(courses.mapNotNull { item ->
                            item.courseWithConditionsAndCourseListDataWrapper?.course?.let { course ->
                                CourseUiState(
                                    id = course.courseId,
                                    title = course.name,
                                    subtitle = if (selector == PlayerCourseListScreenState.PlayerCourseSelector.WISHLIST)
                                        contextWrapper.context.getString(2131886767, DateFormatter.formatMediumDate(item.courseList.addedOn))
                                    else contextWrapper.context.getString(2131886768, DateFormatter.formatMediumDate(item.courseList.addedOn)),
                                    count = if (selector == PlayerCourseListScreenState.PlayerCourseSelector.WISHLIST)
                                        null
                                    else
                                        item.courseList.playCount
                                )
                            }
                        }),

                        emptyCoursesRowState = if (courses.isEmpty()) EmptyCoursesRowState() else null
                    )

                    else -> {
                        // A null lastLocation leaves the card without a distance and makes the
                        // final map argument false.
                        val userLocation = lastLocation?.toLatLng()

                        CoursesMap(
                            courseMapState = CourseStoreClusterMapState(
                                // leave out courses that have no coordinates
                                courses.filter { item ->
                                    val course = item.courseWithConditionsAndCourseListDataWrapper?.course
                                    // A null course passes this filter, since null differs from
                                    // 0.0, but the mapNotNull that follows drops it. A course at
                                    // latitude 0 or longitude 0 alone is also left out.
                                    course?.latitude != 0.0 && course?.longitude != 0.0
                                }.mapNotNull { item ->
                                    item.courseWithConditionsAndCourseListDataWrapper?.course?.let { course ->
                                        CourseMarker(
                                            id = course.courseId,
                                            isEighteenHole = course.holeCount >= 18,
                                            isWishlisted = coursesWishlisted.any { wished -> wished.courseList?.courseId == course.courseId },
                                            location = LatLng(course.latitude, course.longitude)
                                        )
                                    }
                                },
                                emptyList(),
                                selectedCourse?.let { course ->

                                    val durationSeconds = course.courseWithConditionsAndCourseListDataWrapper?.course?.estimatedDuration ?: 0
                                    // Both parts come from the same duration value and feed the
                                    // time-to-play text built further down.
                                    val hours = durationSeconds.div(60)
                                    val minutes = durationSeconds.rem(60)

                                    // With hours at zero the hours text is left empty, so only the
                                    // minutes form is used later.
                                    val durationH = if (hours == 0) "" else contextWrapper.context.getString(2131888341, hours)
                                    val durationM = contextWrapper.context.getString(2131888342, minutes)

                                    // The card requires the wrapper's course to be present,
                                    // because every field below reads it with a non-null
                                    // assertion.
                                    course.courseWithConditionsAndCourseListDataWrapper?.let {

                                        // Built only when a course is selected and its wrapper
                                        // exists; otherwise the map gets a null card.
                                        CourseInfoCardState(
                                            id = it.course!!.courseId,
                                            courseNameAndLocationState = it.let {

                                                // The availability check passed positionally is true
                                                // only for AVAILABLE, and isStatusPinned is its
                                                // exact negation.
                                                CourseNameAndLocationState(
                                                    name = it.course!!.name,
                                                    location = it.course!!.locationText,
                                                    holeCount = it.course!!.holeCount,
                                                    distance = userLocation?.let { location ->
                                                        formatDistance(
                                                            context = contextWrapper.context,
                                                            userLocation = location,
                                                            lng = LatLng(it.course!!.latitude, it.course!!.longitude),
                                                            isMetric = useMetricUnits,
                                                        )
                                                    },
                                                    rating = RatingLabelState(if (it.course!!.ratingCount > 0) roundRating(it.course!!.ratingAverage) else 0.0),

                                                    courseListIndicatorState = it.course?.let { indicatorCourse ->

                                                        CourseListIndicatorState(
                                                            indicatorCourse.courseId,
                                                            when (course.courseList.type) {
                                                                // The type comes from the selected item's own list
                                                                // entry. Any type other than PLAYED or WISHLIST
                                                                // falls to NOT_WISHLISTED.
                                                                CourseList.Type.PLAYED -> CourseListIndicatorState.Type.PLAYED
                                                                CourseList.Type.WISHLIST -> CourseListIndicatorState.Type.WISHLISTED
                                                                else -> CourseListIndicatorState.Type.NOT_WISHLISTED
                                                            }
                                                        )
                                                    },
                                                    it.course!!.availabilityStatus == Course.AvailabilityStatus.AVAILABLE,
                                                    isStatusPinned = it.course!!.availabilityStatus != Course.AvailabilityStatus.AVAILABLE
                                                )
                                            },
                                            ratingLabelState = RatingLabelState(if (it.course!!.ratingCount > 0) roundRating(it.course!!.ratingAverage) else 0.0),
                                            isWishlisted = it.courseList?.type == CourseList.Type.WISHLIST,
                                            courseDifficultyIndicatorState = it.course!!.let { course ->

                                                return@let when {
                                                    // No difficulties gives no indicator at all, rather
                                                    // than an empty one.
                                                    course.difficulties.isEmpty() -> {
                                                        null
                                                    }

                                                    // One difficulty gives Single with that value.
                                                    course.difficulties.size == 1 -> {
                                                        Single(course.difficulties.first())
                                                    }

                                                    else -> {
                                                        // Two or more give the first and last only, so a
                                                        // list a, b, c becomes Multiple(a, c) and b is not
                                                        // shown.
                                                        Multiple(course.difficulties.first(), course.difficulties.last())
                                                    }
                                                }
                                            },
                                            timeToPlay = if (durationSeconds == 0) null else {

                                                // For example, hours 2 with minutes 15 give both
                                                // parts joined by a space, while hours 0 gives only
                                                // the minutes text, and both at 0 give no time at
                                                // all.
                                                when {
                                                    hours == 0 && minutes == 0 -> null
                                                    hours == 0 -> contextWrapper.context.getString(2131887030, durationM)
                                                    else -> contextWrapper.context.getString(2131887030, "$durationH $durationM")
                                                }
                                            },
                                            courseTagRowState = it.course!!.let { tagCourse ->

                                                // badge, rating, difficulty and recency tags
                                                val badgeCourseTags = ArrayList<String>()
                                                // Tags are added in a fixed order: badge, high
                                                // rating, easy difficulty, then recent opening. The
                                                // row shows them in that order.
                                                val latestBadgeText = getLatestBadgeText(contextWrapper.context, course.courseBadges)
                                                if (latestBadgeText != null) {
                                                    badgeCourseTags.add(latestBadgeText)
                                                }
                                                // The comparison is strict, so an average of exactly
                                                // 4.5 earns no rating tag.
                                                if (tagCourse.ratingAverage > 4.5) {
                                                    badgeCourseTags.add(contextWrapper.context.getString(2131886879))
                                                }
                                                // The tag needs EASY anywhere in the list, not only
                                                // as the single difficulty.
                                                if (tagCourse.difficulties.any { difficulty -> difficulty == Difficulty.EASY }) {
                                                    badgeCourseTags.add(contextWrapper.context.getString(2131886200))
                                                }
                                                val yearEstablished = tagCourse.yearEstablished
                                                // Counts as new when established this year or last
                                                // year; a course from two years ago gets no tag.
                                                if (yearEstablished == LocalDate.now().year || yearEstablished == LocalDate.now().year - 1) {
                                                    badgeCourseTags.add(contextWrapper.context.getString(2131886321))
                                                }
                                                // An empty tag list gives a null row rather than an
                                                // empty one.
                                                if (badgeCourseTags.isNotEmpty()) {
                                                    CourseTagRowState(badgeCourseTags)
                                                } else {
                                                    null
                                                }
                                            },
                                            showStartRoundLoader = isHighlighted,
                                            isUnavailable = it.course!!.availabilityStatus != Course.AvailabilityStatus.AVAILABLE
                                        )
                                    }
                                },
                                null,
                                userLatLng,
                                mapBounds,
                                null,
                                userLocation != null
                            )
                        )
                    }
                }
            ),
            okayDialogState = sheetCb,
            yesNoDialogState = dialogCb,
            accountRequiredState = accountSheetY
        ))
    }

    /**
     * Reads only viewType, selector and the two lists, so it must be re-run after any of them
     * change, as the collectors above do.
     */
    internal fun updateHeader() {

        // Title depends on map versus list, mode label on the tab, and subtitle on the size of the
        // active tab's list.
        headerState.postValue(TopAppBarState(
            title = contextWrapper.context.getString(if (viewType == MapTab.INSTANCE) 2131886286 else 2131886292),
            modeLabel = contextWrapper.context.getString(if (selector == PlayerCourseListScreenState.PlayerCourseSelector.PLAYED) 2131886776 else 2131886780),
            subtitle = if (selector == PlayerCourseListScreenState.PlayerCourseSelector.PLAYED)
                contextWrapper.context.resources.getQuantityString(2131755070, coursesPlayed.size, coursesPlayed.size)
            else contextWrapper.context.resources.getQuantityString(2131755071, coursesWishlisted.size, coursesWishlisted.size)
        ))
    }

    /**
     * An empty list leaves mapBounds as it was, so switching to an empty tab keeps the last
     * framing.
     */
    internal fun updateMapBounds(courses: List<CourseListWithCourse>) {

        if (courses.isNotEmpty()) {

            val builder = LatLngBounds.Builder()
            courses.forEach {
                // Items without a course record add no point to the bounds.
                it.courseWithConditionsAndCourseListDataWrapper?.course?.let { c ->
                    builder.include(LatLng(c.latitude, c.longitude))
                }
            }

            mapBounds = builder.build()
            hasMapBounds = true

            // This render lets the map pick up the new bounds before the caller's own header and
            // screen updates run.
            updateScreenState()
        }
    }
}

/** Tells Braze and Mixpanel how many courses the player has played, the tranche messages are aimed by. */
private fun informBrazeCoursesTranche(coursesPlayed: List<CourseListWithCourse>, mixpanelAnalytics: AnalyticsTracker, brazeManager: BrazeManager) {
    // The same played count goes to both services, so a player with 3 played courses gets 3 in
    // each.
    brazeManager.setUserAttribute(coursesPlayed.size, "courses_played")
    mixpanelAnalytics.setUserProperty("Courses Played" to coursesPlayed.size)
}
