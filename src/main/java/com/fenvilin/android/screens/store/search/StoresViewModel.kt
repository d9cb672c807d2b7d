/*
 * Backs the store search screen. It keeps the full store list from the repository, narrows it by
 * typed text, availability and distance, sorts it, and rebuilds one StoresScreenState that it
 * posts to contentFlow. Each input change runs filterStores, which calls updateState. Typed text
 * also schedules a place lookup whose suggestion rows fill locationItems. Distance filtering and
 * sorting apply only in list view, where rows carry distance text, while map view hands the
 * filtered stores to CourseSearchStateMapper.
 */
package com.fenvilin.android.screens.store.search

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.data.store.StoreSearchMinimal
import com.fenvilin.android.networking.api.places.PlacesApi
import com.fenvilin.android.ui.stores.SearchDistanceFilterState.Filter
import com.fenvilin.android.ui.stores.StoreSearchSortSelectorState.SortType
import app.course.map2.CourseSearchStateMapper
import app.course.map2.DistanceComparator
import app.debounce.Debouncer
import events.EventChannel
import geo.toLocation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scoring.LocationUpdateManager
import geo.toLatLng
import ratingutils.roundRating
import app.course.state2.RatingLabelState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import app.course.search.LocationSearchItemRowState
import app.course.search.PlaceResult
import app.course.search.PromptState
import app.course.search.NoResultsState
import app.course.search.SearchTextFieldState
import app.course.search.SearchType
import search.SearchTypeAll
import app.course.search.SearchTypeSelectorState
import app.course.search.SearchingState
import app.screens.stores.StoreDistanceComparator
import storescreen.StoreListView
import storescreen.StoreMapView
import app.screens.stores.StoresList
import app.screens.stores.StoresMap
import app.screens.stores.StoresScreenState
import app.screens.stores.TopAppBarState
import storeui.FilterAndSortState
import app.stores.filters.SearchFieldAndFiltersState
import app.stores.filters.SharedUtils
import storeui.StoreLogoState
import storeui.StoreRowState
import storescreen.StoreViewType
import app.screenevent.ScreenEvent
import app.screens.stores.StoreIdHolder
import app.network.ApiSuccess
import app.places.PlacesResponse
import com.fenvilin.android.networking.api.GenericResponse

/**
 * contextWrapper supplies the Context for the title string and the map state.
 */
class StoresViewModel(
    private val dataStoreRepository: DataStoreRepository,
    private val storeRepository: StoreRepository,
    private val placesApi: PlacesApi,
    private val locationUpdateManager: LocationUpdateManager,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Chooses kilometres over miles, both for the radius in filterStores and for the distance text
     * in each list row.
     */
    private var useMetric: Boolean = false

    // App data
    private var currentLocation: Location? = null
    /**
     * A chosen place, which replaces currentLocation as the centre for radius and sort and turns
     * off the name filter; each text change clears it.
     */
    private var selectedLocation: Location? = null
    /**
     * When true the search field shows locationSearchText instead of the typed text, and the
     * suggestion list is allowed even while locationItems holds rows.
     */
    private var useLocationSearchText = false
    private var selectedStore: StoreSearchMinimal? = null
    /**
     * Passed as the camera move target when the map state is built.
     */
    private var mapCenter: LatLng? = null

    // UI
    val titleFlow = MutableLiveData<TopAppBarState>()
    /**
     * Holds Loading until the first updateState posts a ContentState.
     */
    val contentFlow = MutableLiveData<com.fenvilin.android.screens.base.ScreenState>(Loading)
    val eventChannel = EventChannel<ScreenEvent>()

    // Data
    private var distanceFilter: Filter = Filter.TEN
    private var sortType: SortType = SortType.DISTANCE
    private var searchType: SearchType = SearchTypeAll
    /**
     * Latest full list from storeRepository; filteredStores is recomputed from it in filterStores.
     */
    private var allStores: List<StoreSearchMinimal> = emptyList()
    private var filteredStores: List<StoreSearchMinimal> = emptyList()
    private var searchQuery: String = ""
    /**
     * Kept as typed so the field shows the user's own spacing and case, while searchQuery is the
     * form used for matching.
     */
    private var untrimmedSearchQuery: String = ""
    private var locationSearchText: String = ""
    private var viewType: StoreViewType = StoreListView
    /**
     * Rows for the place-suggestion list: a prompt, a searching marker, a no-results marker or
     * place results.
     */
    private var locationItems: List<LocationSearchItemRowState> = listOf()
    /**
     * Each text change triggers this debouncer, which runs search() with a 700 ms delay.
     */
    private val searchDebouncer = Debouncer(
        callback = {
            search()
        },
        delayMillis = 700,
    )

    init {
        // Each emission replaces allStores and refilters, so filterStores and updateState run on
        // the IO dispatcher here.
        viewModelScope.launch(Dispatchers.IO) {
            storeRepository.getStoresFlow().collect {
                allStores = it
                filterStores()
            }
        }
        // Sets the title for the starting list view.
        updateTitle()
    }

    /** The typed text filters the stores by name and location text, trimmed and in lower case. */
    fun onSearchTextChanged(text: String) {
        untrimmedSearchQuery = text
        searchQuery = text.trim().lowercase()
        // Typing drops any chosen place, so filterStores goes back to matching by name and
        // location text.
        selectedLocation = null
        // Filtering runs on every keystroke against the in-memory list; only the place lookup goes
        // through the debouncer.
        filterStores()
        searchDebouncer.trigger()
    }

    /** Opens the chosen store's details. */
    fun onStoreInfoClicked(storeId: String) {
        eventChannel.send(StoreIdHolder(storeId))
    }

    /**
     * Chooses the suggestion rows for the current query. A query under three characters, such as
     * "ab", shows the prompt row and sends no request. A longer one shows the searching row at
     * once and starts the lookup on the IO dispatcher.
     */
    private fun search() {
        if(searchQuery.isEmpty() || searchQuery.length < 3) {
            locationItems = listOf(
                LocationSearchItemRowState(PromptState.INSTANCE)
            )
            updateState()
            return
        }
        locationItems = listOf(
            LocationSearchItemRowState(SearchingState.INSTANCE)
        )
        updateState()
        viewModelScope.launch(Dispatchers.IO) { doLocationSearch() }
    }

    private suspend fun doLocationSearch() {
        // Each safe cast yields null when the call did not succeed or the payload has another
        // shape, so a failure takes the same branch as an empty list.
        val result = (((placesApi.searchPlaces(limit = 10, term = searchQuery) as? ApiSuccess<*>)?.value as? GenericResponse<*>)?.data as? PlacesResponse)?.places
        // Null counts as empty, so the false branch only sees a non-empty result.
        when(result?.isEmpty() ?: true) {
            true -> {
                locationItems = listOf(
                    LocationSearchItemRowState(NoResultsState.INSTANCE)
                )
                // With no place to centre on, filterStores falls back to currentLocation.
                selectedLocation = null
                filterStores()
            }
            false -> {
                // Each place becomes a PlaceResult row.
                locationItems = result!!.map {
                    LocationSearchItemRowState(PlaceResult(it))
                }
                updateState()
            }
        }
    }

    /**
     * Rebuilds filteredStores from allStores and posts the result. Clearing locationItems and
     * posting first hides any suggestion list before the filtered rows are ready.
     */
    private fun filterStores() {
        locationItems = emptyList()
        updateState()
        filteredStores = when {
            // With typed text and no chosen place, a store matches when its lowercased name or
            // location text contains the query, whatever its availability; a null locationText
            // does not match. Otherwise only AVAILABLE stores are kept.
            searchQuery.isNotEmpty() && selectedLocation == null -> allStores.filter {
                        it.name.lowercase().contains(searchQuery) || (it.locationText?.lowercase()?.contains(searchQuery) == true)
                    }
            else -> allStores.filter { it.availabilityStatus == Store.AvailabilityStatus.AVAILABLE }
        }
        // Map view skips the radius and the sort and shows every store that passed the step above.
        if(viewType == StoreListView) {
            // Filter stores
            filteredStores = filteredStores.filter {
                // The centre is the chosen place, else the user's location, else a fixed fallback
                // coordinate.
                val selectedLocationForCalculation = selectedLocation ?: currentLocation ?: LatLng(44.986656, -93.258133).toLocation()
                val distanceFrom = selectedLocationForCalculation.distanceTo(it.latLng.toLocation())
                // Radius in metres: a filter value of 10 gives 10000 in metric or 16093.44 with
                // miles. A store exactly at the radius is left out because the test is strictly
                // less than.
                val distanceRadius = distanceFilter.value * (if (useMetric) 1000.0 else 1609.344)
                if (distanceFrom < distanceRadius) {
                    return@filter true
                }
                return@filter false
            }

            // Sort stores
            filteredStores = when (sortType) {
                // Sorted around the same centre used for the radius.
                SortType.DISTANCE -> {
                    filteredStores.sortedWith(
                        DistanceComparator(
                            selectedLocation ?: currentLocation ?: LatLng(44.986656, -93.258133).toLocation(),
                            1,
                        )
                    )
                }

                SortType.RATING -> {
                    // RATING sorts with StoreDistanceComparator (highest rating first).
                    filteredStores.sortedWith(StoreDistanceComparator())
                }
            }
        }
        updateState()
    }

    /**
     * Builds the whole screen state from the current fields and posts it. Any field change that
     * should become visible has to be followed by a call here.
     */
    private fun updateState() {
        val contextWrapper = this.contextWrapper
        // Smaller radii map to higher values, from 11 for FIVE down to 7 for FIFTY. The value
        // reaches the map state as distanceBottomPadding.
        val storeFilterZoom = when (distanceFilter) {
            Filter.FIVE -> 11f
            Filter.TEN -> 9f
            Filter.TWENTY_FIVE -> 8f
            Filter.FIFTY -> 7f
        }
        val position = mapCenter
        // Suggestions are allowed when no suggestion rows are held and the search type is
        // SearchTypeAll, or whenever useLocationSearchText is set.
        val usePlaceSearch = when {
            locationItems.isEmpty() && searchType == SearchTypeAll -> true
            useLocationSearchText -> true
            else -> false
        }
        val bodyState = StoresScreenState(
            searchFieldAndFiltersState = SearchFieldAndFiltersState(
                filterAndSortState = FilterAndSortState(distanceFilter, sortType),
                searchQueryState = SearchTextFieldState(
                    placeholderTextRes = R.string.store_search_prompt,
                    searchText = when {
                        useLocationSearchText -> locationSearchText
                        else -> untrimmedSearchQuery
                    },
                    overwriteText = false,
                ),
                searchTypeSelectorState = SearchTypeSelectorState(
                    searchType = searchType,
                ),
                locationAutocompleteItems = locationItems,
                displayLocationAutocomplete = when {
                    // The suggestion list is not shown in map view.
                    usePlaceSearch && viewType == StoreListView -> true
                    else -> false
                },
            ),
            storesState = when(viewType) {
                is StoreListView -> StoresList(
                    ArrayList(filteredStores.map {
                        val id = it.parseId
                        val name= it.name
                        val location = it.locationText
                        // Location text followed by the distance from the user, when both are known
                        val locationString = if (location != null) {
                            val latLng = it.latLng.toLocation()
                            val distanceFromUser = currentLocation?.let {
                                // Inside run below, the store's Location is the receiver, so the
                                // user's location is held in myLoc to keep the two apart.
                                val myLoc = it
                                val distance = latLng.run {
                                    val results = FloatArray(1)
                                    // distanceBetween writes metres into results[0], which is then
                                    // turned into kilometres or miles.
                                    Location.distanceBetween(latitude, longitude, myLoc.latitude, myLoc.longitude, results)
                                    when (useMetric) {
                                        true -> results[0] / 1000.0
                                        false -> results[0] / 1609.344
                                    }
                                }

                                val distanceString = when {
                                    // Above 10 units the distance has no decimals, otherwise one,
                                    // and the comma flag adds locale grouping. For example, 24140
                                    // m in miles is about 15.0 and prints as "15", while 16093.44
                                    // m is exactly 10.0 and prints as "10.0", each followed by the
                                    // unit name.
                                    distance > 10.0 -> String.format("%,.0f %s", distance, SharedUtils.getDistanceUnitName(FenviLinApplication.getInstance().applicationContext, useMetric))
                                    else -> String.format("%,.1f %s", distance, SharedUtils.getDistanceUnitName(FenviLinApplication.getInstance().applicationContext, useMetric))
                                }
                                when {
                                    distance > 0.0 -> distanceString
                                    else -> ""
                                }
                            } ?: ""
                            "$location - $distanceFromUser"
                        } else {
                            null
                        }
                        StoreRowState(
                            storeObjectId = id,
                            storeName = name,
                            storeLocationName = locationString,
                            primaryCategory = it.category.localizedName,
                            headline = it.headline,
                            ratingLabelState = RatingLabelState(
                                when {
                                    // Stores without hasManyRatings get 0.0 instead of their
                                    // rounded rating.
                                    it.hasManyRatings -> roundRating(rating = it.rating)
                                    else -> 0.0
                                },
                            ),
                            storeLogoState = StoreLogoState(
                                logoUrl = it.logoImageUrl,
                            ),
                            permanentlyClosed = it.availabilityStatus == Store.AvailabilityStatus.PERMANENTLY_CLOSED,
                        )
                    }),
                )
                is StoreMapView -> StoresMap(
                    storeMapState = CourseSearchStateMapper.buildState(
                        context = contextWrapper.context,
                        myCoursesCard = null,
                        courses = emptyList(),
                        stores = filteredStores,
                        storeCard = selectedStore,
                        userLocation = currentLocation?.toLatLng(),
                        distanceDisplayMetric = useMetric,
                        distanceBottomPadding = storeFilterZoom,
                        moveTargetLatLng = position,
                        isSearchFilled = false,
                        playedCourseIds = persistentListOf(),
                        wishlistedCourseIds = persistentListOf(),
                    ),
                )
            },
        )
        // The stores arrive on the io dispatcher: postValue hands the state to the main thread.
        contentFlow.postValue(ContentState(
            content = bodyState,
        ))
    }

    /**
     * The label is R.string.discover while the map is shown and R.string.map otherwise. It assigns
     * LiveData.value directly, which is allowed only on the main thread.
     */
    private fun updateTitle() {
        val title = contextWrapper.context.getString(
            if (viewType == StoreMapView) R.string.discover else R.string.map
        )
        titleFlow.value = TopAppBarState(
            modeLabel = title,
        )
    }
}
