package com.fenvilin.android.screens.course.search

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import chips.ChipState
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.CourseSearchDataWrapper
import com.fenvilin.android.data.course.CourseSearchListMinimalDataWrapper
import com.fenvilin.android.data.course.CourseSearchMapMinimalDataWrapper
import com.fenvilin.android.data.course.CourseSearchStrippedDataWrapper
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.sortMinimalCourseWrappersByClosest
import com.fenvilin.android.data.course.sortMinimalCourseWrappersByRecommended
import com.fenvilin.android.data.course.sortStrippedCourseWrappersByClosest
import com.fenvilin.android.data.course.sortStrippedCourseWrappersByRecommended
import com.fenvilin.android.data.course.util.CourseSearchFilters
import com.fenvilin.android.data.course.util.CourseSearchQueryHelper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.PlayedFilterType
import com.fenvilin.android.ui.course.search.Sort
import app.resources2.ResourceStringProvider
import coursesearch.AppBarState
import coursesearch.CameraEvent
import coursesearch.CourseMapState
import coursesearch.CourseSearchResourceWrapper
import coursesearch.LocationSearchItem
import coursesearch.MyLocationRequest
import coursesearch.ViewType
import coursesearchpreferences.CourseSearchPreferencesDataStore
import coursesearchpreferences.courseSearchDataStore
import coursesearchpreferences.isExactDistance
import coursesearchpreferences.toCourseSearchPreferences
import app.course.search.CourseListItemMapper
import coursesearchui.CourseListState
import coursesearchui.CourseSearchScreenState
import coursesearchui.CourseSearchType
import coursesearchui.DistanceFilter
import coursesearchui.FilterBarState
import coursesearchui.SearchBarState
import app.course.search.SearchType
import coursesearchui.SearchTypeToggle
import coursesearchui.SortFilter
import debounce.Debouncer
import extensions.toLatLng
import generalpreferences.GeneralPreferenceKeys
import generalpreferences.GeneralPreferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import permissions.AppPermissionHandler
import places.PlacesHandler
import settings.SettingsDataStore

class CourseSearchViewModel(
    private val accountHandler: AccountHandler,
    private val courseRepository: CourseRepository,
    private val storeRepository: StoreRepository,
    private val playerRepository: PlayerRepository,
    private val settingsDataStore: SettingsDataStore,
    private val courseListRepository: CourseListRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    private val placesHandler: PlacesHandler,
    private val courseSearchResourceWrapper: CourseSearchResourceWrapper,
    private val contextWrapper: ResourceStringProvider,
    private val generalPreferencesDataStore: GeneralPreferencesDataStore,
    private val courseSearchPreferencesDataStore: CourseSearchPreferencesDataStore,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val permissionHandler: AppPermissionHandler
) : ViewModel() {

    /**
     * SingleLiveEvent delivers each camera event once, so a re-subscribing observer doesn't replay
     * an old camera move.
     */
    val mapCameraEvents = SingleLiveEvent<Any>()
    val listCameraEvents = SingleLiveEvent<Any>()
    val appBarState = MutableLiveData(
        accountHandler.mainAppBarIconState.let { iconState ->
            AppBarState(
                AccountHandler.MainAppBarIconState(iconState.alpha, iconState.iconRes),
                contextWrapper.context.getString(R.string.all_list)
            )
        }
    )
    val viewTypeState = MutableLiveData<ViewType>(ViewType.List)
    val courseListState = MutableLiveData<CourseListState?>()
    val screenState = MutableLiveData<CourseSearchScreenState>()
    val mapState = MutableLiveData<CourseMapState>()
    val savedState = Bundle()

    private var searchFilters = CourseSearchFilters()

    /**
     * Location lookups wait for 700 ms without typing before running.
     */
    private val searchDebouncer = Debouncer({ doLocationSearch() }, 700)

    /**
     * Condition downloads are collapsed to one per second of quiet, since each camera-animating
     * load triggers one.
     */
    private val courseConditionsDebouncer = Debouncer({
        viewModelScope.launch(Dispatchers.IO) {
            courseConditionsRepository.downloadConditionsForCurrentLocation(courseIds)
            // This reload passes animateCamera = false, so it never re-triggers the conditions
            // debouncer and the download can't loop.
            loadData(animateCamera = false)
        }
    }, 1_000)

    private var searchText = ""
    private var searchQuery = ""

    private var courseIds = listOf<String>()

    private var searchResults = listOf<CourseSearchListMinimalDataWrapper>()

    private var wishlistCourseIds = listOf<Int>()
    private var playedCourseIds = listOf<Int>()

    private var showStoreResults = true

    private var searchType: SearchType = CourseSearchType.COURSE

    private var locationSearchText = ""

    private var viewType: ViewType = ViewType.List

    private var searchResultsForLocation = listOf<LocationSearchItem>()

    private var searchEnabled = true

    private var useExactDistance = true

    private var player: Player? = null

    private var selectedLocation: Location? = null
    private var deviceLocation: Location? = null

    private var loadJob: Job? = null

    private var coursesLoaded = false

    private var useMetric = false

    private var searchByLocation = false

    private var locationPermissionRequested = false

    private var showLoading = false

    private var showFilterTooltip = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Get show filter tooltip preference
            showFilterTooltip = generalPreferencesDataStore.getBoolean(GeneralPreferenceKeys.SHOW_COURSE_SEARCH_FILTER_TOOLTIP, true)

            // The starting view is restored from the saved list/map preference.
            if (generalPreferencesDataStore.isListViewPreferred()) {
                showList()
            } else {
                showMap()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {

            // distinctUntilChanged drops emissions where the mapped preferences are equal, so
            // unrelated writes to the data store don't rerun the block.
            val filterFlow = courseSearchPreferencesDataStore.context.courseSearchDataStore.data
                .map { it.toCourseSearchPreferences() }
                .distinctUntilChanged()
            val useImperialFlow = settingsDataStore.getUseImperialFlow()
            val useExactDistanceFlow = courseSearchPreferencesDataStore.context.courseSearchDataStore.data
                .map { it.isExactDistance() }

            // combine emits only after every source flow has emitted at least once. Each later
            // change to filters, units, exact-distance or permission refreshes both states.
            combine(
                filterFlow,
                useImperialFlow,
                useExactDistanceFlow,
                permissionHandler.getLocationPermissionFlow(),
            ) { filtersAndSort, useImperial, exactDistance, locationPermissionType ->

                searchFilters.playedFilterType = filtersAndSort.playedFilter
                searchFilters.sort = filtersAndSort.sort

                searchFilters.holesFilter = filtersAndSort.holesFilter
                searchFilters.lengthFilter = filtersAndSort.lengthFilter

                showStoreResults = !filtersAndSort.hideStores
                searchEnabled = !filtersAndSort.disableSearch
                useMetric = !useImperial
                useExactDistance = exactDistance

                // The my-location request is posted only once per ViewModel, the first time any
                // location permission is present.
                if (locationPermissionType != LocationPermissionType.NONE && !locationPermissionRequested) {
                    locationPermissionRequested = true
                    mapCameraEvents.postValue(MyLocationRequest)
                }

                updateScreenState()
                updateCourseListState()

            }.collect()
        }

        // Set initial states
        updateScreenState()
    }

    private suspend fun getCoursesForMap(): List<CourseSearchMapMinimalDataWrapper> {
        val query = CourseSearchQueryHelper(searchFilters, courseNameFilter = searchText)

        val courses = courseRepository.searchCoursesForMap(query)

        return courses.filterPlayedCourses()
    }

    private suspend fun doDistanceCourseSearch(): List<CourseSearchStrippedDataWrapper> {
        val query = CourseSearchQueryHelper(searchFilters, getCurrentLocation())
        val allCourses = courseRepository.searchCourses(query)
        if (useExactDistance) {
            val results = allCourses.filterByDistance()
            return results
        } else {
            // Widen the distance until at least five courses are found
            Distance.values().forEach { distance ->
                if (distance != Distance.TEN) {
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

    private fun doLocationSearch() {
        // An empty query skips the places lookup and shows the prompt item only.
        if (searchText.isEmpty()) {
            val text = courseSearchResourceWrapper.context.getString(R.string.events_search_for_a_location)

            searchResultsForLocation = listOf(LocationSearchItem(text, false, null))

            updateScreenState()
            return
        }

        val text = courseSearchResourceWrapper.context.getString(R.string.events_finding_locations)

        // A non-selectable placeholder is shown while the lookup is pending.
        searchResultsForLocation = listOf(LocationSearchItem(text, false, null))

        updateScreenState()

        placesHandler.findLocations(
            query = searchText,
            onSuccess = { locations ->
                val searchList = mutableListOf<LocationSearchItem>()
                searchList.clear()
                if (locations.isEmpty()) {
                    // An empty result falls back to the same prompt as an empty query.
                    val emptyText = courseSearchResourceWrapper.context.getString(R.string.events_search_for_a_location)
                    searchList.add(LocationSearchItem(emptyText, false, null))
                } else {
                    searchList.addAll(locations.map {
                        // Only real predictions are marked selectable and carry the prediction.
                        LocationSearchItem(it.getFullText(null).toString(), true, it)
                    })
                }
                searchResultsForLocation = searchList
                updateScreenState()

                coursesLoaded = false
                updateCourseListState()
            },
            onError = {
            }
        )
    }

    private fun <T : CourseSearchDataWrapper> List<T>.filterPlayedCourses(): List<T> {
        // With no current player, or the ALL filter, the list is returned unchanged.
        if (player == null || searchFilters.playedFilterType == PlayedFilterType.ALL) {
            return this
        }

        val selectedCourseIds = mutableSetOf<Int>()
        // WISHLIST matches against wishlist ids; every other filter type uses played ids.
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

    private fun List<CourseSearchStrippedDataWrapper>.filterByDistance(): List<CourseSearchStrippedDataWrapper> {
        val distanceKm = searchFilters.distanceFilter.km

        return this.filter {
            val newLocation = Location("")
            newLocation.latitude = it.latitude
            newLocation.longitude = it.longitude

            val currentLocation = getCurrentLocation()

            // With neither a selected place nor a device location, every course passes the
            // distance filter.
            if (currentLocation == null) {
                return@filter true
            } else {
                // With metric units distance.km is read as kilometres, otherwise as miles. For a
                // value of 10 the cutoff is 10,000 m metric or 16,093.44 m imperial.
                val metersToKm = if (useMetric) 1000.0 else 1609.344
                return@filter currentLocation.distanceTo(newLocation) < (distanceKm * metersToKm)
            }
        }
    }

    /**
     * A place the user selected takes precedence over the device location.
     */
    private fun getCurrentLocation(): Location? {
        return if (selectedLocation != null) {
            selectedLocation
        } else {
            deviceLocation
        }
    }

    private fun getZoomForDistance(): Float {
        // Zoom is keyed on the Distance declaration order; an ordinal above 5 throws.
        return when (searchFilters.distanceFilter.ordinal) {
            0 -> 11f
            1 -> 9f
            2, 3 -> 8f
            4, 5 -> 7f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun loadData(animateCamera: Boolean) {
        updateScreenState()
        // Cancelling the previous load keeps a slower, older search from posting its results over
        // a newer one; only the latest job reaches the main-thread update below.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The loading indicator shows only for the unlimited radius on camera-animating loads.
            // It is cleared once results are posted.
            showLoading = searchFilters.distanceFilter == Distance.ANY && animateCamera
            updateCourseListState()

            // Perform course search
            val listViewCoursesAsync = async {
                // Each query runs only for the view that shows it; the other view gets an empty
                // list.
                if (viewType != ViewType.List) {
                    emptyList<CourseSearchStrippedDataWrapper>()
                } else if (searchText.isNotEmpty() && selectedLocation == null) {
                    val query = CourseSearchQueryHelper(searchFilters, courseNameFilter = searchText)
                    courseRepository.searchCourses(query)
                } else {
                    doDistanceCourseSearch()
                }
            }

            // Get courses for map
            val allMapCoursesAsync = async {
                if (viewType != ViewType.Map) {
                    emptyList<CourseSearchMapMinimalDataWrapper>()
                } else {
                    getCoursesForMap()
                }
            }

            // Get stores
            val storesAsync = async {
                // Stores appear only on the map, and only when the hide-stores preference is off.
                if (!showStoreResults || viewType != ViewType.Map) {
                    emptyList<Store>()
                } else {
                    storeRepository.getStores(availabilityStatus = Store.AvailabilityStatus.AVAILABLE)
                }
            }

            // All three queries are started before any await, so they run concurrently.
            val allListViewCourses = listViewCoursesAsync.await()
            val allMapCourses = allMapCoursesAsync.await()
            val stores = storesAsync.await()

            // Sort course list courses
            val listLocation = getCurrentLocation()
            // Without a location, and for any other sort, courses are ordered by rating, highest
            // first.
            val sortedList = when {
                searchFilters.sort == Sort.CLOSEST && listLocation != null -> {
                    allListViewCourses.sortStrippedCourseWrappersByClosest(listLocation)
                }
                searchFilters.sort == Sort.RECOMMENDED && listLocation != null -> {
                    allListViewCourses.sortStrippedCourseWrappersByRecommended(
                        listLocation,
                        searchByLocation,
                        searchFilters.distanceFilter.km * 1609.344
                    )
                }
                else -> allListViewCourses.sortedByDescending { it.rating }
            }

            // At most 500 ids are passed on to the full-row lookup.
            val firstHundredCourseIds = sortedList.take(500).map { it.courseId }

            // Get full list rows from ids
            val fullCourses = courseRepository.getCoursesByIds(firstHundredCourseIds)

            // Sort full list courses
            val fullCoursesLocation = getCurrentLocation()
            // The full rows are sorted again with the same rules as the stripped list above. Their
            // order then doesn't depend on what getCoursesByIds returns.
            val sortedFullCourses = when {
                searchFilters.sort == Sort.CLOSEST && fullCoursesLocation != null -> {
                    fullCourses.sortMinimalCourseWrappersByClosest(fullCoursesLocation)
                }
                searchFilters.sort == Sort.RECOMMENDED && fullCoursesLocation != null -> {
                    fullCourses.sortMinimalCourseWrappersByRecommended(
                        fullCoursesLocation,
                        searchByLocation,
                        searchFilters.distanceFilter.km * 1609.344
                    )
                }
                else -> fullCourses.sortedByDescending { it.rating }
            }

            // The played filter runs after the 500 cap, so the list can end up shorter than 500.
            val listCourses = sortedFullCourses.take(500).filterPlayedCourses()

            // Conditions are refreshed only on loads that animate the camera. The list uses its
            // first 100 rows; the map uses the 100 courses nearest the current location.
            if (animateCamera) {
                if (viewType == ViewType.List) {
                    courseIds = listCourses.take(100).map { it.course.id }
                    courseConditionsDebouncer.trigger()
                } else {
                    val currentLocation = getCurrentLocation()
                    // Without a location the map has no nearest courses, so no conditions download
                    // is started.
                    if (currentLocation != null) {
                        courseIds = allMapCourses.sortedBy { course ->
                            val courseLocation = Location("")
                            courseLocation.latitude = course.latitude
                            courseLocation.longitude = course.longitude
                            currentLocation.distanceTo(courseLocation)
                        }.take(100).map { it.course.id }
                        courseConditionsDebouncer.trigger()
                    }
                }
            }

            // Use main dispatcher
            viewModelScope.launch(Dispatchers.Main) {
                mapState.value = CourseMapState(allMapCourses, stores, useMetric)
                searchResults = listCourses
                coursesLoaded = true
                showLoading = false
                updateCourseListState()

                // The camera moves only after a place was chosen. Zoom follows the current radius.
                selectedLocation?.let {
                    mapCameraEvents.value = CameraEvent(it, getZoomForDistance())
                }
            }
        }
    }

    private fun updateCourseListState() {
        // Until a load finishes, the list shows no courses rather than stale ones.
        val courseResults = if (coursesLoaded) {
            searchResults
        } else {
            emptyList()
        }
        val isMapSearch = searchType == CourseSearchType.LOCATION
        // While searching by location type with no place chosen yet, the course list state is
        // null. The location suggestions are shown instead.
        val isSearchingLocation = !isMapSearch || searchByLocation
        // postValue is used because this runs on IO threads as well as on the main thread.
        courseListState.postValue(
            if (isSearchingLocation) {
                val context = contextWrapper.context
                val userLatLng = deviceLocation?.toLatLng()
                val mappedCourses = courseResults.map {
                    CourseListItemMapper.toCourseListItem(context, it, userLatLng, useMetric, searchEnabled)
                }
                CourseListState(mappedCourses, showLoading)
            } else {
                null
            }
        )
    }

    private fun updateScreenState() {
        // Fields are copied to locals first so the posted state is built from one set of values.
        // Other coroutines keep writing these fields.
        val context = contextWrapper.context
        val useMetric = useMetric
        val viewType = viewType
        val filters = searchFilters
        val searchByLocation = searchByLocation
        val locationSearchText = locationSearchText
        val searchQuery = searchQuery
        val searchType = searchType
        val searchResultsForLocation = searchResultsForLocation
        val showFilterTooltip = showFilterTooltip
        val isListView = viewType == ViewType.List

        screenState.postValue(
            CourseSearchScreenState(
                filterBarState = FilterBarState(
                    isShowingList = isListView,
                    locationChipState = if (searchQuery.isNotBlank()) {
                        null
                    } else {
                        ChipState(
                            R.drawable.ic_location_pin,
                            0,
                            if (filters.distanceFilter == Distance.ANY) {
                                context.getString(R.string.all_anywhere)
                            } else {
                                "${filters.distanceFilter.km} ${if (useMetric) context.getString(R.string.all_km) else context.getString(R.string.all_mi)}"
                            },
                        )
                    },
                    distanceFilterState = DistanceFilter(selected = filters.distanceFilter, isMetric = useMetric),
                    sortChipState = ChipState(
                        R.drawable.ic_sort,
                        0,
                        context.getString(filters.sort.label),
                    ),
                    sortFilterState = SortFilter(selected = filters.sort),
                    minHoles = filters.minHoles,
                    maxHoles = filters.maxHoles,
                    minPar = filters.minPar,
                    maxPar = filters.maxPar,
                    minLength = filters.minLength,
                    maxLength = filters.maxLength,
                    minRating = filters.courseRating,
                    maxRating = filters.maxRating,
                    maxPrice = filters.maxPrice,
                    showFilterTooltip = showFilterTooltip,
                ),
                searchBarState = SearchBarState(
                    hintRes = R.string.course_find_course_or_location,
                    searchText = if (searchByLocation) locationSearchText else searchQuery,
                    searchEnabled = searchByLocation,
                ),
                searchTypeToggleState = if (isListView) SearchTypeToggle(selectedFilter = searchType) else null,
                locationSearchItems = if (searchType == CourseSearchType.LOCATION && !searchByLocation) {
                    searchResultsForLocation
                } else {
                    emptyList()
                },
                searchByLocation = searchByLocation,
            )
        )
    }

    private fun setViewType(viewType: ViewType) {
        viewTypeState.postValue(viewType)

        val iconState = accountHandler.mainAppBarIconState
        appBarState.postValue(
            AppBarState(
                AccountHandler.MainAppBarIconState(iconState.alpha, iconState.iconRes),
                contextWrapper.context.getString(if (viewType == ViewType.Map) R.string.all_list else R.string.all_map)
            )
        )

        // The field is set after posting; loadData reads it when choosing which queries to run.
        this.viewType = viewType
    }

    private fun showList() {
        viewModelScope.launch(Dispatchers.IO) {
            generalPreferencesDataStore.setListViewPreferred(true)
            setViewType(ViewType.List)
            updateScreenState()
            loadData(animateCamera = true)
        }
    }

    private fun showMap() {
        viewModelScope.launch(Dispatchers.IO) {
            generalPreferencesDataStore.setListViewPreferred(false)
            setViewType(ViewType.Map)
            updateScreenState()
            loadData(animateCamera = true)
        }
    }

    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            player = playerRepository.getCurrentPlayer()
            useMetric = settingsDataStore.getUseMetric()

            wishlistCourseIds = courseListRepository.getWishlistCourseIds()
            playedCourseIds = courseListRepository.getPlayedCourseIds()

            // The player and the wishlist/played ids are refreshed first, because the played
            // filter needs them.
            loadData(animateCamera = true)
        }
    }

    fun onDistanceFilterChanged() {
        viewModelScope.launch(Dispatchers.IO) {
            courseSearchPreferencesDataStore.save()
        }
    }

    fun onFilterTooltipDismissed() {
        viewModelScope.launch(Dispatchers.IO) {
            generalPreferencesDataStore.setBoolean(GeneralPreferenceKeys.SHOW_COURSE_SEARCH_FILTER_TOOLTIP, false)
            showFilterTooltip = false

            loadData(animateCamera = true)
        }
    }

    fun onLocationSelected(prediction: AutocompletePrediction) {
        placesHandler.fetchPlace(prediction) { place: Place ->
            val location = Location("")
            // A place without coordinates falls back to 0.0, 0.0.
            location.latitude = place.latLng?.latitude ?: 0.0
            location.longitude = place.latLng?.longitude ?: 0.0
            selectedLocation = location
            // searchByLocation is set before loading so the recommended sort and the list state
            // treat this as a place search.
            searchByLocation = true
            loadData(animateCamera = true)
        }
    }
}
