/*
 * Drives a course search screen that shows courses either as a list or as map markers mixed with
 * stores, and hands everything the UI draws to it through LiveData fields and an event channel. UI
 * callbacks set private fields such as the query texts, the search type, the chosen place and the
 * filters, then call loadData. loadData cancels any running load, queries the repositories in
 * parallel on the IO dispatcher, sorts and filters the results, and publishes list and map state
 * from the main dispatcher. updateScreenState and updateCourseListState rebuild their states from
 * those fields on every call, so a field must be set before they run. Location search goes through
 * a debounced places lookup, and a chosen place then takes the device location's role for distance
 * filtering, sorting and camera moves.
 */
package com.fenvilin.android.screens.course.search

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import ui.buttons.CourseSearchFilterButtonState
import app.places.Place
import app.places.PlacesResponse
import app.network.ApiSuccess
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.places.PlacesApi
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import app.scoring.LocationUpdateManager
import braze.BrazeManager
import coroutines.AppDispatchers
import settings.FenviLinUrlBuilder
import app.course.map2.CourseMarker
import app.course.map.StoreMarkerState
import com.google.android.gms.maps.model.LatLng
import app.course.search.LocationSearchItemRowState
import app.course.search.PlaceResult
import app.course.search.PromptState
import app.course.search.NoResultsState
import app.course.search.SearchingState
import app.course.search.DistanceFilterDropdownMenuState
import app.course.search.SortDropdownMenuState
import app.course.search.SearchTextFieldState
import app.course.search.SearchTypeSelectorState
import app.course.search.CourseSearchListState
import app.coursesearch.state.CourseSearchFieldAndFiltersState
import app.coursesearch.state.CourseSearchFilterBarState
import app.course.map2.CourseStoreClusterMapState
import app.ui.course.CourseDisplayMode
import app.courses.ListTab
import app.courses.MapTab
import kotlinx.collections.immutable.toImmutableSet
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.CourseSearchDataWrapper
import com.fenvilin.android.data.course.CourseSearchListMinimalDataWrapper
import com.fenvilin.android.data.course.CourseSearchMapMinimalDataWrapper
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.sortMinimalCourseWrappersByClosest
import com.fenvilin.android.data.course.sortMinimalCourseWrappersByRecommended
import com.fenvilin.android.data.course.util.CourseSearchFilters
import com.fenvilin.android.data.course.util.CourseSearchQueryHelper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.PlayedFilterType
import com.fenvilin.android.ui.course.search.Sort
import app.resources2.ResourceStringProvider
import app.course.map2.TopAppBarState
import coursesearch.CameraEvent
import coursesearch.MyLocationRequest
import app.course.search.CourseListItemMapper
import coursesearchui.CourseSearchType
import app.course.search.SearchType
import app.debounce.Debouncer
import geo.toLatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import android.app.Activity
import app.course.map2.CourseSearchStateMapper
import app.navigation.IntentRoute
import com.fenvilin.android.utils.DirectionProviders
import directions.DirectionsEvent
import kotlinx.collections.immutable.toImmutableList
import maps.buildNavigationIntent
import app.coursesearch.filters.CourseSearchFiltersBottomSheetState
import app.coursesearch.state.CourseSearchAwardsFilterState
import app.coursesearch.state.CourseSearchBestFilterState
import app.coursesearch.state.CourseSearchCostFilterState
import app.coursesearch.state.CourseSearchDetailedRatingsFilterState
import app.coursesearch.state.CourseSearchDifficultyFilterState
import app.coursesearch.state.CourseSearchRatingsFilterState
import app.coursesearch.state.CoursePlayedTypeFilterState
import app.coursesearch.state.DifficultyRowState
import app.coursesearch.state.HoleNumberFilterState
import app.coursesearch.state.ServicesFilterState
import app.course.search.CourseSearchViewPreferencesState
import app.filters.PlayerFilterOption
import app.ui.radio.RadioButtonGroupState
import app.ui.radio.RadioButtonRowState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.course.search.PaidFilterType
import events.EventChannel
import rowstate.SwitchRowState

/**
 * Every public method is a UI callback. Results leave only through the LiveData fields and
 * eventChannel, never through return values.
 */
class CourseSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatchers: AppDispatchers,
    private val accountHandler: AccountHandler,
    private val courseRepository: CourseRepository,
    private val storeRepository: StoreRepository,
    private val playerRepository: PlayerRepository,
    private val courseListRepository: CourseListRepository,
    private val scorecardRepository: ScorecardRepository,
    private val scorecardSetupQuickStartHelper: ScorecardStartupQuickStartHelperImpl,
    private val placesApi: PlacesApi,
    private val courseConditionsRepository: CourseConditionsRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val locationUpdateManager: LocationUpdateManager,
    private val urlBuilder: FenviLinUrlBuilder
) : ViewModel() {

    /** The filter sheet a filter bar button opens. */
    enum class FilterSheetSource { ALL, DIFFICULTY, BEST, HOLES, RATING, COURSES, COST, SERVICES, ACCESSIBILITY }

    /**
     * Carries MyLocationRequest once from onResume, and a CameraEvent for the chosen place after
     * each load that has one.
     */
    val mapCameraEvents = SingleLiveEvent<Any>()
    val listCameraEvents = SingleLiveEvent<Any>()
    /**
     * Null when the account has no main app bar icon state. Otherwise it starts with the list
     * label, and setViewType replaces it on each view switch.
     */
    val appBarState = MutableLiveData(
        accountHandler.getMainAppBarIconState()?.let { iconState ->
            TopAppBarState(
                AccountHandler.MainAppBarIconState(iconState.size, iconState.iconRes),
                contextWrapper.context.getString(R.string.all_list)
            )
        }
    )
    /**
     * Mirrors the private viewType field for the UI; setViewType updates both together.
     */
    val viewTypeState = MutableLiveData<CourseDisplayMode>(ListTab.INSTANCE)
    /**
     * Null while location rows are shown in place of courses; see updateCourseListState.
     */
    val courseListState = MutableLiveData<CourseSearchListState?>()
    val screenState = MutableLiveData<CourseSearchFieldAndFiltersState>()
    /**
     * Rebuilt by every load and changed in place with copy() by the marker, card and my-location
     * callbacks.
     */
    val mapState = MutableLiveData<CourseStoreClusterMapState>()
    val savedState = Bundle()

    /**
     * The filters in force for searches. The filter sheet edits sheetFilters, and only
     * onFilterSearchClicked moves those edits here.
     */
    private var searchFilters = CourseSearchFilters()

    /**
     * Set off by onQueryTextChanged in location mode, so typing runs one places lookup rather than
     * one per key; 700 is its delay argument.
     */
    private val searchDebouncer = Debouncer({ doLocationSearch() }, 700)

    /**
     * Triggered only by loads with animateCamera true. It downloads conditions for courseIds and
     * reloads with animateCamera false, which does not trigger it again, so the reload cannot
     * loop.
     */
    private val courseConditionsDebouncer = Debouncer({
        viewModelScope.launch(Dispatchers.IO) {
            courseConditionsRepository.downloadConditions(courseIds)
            loadData(animateCamera = false)
        }
    }, 1_000)

    /**
     * The text of whichever search type is active; onSearchTypeSelected swaps it between
     * searchQuery and locationSearchText.
     */
    private var searchText = ""
    /**
     * Text typed in course mode; a non-blank value hides the distance chip.
     */
    private var searchQuery = ""

    /**
     * At most 100 course ids, chosen by the last load with animateCamera true, whose conditions
     * the debouncer downloads.
     */
    private var courseIds = listOf<String>()

    /**
     * The sorted and filtered list from the last completed load; shown only while coursesLoaded is
     * true.
     */
    private var searchResults = listOf<CourseSearchListMinimalDataWrapper>()

    /**
     * Refreshed in onResume and after each wishlist toggle. These ids mark wishlist markers and
     * list rows, and they feed the wishlist played filter.
     */
    private var wishlistCourseIds = listOf<Int>()
    private var playedCourseIds = listOf<Int>()

    /**
     * The inverse of the hide-stores setting. Set by the settings flow in init and by
     * onStoresOnMapClicked, and read by loadData and the filter sheet.
     */
    private var showStoreResults = true

    /**
     * COURSE searches courses by name; LOCATION shows place rows until a place is chosen.
     */
    private var searchType: SearchType = CourseSearchType.COURSE

    /**
     * Text typed in location mode. After a pick it holds the place's name.
     */
    private var locationSearchText = ""

    private var viewType: CourseDisplayMode = ListTab.INSTANCE

    /**
     * Rows for the place picker: a prompt, a searching row, a no-results row or one row per place.
     */
    private var searchResultsForLocation = listOf<LocationSearchItemRowState>()

    /**
     * Passed to every list row by updateCourseListState.
     */
    private var searchEnabled = true

    /**
     * When true, its initial value, the radius the user chose is applied as is. When false,
     * doDistanceCourseSearch widens the radius.
     */
    private var useExactDistance = true

    /**
     * Null until onResume loads the main player. While null, filterPlayedCourses keeps every
     * course.
     */
    private var player: Player? = null

    /**
     * The chosen place. While set it overrides deviceLocation; a new location query clears it.
     */
    private var selectedLocation: Location? = null
    /**
     * Last device fix read in onResume; null when none is known.
     */
    private var deviceLocation: Location? = null

    /**
     * The running load, kept so the next loadData can cancel it.
     */
    private var loadJob: Job? = null

    private var locationSearchJob: Job? = null

    /**
     * False until a load finishes and again while place rows are shown; while false the course
     * list is empty.
     */
    private var coursesLoaded = false

    private var useMetric = false

    /**
     * True once a place is picked. It switches the search field to the place name and hides the
     * place rows.
     */
    private var searchByLocation = false

    private var locationPermissionRequested = false

    /**
     * True only during a load with the distance set to ANY and animateCamera true; the end of the
     * load resets it.
     */
    private var showLoading = false

    /**
     * Read from the data store at start and cleared when the tooltip is dismissed.
     */
    private var showFilterTooltip = false

    /**
     * Both coroutines run concurrently with the last line. The final updateScreenState posts a
     * state at once, so the filter bar shows before the settings are read.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Get show filter tooltip preference
            showFilterTooltip = dataStoreRepository.getShowCourseSearchFilterTooltip()

            // showList and showMap also save the choice again and start the first load.
            if (dataStoreRepository.getCoursesTabShowListView()) {
                showList()
            } else {
                showMap()
            }
        }

        // The collector lives in viewModelScope and ends only when that scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {

            val useMetricFlow = dataStoreRepository.getUseMetricFlow()
            val hideStoresFlow = dataStoreRepository.hideStoresOnMapFlow

            // combine emits only after every source flow has emitted at least once. Each later
            // change to the units or the hide-stores setting refreshes both states.
            combine(
                useMetricFlow,
                hideStoresFlow,
            ) { metric, hideStores ->

                showStoreResults = !hideStores
                useMetric = metric

                updateScreenState()
                updateCourseListState()

            }.collect()
        }

        // Set initial states
        updateScreenState()
    }

    /**
     * Course search for the map. It ignores distance and viewType, and applies only the filters,
     * the course text and the played filter.
     */
    private suspend fun getCoursesForMap(): List<CourseSearchMapMinimalDataWrapper> {
        // After a place is picked the text is a place name, not a course name, so the query drops
        // it.
        val query = CourseSearchQueryHelper(searchFilters, searchTerm = if (selectedLocation == null) searchText else "")

        val courses = courseRepository.searchCoursesForMap(query)

        return courses.filterPlayedCourses()
    }

    /**
     * Distance search for the list. It fetches courses for the current location, then trims them
     * locally with filterByDistance.
     */
    private suspend fun doDistanceCourseSearch(): List<CourseSearchListMinimalDataWrapper> {
        val query = CourseSearchQueryHelper(searchFilters, getCurrentLocation())
        val allCourses = courseRepository.searchCourses(query)
        if (useExactDistance) {
            val results = allCourses.filterByDistance()
            return results
        } else {
            // Widen the distance until at least five courses are found
            Distance.values().forEach { distance ->
                if (distance != Distance.TEN) {
                    // Writing to searchFilters here changes the filters in force, not a local
                    // copy. The chosen radius therefore persists into later loads and the screen
                    // state.
                    searchFilters.distanceFilter = distance
                    val results = allCourses.filterByDistance()
                    // Distance values are tried in declaration order, skipping TEN, and
                    // searchFilters.distanceFilter is left at the first radius that yields five or more
                    // courses. The chip label and map zoom then show that widened radius.
                    if (results.size >= 5) {
                        return results
                    }
                }
            }
            // Reached when no radius gave five courses. searchFilters.distanceFilter then holds the last
            // non-TEN value tried, so this returns that radius's results.
            return allCourses.filterByDistance()
        }
    }

    /**
     * Place lookup for location mode, run by the debouncer and by onSearchTypeSelected. Results go
     * to searchResultsForLocation, which the screen shows only before a place is chosen.
     */
    private fun doLocationSearch() {
        // Cancelling the previous lookup, together with the isActive check below, keeps an older,
        // slower response from replacing newer rows.
        locationSearchJob?.cancel()
        // Empty text shows the prompt row and makes no network call.
        if (searchText.isEmpty()) {
            searchResultsForLocation = listOf(LocationSearchItemRowState(PromptState.INSTANCE))

            updateScreenState()
            return
        }

        // The searching row stays until the response arrives.
        searchResultsForLocation = listOf(LocationSearchItemRowState(SearchingState.INSTANCE))

        updateScreenState()

        locationSearchJob = viewModelScope.launch(Dispatchers.IO) {
            // Each safe cast yields null if the call did not succeed or the payload has another
            // shape, so any failure ends the chain in null.
            val locations = (((placesApi.searchPlaces(limit = 10, term = searchText) as? ApiSuccess<*>)?.value as? GenericResponse<*>)?.data as? PlacesResponse)?.places
            // A failed lookup leaves the placeholder shown.
            if (locations != null && isActive) {
                val searchList = mutableListOf<LocationSearchItemRowState>()
                searchList.clear()
                if (locations.isEmpty()) {
                    // An empty result shows the no-results row.
                    searchList.add(LocationSearchItemRowState(NoResultsState.INSTANCE))
                } else {
                    searchList.addAll(locations.map {
                        // Only real places are selectable and carry the place.
                        LocationSearchItemRowState(PlaceResult(it))
                    })
                }
                searchResultsForLocation = searchList
                updateScreenState()

                // Clearing coursesLoaded empties the course list while place rows show; the next
                // completed load sets it back.
                coursesLoaded = false
                updateCourseListState()
            }
        }
    }

    /**
     * Gives list and map wrappers one id, so filterPlayedCourses and the card lookups work on
     * either kind.
     */
    private val CourseSearchDataWrapper.courseId: Int
        get() = when (this) {
            is CourseSearchListMinimalDataWrapper -> course.courseId
            is CourseSearchMapMinimalDataWrapper -> course.courseId
        }

    /**
     * Generic over the wrapper type, so the same filter serves list and map results.
     */
    private fun <T : CourseSearchDataWrapper> List<T>.filterPlayedCourses(): List<T> {
        // With no player loaded, or the ALL type, the list is returned unchanged.
        if (player == null || searchFilters.playedFilterType == PlayedFilterType.ALL) {
            return this
        }

        // The WISHLIST type selects wishlist ids; every other type selects played ids.
        val selectedCourseIds = mutableSetOf<Int>()
        if (searchFilters.playedFilterType == PlayedFilterType.WISHLIST) {
            selectedCourseIds.addAll(wishlistCourseIds)
        } else {
            selectedCourseIds.addAll(playedCourseIds)
        }

        // Only the second filter type keeps courses outside the selected ids
        return when (searchFilters.playedFilterType.ordinal) {
            0 -> this.filter { selectedCourseIds.contains(it.courseId) }
            1 -> this.filterNot { selectedCourseIds.contains(it.courseId) }
            2 -> this.filter { selectedCourseIds.contains(it.courseId) }
            else -> this
        }
    }

    /**
     * Keeps courses strictly closer than the radius. The radius value is scaled by 1000 m when
     * metric and 1609.344 m otherwise, so a value of 10 means 10000 m or 16093.44 m. A course
     * exactly on the radius is dropped.
     */
    private fun List<CourseSearchListMinimalDataWrapper>.filterByDistance(): List<CourseSearchListMinimalDataWrapper> {
        val distanceKm = searchFilters.distanceFilter.km

        return this.filter {
            val newLocation = Location("")
            newLocation.latitude = it.course.latitude
            newLocation.longitude = it.course.longitude

            val currentLocation = getCurrentLocation()

            // With neither a chosen place nor a device fix, every course passes.
            if (currentLocation == null) {
                return@filter true
            } else {
                val metersToKm = if (useMetric) 1000.0 else 1609.344
                return@filter currentLocation.distanceTo(newLocation) < (distanceKm * metersToKm)
            }
        }
    }

    /**
     * The reference point for distance filtering, sorting and camera moves: the chosen place
     * first, else the device.
     */
    private fun getCurrentLocation(): Location? {
        return if (selectedLocation != null) {
            selectedLocation
        } else {
            deviceLocation
        }
    }

    /**
     * Maps the distance filter's ordinal to a Google Maps zoom level. Lower levels show a wider
     * area, so ordinal 0 gets 11 and ordinals 4 and 5 get 7. Any other ordinal throws.
     */
    private fun getZoomForDistance(): Float {
        return when (searchFilters.distanceFilter.ordinal) {
            0 -> 11f
            1 -> 9f
            2, 3 -> 8f
            4, 5 -> 7f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Central reload. animateCamera decides whether the loading flag may turn on and whether
     * course conditions are refreshed. The camera event at the end fires whenever a place is
     * chosen, whatever its value.
     */
    private fun loadData(animateCamera: Boolean) {
        updateScreenState()
        // Cancelling stops the previous load's pending searches before the new one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Posted at once so the list reflects the flag while the searches run.
            showLoading = searchFilters.distanceFilter == Distance.ANY && animateCamera
            updateCourseListState()

            // Perform course search
            val listViewCoursesAsync = async {
                // Only the active view's queries run. The other view gets an empty list, so all
                // three results can be awaited the same way.
                if (viewType != ListTab.INSTANCE) {
                    emptyList<CourseSearchListMinimalDataWrapper>()
                } else if (searchText.isNotEmpty() && selectedLocation == null) {
                    val query = CourseSearchQueryHelper(searchFilters, searchTerm = searchText)
                    courseRepository.searchCourses(query)
                } else {
                    doDistanceCourseSearch()
                }
            }

            // Get courses for map
            val allMapCoursesAsync = async {
                if (viewType != MapTab.INSTANCE) {
                    emptyList<CourseSearchMapMinimalDataWrapper>()
                } else {
                    getCoursesForMap()
                }
            }

            // Get stores
            val storesAsync = async {
                // Stores load only for the map, and only while the hide-stores setting is off.
                if (!showStoreResults || viewType != MapTab.INSTANCE) {
                    emptyList<Store>()
                } else {
                    storeRepository.getStoresByStatus(Store.AvailabilityStatus.AVAILABLE)
                }
            }

            // All three asyncs start before the first await, so the queries overlap.
            val allListViewCourses = listViewCoursesAsync.await()
            val allMapCourses = allMapCoursesAsync.await()
            val stores = storesAsync.await()

            // Sort course list courses
            val listLocation = getCurrentLocation()
            val fullCourses = allListViewCourses
            val fullCoursesLocation = listLocation
            // CLOSEST and RECOMMENDED need a reference point. Without one, or with any other sort,
            // courses are ordered by weightedRating, highest first.
            val sortedFullCourses = when {
                searchFilters.sort == Sort.CLOSEST && fullCoursesLocation != null -> {
                    fullCourses.sortMinimalCourseWrappersByClosest(fullCoursesLocation)
                }
                // The radius is passed in meters, using the same scaling as filterByDistance: a
                // value of 25 becomes 40233.6 when imperial.
                searchFilters.sort == Sort.RECOMMENDED && fullCoursesLocation != null -> {
                    fullCourses.sortMinimalCourseWrappersByRecommended(
                        fullCoursesLocation,
                        searchByLocation,
                        searchFilters.distanceFilter.km * (if (useMetric) 1000.0 else 1609.344)
                    )
                }
                else -> fullCourses.sortedByDescending { it.course.weightedRating }
            }

            // At most 500 courses survive, cut after sorting and before the played filter, so the
            // list can hold fewer than 500.
            val listCourses = sortedFullCourses.take(500).filterPlayedCourses()

            if (animateCamera) {
                if (viewType == ListTab.INSTANCE) {
                    // In list view, conditions are fetched for the first 100 listed courses in
                    // their sorted order.
                    courseIds = listCourses.take(100).map { it.course.parseId }
                    courseConditionsDebouncer.trigger()
                } else {
                    val currentLocation = getCurrentLocation()
                    if (currentLocation != null) {
                        // In map view, the 100 map courses nearest the reference point are chosen.
                        // With no reference point nothing is triggered.
                        courseIds = allMapCourses.sortedBy { course ->
                            val courseLocation = Location("")
                            courseLocation.latitude = course.course.latitude
                            courseLocation.longitude = course.course.longitude
                            currentLocation.distanceTo(courseLocation)
                        }.take(100).map { it.course.parseId }
                        courseConditionsDebouncer.trigger()
                    }
                }
            }

            // Use main dispatcher
            viewModelScope.launch(Dispatchers.Main) {
                // Switches to the main dispatcher because mapState.value and mapCameraEvents.value
                // are set directly here.
                mapCourses = allMapCourses
                // Markers carry the course id, whether the course has 18 or more holes, its
                // wishlist flag and its position. Stores carry id and position. The device
                // location goes in too, along with whether one is known.
                mapState.value = CourseStoreClusterMapState(
                    allMapCourses.map { CourseMarker(it.courseId, it.course.holeCount >= 18, wishlistCourseIds.contains(it.courseId), LatLng(it.course.latitude, it.course.longitude)) },
                    stores.map { StoreMarkerState(it.parseId, LatLng(it.latitude, it.longitude), null) },
                    null, null, null, null, deviceLocation?.toLatLng(), deviceLocation != null,
                )
                // Results, the loaded flag and the loading flag change together before the list
                // state is posted.
                searchResults = listCourses
                coursesLoaded = true
                showLoading = false
                updateCourseListState()

                // The camera moves only for a chosen place, zoomed to the current radius.
                selectedLocation?.let {
                    mapCameraEvents.value = CameraEvent(it, getZoomForDistance())
                }
            }
        }
    }

    /**
     * Posts the list state with postValue, so any thread may call it. Before a load completes the
     * list is empty.
     */
    private fun updateCourseListState() {
        val courseResults = if (coursesLoaded) {
            searchResults
        } else {
            emptyList()
        }
        val isMapSearch = searchType == CourseSearchType.LOCATION
        // For example, LOCATION mode with no place picked posts null so the place rows show.
        // COURSE mode, or a picked place, posts the course rows.
        val isSearchingLocation = !isMapSearch || searchByLocation
        courseListState.postValue(
            if (isSearchingLocation) {
                val context = contextWrapper.context
                val userLatLng = deviceLocation?.toLatLng()
                val mappedCourses = courseResults.map {
                    CourseListItemMapper.createList(context, it, userLatLng, useMetric, true, wishlistCourseIds.toImmutableSet(), playedCourseIds.toImmutableSet(), searchEnabled)
                }
                CourseSearchListState(ArrayList(mappedCourses), showLoading, false)
            } else {
                null
            }
        )
    }

    /**
     * Rebuilds the search field, filter bar and place rows from the fields. It posts with
     * postValue, so background coroutines call it too.
     */
    private fun updateScreenState() {
        val context = contextWrapper.context
        // Each field is read once into a local, so the whole state comes from one read of each
        // value.
        val useMetric = useMetric
        val viewType = viewType
        val filters = searchFilters
        val searchByLocation = searchByLocation
        val locationSearchText = locationSearchText
        val searchQuery = searchQuery
        val searchType = searchType
        val searchResultsForLocation = searchResultsForLocation
        val isListView = viewType == ListTab.INSTANCE

        screenState.postValue(
            CourseSearchFieldAndFiltersState(
                courseSearchFilterBarState = CourseSearchFilterBarState(
                    isListView = isListView,
                    distanceButtonState = if (searchQuery.isNotBlank()) {
                        // A non-blank course query hides the distance chip.
                        null
                    } else {
                        CourseSearchFilterButtonState(
                            R.drawable.ic_location_pin,
                            if (filters.distanceFilter == Distance.ANY) {
                                // Otherwise the label is the distance value followed by the km or
                                // mi string, chosen by useMetric.
                                context.getString(R.string.all_anywhere)
                            } else {
                                "${filters.distanceFilter.km} ${if (useMetric) context.getString(R.string.all_km) else context.getString(R.string.all_mi)}"
                            },
                            0,
                            null,
                        )
                    },
                    distanceDropdownMenuState = DistanceFilterDropdownMenuState(selectedDistance = filters.distanceFilter, useMetric = useMetric),
                    sortButtonState = CourseSearchFilterButtonState(
                        R.drawable.ic_sort,
                        context.getString(filters.sort.label),
                        0,
                        null,
                    ),
                    sortDropdownMenuState = SortDropdownMenuState(selectedSort = filters.sort),
                    numFilters = filters.activeFilterCount,
                    filterButtonStates = emptyList(),
                ),
                courseSearchTextFieldState = SearchTextFieldState(
                    placeholderTextRes = R.string.course_find_course_or_location,
                    searchText = if (searchByLocation) locationSearchText else searchQuery,
                    overwriteText = searchByLocation,
                ),
                courseSearchTypeSelectorState = if (isListView) SearchTypeSelectorState(searchType = searchType) else null,
                locationItems = if (searchType == CourseSearchType.LOCATION && !searchByLocation) {
                    // Place rows show only in LOCATION mode before a place is picked.
                    searchResultsForLocation
                } else {
                    emptyList()
                },
                hasLocationForLocationSearch = searchByLocation,
            )
        )
    }

    /**
     * Switches between list and map. Callers reload afterwards, since loadData picks its queries
     * by viewType.
     */
    private fun setViewType(viewType: CourseDisplayMode) {
        // Posted, since showList and showMap call this from the IO dispatcher.
        viewTypeState.postValue(viewType)

        // The field is set before the app bar update; loadData reads it when choosing which queries to run.
        this.viewType = viewType

        // Without an icon state the app bar keeps its current value.
        val iconState = accountHandler.getMainAppBarIconState() ?: return
        appBarState.postValue(
            TopAppBarState(
                AccountHandler.MainAppBarIconState(iconState.size, iconState.iconRes),
                contextWrapper.context.getString(if (viewType == MapTab.INSTANCE) R.string.all_list else R.string.all_map)
            )
        )
    }

    /**
     * Saves the list choice, switches the view, then reloads with conditions refresh.
     */
    private fun showList() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.setCoursesTabShowListView(true)
            setViewType(ListTab.INSTANCE)
            updateScreenState()
            loadData(animateCamera = true)
        }
    }

    /**
     * Same steps as showList, for the map.
     */
    private fun showMap() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.setCoursesTabShowListView(false)
            setViewType(MapTab.INSTANCE)
            updateScreenState()
            loadData(animateCamera = true)
        }
    }

    /**
     * Re-reads everything a load depends on — player, units, device fix and course lists — then
     * reloads.
     */
    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            player = playerRepository.getMainPlayer()
            useMetric = dataStoreRepository.getShouldUseMetricSystem()
            // May be null; filtering and sorting then fall back to chosenPlace or skip the
            // distance checks.
            deviceLocation = locationUpdateManager.getCurrentLocation()
            // The my-location request is posted only once per ViewModel, the first time a device
            // location is known.
            if (deviceLocation != null && !locationPermissionRequested) {
                locationPermissionRequested = true
                mapCameraEvents.postValue(MyLocationRequest)
            }

            // Both id lists come from the course list repository, split by list type.
            wishlistCourseIds = courseListRepository.getAll().filter { it.type == CourseList.Type.WISHLIST }.map { it.courseId }
            playedCourseIds = courseListRepository.getAll().filter { it.type == CourseList.Type.PLAYED }.map { it.courseId }

            loadData(animateCamera = true)
        }
    }

    fun onDistanceFilterChanged() {
        // The course search distance is kept in searchFilters only (the data store's distance
        // filter is the event search's); the states are rebuilt as a stored change rebuilt them.
        updateScreenState()
        updateCourseListState()
    }

    /**
     * Saves the dismissal, clears the flag, then reloads with conditions refresh.
     */
    fun onFilterTooltipDismissed() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.dismissCourseSearchFilterTooltip()
            showFilterTooltip = false

            loadData(animateCamera = true)
        }
    }

    /**
     * Records the picked place and reloads. The load then filters, sorts and moves the camera
     * around this place.
     */
    fun onLocationSelected(place: Place) {
        run {
            val location = Location("")
            // A place without a center ends up at latitude and longitude 0.0.
            location.latitude = place.getCenter()?.latitude ?: 0.0
            location.longitude = place.getCenter()?.longitude ?: 0.0
            selectedLocation = location
            searchByLocation = true
            loadData(animateCamera = true)
        }
    }

    /** The courses on the map from the last load; a marker's card is built from them. */
    private var mapCourses = listOf<CourseSearchMapMinimalDataWrapper>()

    /**
     * The course whose info card is open. It is null when no card is open or its id is not among
     * mapCourses.
     */
    private val selectedMapCourse: CourseSearchMapMinimalDataWrapper?
        get() = mapState.value?.courseInfoCardState?.let { card -> mapCourses.firstOrNull { it.courseId == card.id } }

    /**
     * Opens the info card for the tapped course. A null or unknown id closes it.
     */
    fun onCourseMarkerClicked(courseId: Int?) {
        val course = mapCourses.firstOrNull { it.courseId == courseId }
        // The card comes from the same mapper the store map uses; a second tap on no course closes it.
        val card = course?.let {
            CourseSearchStateMapper.buildState(
                contextWrapper.context, emptyList(), emptyList(), it, null, deviceLocation?.toLatLng(), useMetric, 0f,
                null, searchText.isNotEmpty(), playedCourseIds.toImmutableList(), wishlistCourseIds.toImmutableList(),
            ).courseInfoCardState
        }
        // Opening or closing the course card also clears any store card. Nothing happens before
        // the first map state exists.
        mapState.value = mapState.value?.copy(courseInfoCardState = card, storeInfoCardState = null)
    }

    /**
     * Tapping a store closes the course card. With a non-null id it also sends the store details
     * route.
     */
    fun onStoreMarkerClicked(storeId: String?) {
        mapState.value = mapState.value?.copy(courseInfoCardState = null)
        storeId?.let { eventChannel.send(ComposeScreens.Store.Details(it)) }
    }

    fun onStoreInfoClicked(storeId: String) {
        eventChannel.send(ComposeScreens.Store.Details(storeId))
    }

    /**
     * Does nothing without a device fix. Otherwise it hands the map a location to focus on.
     */
    fun onMyLocationClicked() {
        val location = deviceLocation ?: return
        mapState.value = mapState.value?.copy(focusedLatLngTrigger = location.toLatLng())
    }

    /**
     * Resetting the trigger to null lets the same location be focused again on the next tap.
     */
    fun onFocusedLatLngTriggered() {
        mapState.value = mapState.value?.copy(focusedLatLngTrigger = null)
    }

    /**
     * Acts only while a course card is open.
     */
    fun onStartRoundClicked(activity: Activity?) {
        val courseId = selectedMapCourse?.courseId ?: return
        // The existing scorecard workflow starts the round on the selected course.
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher with the selected course's id.
            scorecardSetupQuickStartHelper.determineActivityParams(courseId)
        }
    }

    /**
     * Needs an open course card. The intent is sent only when buildNavigationIntent returns a
     * DirectionsEvent.
     */
    fun onDirectionsClicked(activity: Activity?) {
        val course = selectedMapCourse?.course ?: return
        val nav = buildNavigationIntent(contextWrapper.context, LatLng(course.latitude, course.longitude), DirectionProviders.GOOGLE)
        if (nav is DirectionsEvent) eventChannel.send(IntentRoute(nav.intent))
    }

    /** One-shot events for the screen: a route to open, or an intent (IntentRoute) to start. */
    val eventChannel = EventChannel<Any>()

    /** The open filter sheet; null while it is closed. */
    val filterSheetState = MutableLiveData<CourseSearchFiltersBottomSheetState?>(null)

    /** The filters being edited in the open sheet; they replace searchFilters on search. */
    private var sheetFilters = CourseSearchFilters()

    /**
     * Flips between the two views. Each view saves the choice and reloads.
     */
    fun onViewTypeToggled() {
        if (viewType == MapTab.INSTANCE) showList() else showMap()
    }

    /**
     * Stores the text for the active type, then rebuilds the screen state.
     */
    fun onQueryTextChanged(text: String) {
        searchText = text
        // Location mode runs the debounced place lookup, not a course load.
        if (searchType == CourseSearchType.LOCATION) {
            // A new location query drops the chosen place until one of the new results is picked.
            locationSearchText = text
            searchByLocation = false
            selectedLocation = null
            searchDebouncer.trigger()
            updateCourseListState()
        } else {
            searchQuery = text
            // Course text reloads immediately, without a conditions refresh.
            loadData(animateCamera = false)
        }
        updateScreenState()
    }

    /**
     * Switching type restores that type's own text into searchText.
     */
    fun onSearchTypeSelected(type: SearchType) {
        searchType = type
        searchText = if (type == CourseSearchType.LOCATION) locationSearchText else searchQuery
        // Runs the lookup at once, without the debounce, so the place rows match the restored
        // text.
        if (type == CourseSearchType.LOCATION && !searchByLocation) doLocationSearch()
        updateScreenState()
        updateCourseListState()
    }

    fun onPlaceSelected(item: LocationSearchItemRowState) {
        // Prompt, searching and no-results rows carry no place, so taps on them are ignored.
        val result = item.type as? PlaceResult ?: return
        // The search field then shows the place name, and the screen state marks it to overwrite
        // the typed text.
        locationSearchText = result.place.name
        onLocationSelected(result.place)
        updateScreenState()
    }

    /**
     * index must be a position in Distance.entries; any other value throws. The change is applied
     * directly to searchFilters, and the reload refreshes conditions.
     */
    fun onDistanceFilterChanged(index: Int) {
        searchFilters.distanceFilter = Distance.entries[index]
        onDistanceFilterChanged()
        loadData(animateCamera = true)
    }

    /**
     * Like the distance change, but the reload skips the conditions refresh.
     */
    fun onSortFilterChanged(index: Int) {
        searchFilters.sort = Sort.entries[index]
        updateScreenState()
        loadData(animateCamera = false)
    }

    /**
     * The analytics source records whether the tap came from the map or the list.
     */
    fun onCourseInfoClicked(courseId: Int) {
        val source = if (viewType == MapTab.INSTANCE) MixpanelEventSource.COURSE_MAP else MixpanelEventSource.COURSE_LIST
        eventChannel.send(ComposeScreens.Course.Details(courseId, analyticsSource = source))
    }

    /**
     * Toggles the course on the wishlist, then re-reads the ids so the rows redraw with the new
     * mark.
     */
    fun onCourseWishlistClicked(courseId: Int) {
        // As on the player's course list, only an account with an active subscription keeps a wishlist.
        if (!accountHandler.hasActiveSubscription()) return
        viewModelScope.launch(Dispatchers.IO) {
            courseListRepository.toggleWishlist(courseId)
            wishlistCourseIds = courseListRepository.getAll().filter { it.type == CourseList.Type.WISHLIST }.map { it.courseId }
            updateCourseListState()
        }
    }

    /**
     * Resets the filters in force directly, not the sheet copy, and reloads.
     */
    fun onClearFiltersClicked() {
        searchFilters.resetFilter(null)
        updateScreenState()
        loadData(animateCamera = true)
    }

    fun onFilterButtonClicked(button: CourseSearchFilterButtonState?) {
        // The sheet edits a copy, so closing it without searching leaves the filters in force as
        // they were.
        sheetFilters = searchFilters.copy()
        // A button with a source resets nothing; the sheet opens on all sections either way.
        filterSheetState.value = buildFilterSheetState(sheetFilters)
    }

    /**
     * Closing the sheet discards its edits, since searchFilters is untouched.
     */
    fun onFilterSheetDismissed() {
        filterSheetState.value = null
    }

    /**
     * Resets only the sheet copy; nothing applies until the search is confirmed.
     */
    fun onFilterSheetResetClicked() {
        sheetFilters.resetFilter(null)
        filterSheetState.value = buildFilterSheetState(sheetFilters)
    }

    /**
     * Applies the sheet's edits, closes the sheet and reloads with conditions refresh.
     */
    fun onFilterSearchClicked() {
        searchFilters = sheetFilters.copy()
        filterSheetState.value = null
        updateScreenState()
        loadData(animateCamera = true)
    }

    /**
     * Every sheet edit goes through here. It changes the copy and rebuilds the sheet at once, so
     * the control shows its new value.
     */
    private fun editSheet(edit: CourseSearchFilters.() -> Unit) {
        sheetFilters.edit()
        filterSheetState.value = buildFilterSheetState(sheetFilters)
    }

    fun onPlayedFilterTypeSelected(type: PlayedFilterType) = editSheet { playedFilterType = type }

    fun onPaidFilterTypeSelected(type: PaidFilterType) = editSheet { paidFilterType = type }

    /**
     * For example, a range of 9 to 27 stores a maximum of Int.MAX_VALUE, while 9 to 18 stores 18.
     * buildFilterSheetState clamps the stored value back to 27 for display.
     */
    fun onHoleCountRangeChanged(min: Int, max: Int) = editSheet {
        minHoles = min
        // The top of the range stands for any number of holes.
        maxHoles = if (max >= MAX_HOLE_FILTER) Int.MAX_VALUE else max
    }

    /**
     * A rating of 4 becomes 4.0.
     */
    fun onStarRatingFilterChanged(stars: Int) = editSheet { courseRating = stars.toDouble() }

    /**
     * Each tap inverts the flag in the sheet copy; these four hide options work the same way.
     */
    fun onUnavailableCoursesClicked() = editSheet { hideUnavailableCourses = !hideUnavailableCourses }

    fun onSpecialEventCoursesClicked() = editSheet { hideSpecialEventCourses = !hideSpecialEventCourses }

    fun onObjectCoursesClicked() = editSheet { hideObjectCourses = !hideObjectCourses }

    fun onLimitedAccessCoursesClicked() = editSheet { hideLimitedAccessCourses = !hideLimitedAccessCourses }

    /**
     * The store setting is saved at once, outside sheetFilters. It applies whether the sheet is
     * later confirmed or dismissed.
     */
    fun onStoresOnMapClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.toggleHideStoresOnMap()
            showStoreResults = !dataStoreRepository.getHideStoresOnMap()
            // The sheet is rebuilt on the main dispatcher because filterSheetState.value is set
            // directly.
            launch(Dispatchers.Main) { filterSheetState.value = buildFilterSheetState(sheetFilters) }
        }
    }

    /**
     * Toggles one service in or out of the sheet's service set.
     */
    fun onServiceClicked(service: CourseSearchFilters.Service) = editSheet { services = services.toggled(service) }

    fun onDifficultyClicked(difficulty: Difficulty) = editSheet { difficulties = difficulties.toggled(difficulty) }

    /**
     * Adds a missing item or removes a present one: toggling DOGS on a set holding only DOGS gives
     * an empty set.
     */
    private fun <T> Set<T>.toggled(item: T): Set<T> = if (item in this) this - item else this + item

    /**
     * Builds the whole sheet from the given filters plus showStoreResults and useMetric, so it
     * must be rebuilt after any change to them.
     */
    private fun buildFilterSheetState(filters: CourseSearchFilters): CourseSearchFiltersBottomSheetState {
        val context = contextWrapper.context
        // Builds one radio group from key and label pairs, checking the row whose key equals the
        // selected value.
        fun radio(title: Int, options: List<Pair<Enum<*>, Int>>, selected: Enum<*>) = RadioButtonGroupState(
            context.getString(title),
            options.map { (key, label) -> RadioButtonRowState(context.getString(label), key == selected, key, null, false) },
        )
        val played = radio(
            R.string.course_courses,
            listOf(
                PlayedFilterType.ALL to R.string.all_all,
                PlayedFilterType.PLAYED to R.string.course_list_played,
                PlayedFilterType.UNPLAYED to R.string.course_search_filter_unplayed,
                PlayedFilterType.WISHLIST to R.string.course_list_wishlist,
            ),
            filters.playedFilterType,
        )
        val cost = radio(
            R.string.course_search_filter_cost,
            listOf(PaidFilterType.ANY to R.string.all_any, PaidFilterType.PAID to R.string.course_search_filter_paid),
            filters.paidFilterType,
        )
        // The hole maximum is shown clamped, so the stored Int.MAX_VALUE displays as the top of
        // the range.
        return CourseSearchFiltersBottomSheetState(
            playedFilterState = CoursePlayedTypeFilterState(played),
            costFilterState = CourseSearchCostFilterState(cost),
            holeNumberFilterState = HoleNumberFilterState(filters.minHoles, minOf(filters.maxHoles, MAX_HOLE_FILTER)),
            viewPreferencesState = CourseSearchViewPreferencesState(
                SwitchRowState(R.string.course_search_filter_hide_object_courses, filters.hideObjectCourses),
                SwitchRowState(R.string.course_search_filter_hide_unavailable_courses, filters.hideUnavailableCourses),
                SwitchRowState(R.string.course_search_filter_hide_special_event_courses, filters.hideSpecialEventCourses),
                SwitchRowState(R.string.course_search_filter_hide_limited_access_courses, filters.hideLimitedAccessCourses),
                SwitchRowState(R.string.course_search_filter_show_stores, showStoreResults),
                // The list always shows the courses' images in this version.
                SwitchRowState(R.string.course_search_filter_show_course_images, isChecked = true, isEnabled = false),
            ),
            servicesFilterState = ServicesFilterState(
                listOf(
                    CourseSearchFilters.Service.DOGS to R.string.course_amenity_dog_friendly,
                    CourseSearchFilters.Service.CARTS to R.string.course_amenity_cart_friendly,
                    CourseSearchFilters.Service.RESTROOMS to R.string.course_amenity_restrooms,
                    CourseSearchFilters.Service.WATER to R.string.course_amenity_drinking_water,
                ).map { (service, label) -> PlayerFilterOption(null, context.getString(label), service in filters.services, service) }
            ),
            difficultyFilterState = CourseSearchDifficultyFilterState(
                Difficulty.entries.map { DifficultyRowState(it, context.getString(it.stringRes), it in filters.difficulties) },
                useMetric,
            ),
            yearEstablishedFilterState = null,
            accessibilityFilterState = null,
            bestFilterState = CourseSearchBestFilterState(
                CourseSearchRatingsFilterState(filters.courseRating),
                CourseSearchDetailedRatingsFilterState(emptyList()),
                CourseSearchAwardsFilterState(ArrayList<Any>()),
            ),
            showDividers = true,
        )
    }

    /**
     * Shared by the hole range handler and the sheet builder, so the two agree on the top of the
     * range.
     */
    private companion object {
        /** The hole filter's upper end; at it the range has no upper bound. */
        const val MAX_HOLE_FILTER = 27
    }
}
