/*
 * Holds the event search screen's state in mutable fields and turns them into one ContentState of
 * EventSearchScreenState on each publishState call, and whenever the combined data store flows
 * emit. It keeps two filter objects. filters is the applied set, which drives the paging source
 * and the filter row labels. filterEdits is the working copy that the filter and date sheets edit;
 * copyFiltersToEdits fills it and applyEditedFilters writes it back. The screen callbacks hand the
 * view model to small action and callback classes, which change these fields and republish.
 * One-shot navigation events go out through the loadingState channel instead of the state.
 */
package com.fenvilin.android.screens.event.search

import accountrequired.AccountRequiredState
import accountrequired.accountRequiredSheetState
import app.analytics.AnalyticsTracker
import app.analytics.TapListEvent
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fenvilin.android.networking.api.GenericResponse
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import app.events.models.EventAutocomplete
import app.leagues.LeaguesInfoBannerState
import events.EventChannel
import app.eventsearch.EventSearchAction
import app.eventsearch.OpenAppSettingsEvent
import app.eventsearch.ToWebPage
import app.chip.FenviLinChipState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.networking.api.events.models.EventSearchPagingSource
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.eventsearch2.EventSearchAutocompleteViewState
import app.eventsearch2.EventSearchQuickFilterRowState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState
import app.date.DateFormatter
import app.debounce.Debouncer
import app.stores.filters.SharedUtils
import app.dropdown.DropDownMenuAction
import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import app.dropdown.EventSearchOptionsDropDownMenuState
import app.eventsearch.EventSearchScreenState
import app.eventsearch.TopAppBarState
import app.eventsearch2.EventSearchNameLocationSectionState
import app.eventsearch2.EventSearchDayFilterState
import app.eventsearch2.EventSearchDistanceFilterState
import app.eventsearch2.EventSearchDurationFilterState
import app.eventsearch2.EventSearchNameLocationFilterItemState
import app.eventsearch2.EventSearchPdgaFilterState
import app.eventsearch2.EventSearchPlayFormatFilterState
import app.eventsearch2.EventSearchQuickFilterItemState
import app.eventsearch2.EventSearchRegistrationFilterState
import app.eventsearch2.EventSearchWhenWhereFilterRowState
import app.eventsearch2.EventTagFilterState
import app.eventsearch2.EventTypeFilterState
import app.eventsearch2.EventSearchFilterRowState
import filter.MultiSelectFilterGroupState
import app.checkin.EventSearchDateFilterState
import filterstate.EventSearchFiltersState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.time.DateValue
import app.scoring.LocationUpdateManager
import app.notifications.PermissionChecker
import app.ui.radio.RadioButtonGroupState
import app.ui.radio.RadioButtonRowState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import app.course.search.SearchTextFieldState
import settings.FenviLinUrlBuilder
import com.fenvilin.android.config.FenviLinUrl

/**
 * The internal fields and collaborators can be reached by the action and callback classes in this
 * module that receive the view model. permissionHandler is read once in init and is not kept.
 */
class EventSearchViewModel(
    permissionHandler: PermissionChecker,
    private val eventsRepository: EventsRepositoryImpl,
    internal val dataStoreRepository: DataStoreRepository,
    internal val accountHandler: AccountHandler,
    internal val contextWrapper: ResourceStringProvider,
    internal val mixpanelAnalytics: AnalyticsTracker,
    private val locationUpdateManager: LocationUpdateManager,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
) : ViewModel() {

    // --- State ---
    internal var pageIndex = 0
    /**
     * This is the date filter sheet's state, built from filterEdits by updateDateFilter and passed
     * unchanged into dateFilterBottomSheetState.
     */
    internal var dateFilter: EventSearchDateFilterState? = null
    /**
     * This is the account-required sheet that onAddEventClicked sets when no user is logged in. It
     * rides along as the ContentState's accountRequiredState in every state built while it is
     * non-null.
     */
    internal var pendingSheet: AccountRequiredState? = null
    /**
     * The quick filter is captured by value when loadEvents builds a pager, so a new selection
     * reaches the results only through another loadEvents call.
     */
    internal var quickFilter = EventSearchQuickFilterRowState.QuickFilter.ALL
    /**
     * The options menu item flips this flag and onQuickFilterTooltipDismissed clears it.
     */
    internal var quickFiltersEnabled = false
    internal var isNearbyMode = false
    /**
     * buildViewState reads this only as the options menu's isExpanded. onAddEventClicked sets it
     * back to false before doing anything else.
     */
    internal var isAddEventLoading = false
    /**
     * This is the latest fix passed to onLocationUpdated, exposed as userLocation in the screen
     * state.
     */
    internal var lastLocation: Location? = null
    /**
     * This is a one-shot flag. When set, the next onLocationUpdated that is not in "any distance"
     * mode resets the search to a 25 distance around the device, then clears the flag.
     */
    internal var useDefaultDistance = false
    /**
     * Only onLocationUpdated sets this, on the first update that does not take the
     * default-distance path.
     */
    internal var hasShownLocationPrompt = false
    /**
     * When this is true, the autocomplete sections are ordered places, courses, events; otherwise
     * events come first.
     */
    internal var locationsFirst = false
    /**
     * This starts from the permission type read in init. It becomes true once onLocationUpdated
     * runs outside "any distance" mode.
     */
    internal var hasLocationPermission = false
    /**
     * This is published as showNoLocationError. applyEditedFilters sets it when a distance is
     * chosen but no coordinates, course or place are known, and onLocationUpdated clears it.
     */
    internal var showDistance = false
    /**
     * While this is true, onLocationUpdated only stores the location in both filter objects, and
     * neither reloads nor republishes.
     */
    internal var isDistanceAny = false
    /**
     * This is a one-shot flag published as the search field's overwriteText. publishState clears
     * it right after posting, so at most one built state carries true.
     */
    internal var isSearchPending = false
    internal var searchQuery = ""
    /**
     * Besides being the location label, this is compared against the "nearby" and "anywhere"
     * strings in buildViewState to pick the where icon and to decide whether the clear-where
     * button shows.
     */
    internal var whereText = ""
    /**
     * A null value means no autocomplete request has finished yet. An ApiSuccess fills the
     * sections, and any other result makes buildViewState show the failure state.
     */
    internal var autocompleteState: ApiResult<GenericResponse<EventAutocomplete>, ApiError>? = null
    internal var isListView = true
    internal var isInitialLoad = true
    /**
     * This is a one-shot flag published as dismissAutocompletePage, and it is cleared by
     * publishState after posting, like isSearchPending.
     */
    internal var shouldRefreshResults = false
    /**
     * These are the applied filters. applyEditedFilters changes this object in place rather than
     * replacing it.
     */
    internal var filters = EventSearchFilters()
    /**
     * This is the editing copy that the sheets and buildFilterOptions read. copyFiltersToEdits
     * replaces it with a fresh object that shares no set with filters.
     */
    internal var filterEdits = EventSearchFilters()
    /**
     * When set, buildViewState adds the PRIMARY style banner with the nearby mode message.
     */
    internal var showBanner = false
    /**
     * This is the filter sheet's content built by buildFilterOptions from filterEdits, passed as
     * searchBottomSheetState.
     */
    internal var filterOptions: EventSearchFiltersState? = null

    /**
     * Copies every edited choice from filterEdits into filters, then recomputes the where label
     * and the flags for distance and missing location. Latitude, longitude, placeId, courseId and
     * listName are not copied, so the location in filters stays as it was.
     */
    fun applyEditedFilters() {
        // The reference is taken before the coroutine starts, so the saved distance is the one
        // being applied even if filterEdits is replaced while the save is still pending.
        val snapshot = filterEdits
        // The distance is saved in the background on IO, and the steps below do not wait for that
        // write.
        viewModelScope.launch(Dispatchers.IO) { dataStoreRepository.saveSelectedDistanceFilter(snapshot.distance) }
        filters.distance = snapshot.distance
        // Each set is cleared and refilled rather than reassigned. This keeps filters holding its
        // own set objects, never filterEdits' sets, and keeps filters the same object that
        // loadEvents handed to the paging source.
        filters.eventTypes.clear()
        filters.eventTypes.addAll(snapshot.eventTypes)
        filters.eventTags.clear()
        filters.eventTags.addAll(snapshot.eventTags)
        filters.duration = snapshot.duration
        filters.daysOfWeek.clear()
        filters.daysOfWeek.addAll(snapshot.daysOfWeek)
        filters.registration = snapshot.registration
        filters.playFormat = snapshot.playFormat
        filters.teamSizes.clear()
        filters.teamSizes.addAll(snapshot.teamSizes)
        filters.pdgaTournamet = snapshot.pdgaTournamet
        filters.tiers.clear()
        filters.tiers.addAll(snapshot.tiers)
        filters.primaryDateFilterType = snapshot.primaryDateFilterType
        filters.secondaryDateFilterType = snapshot.secondaryDateFilterType
        filters.startDateForRange = snapshot.startDateForRange
        filters.endDateForRange = snapshot.endDateForRange

        val hasLatLong = (filters.latitude != null) && (filters.longitude != null)
        val hasCourseOrPlace = (filters.courseId != null) || (filters.placeId != null)
        // There are three cases. With ANY distance the label reads "anywhere". With a real
        // distance and no coordinates, course or place, it reads "nearby" and the no-location
        // error is raised. Otherwise, for example a 25 distance with known coordinates and no
        // place, it falls to the last branch.
        if (filters.distance == EventSearchFilters.Distance.ANY) {
            isDistanceAny = true
            showDistance = false
            whereText = contextWrapper.context.getString(R.string.event_search_anywhere)
        } else if (filters.distance != EventSearchFilters.Distance.ANY && !hasLatLong && !hasCourseOrPlace) {
            isDistanceAny = false
            showDistance = true
            whereText = contextWrapper.context.getString(R.string.event_search_nearby_title)
        } else {
            // In the last branch showDistance is left as it was. A picked course or place keeps
            // its name as whereText, and only the plain coordinates case switches to the "nearby"
            // label.
            isDistanceAny = false
            if (!hasCourseOrPlace) whereText = contextWrapper.context.getString(R.string.event_search_nearby_title)
        }
        publishState()
    }

    /**
     * Builds a new Pager for the current quick filter and filters and posts its flow, replacing
     * the one that observers of pagingFlow were collecting.
     */
    fun loadEvents() {
        val qf = quickFilter
        // flt is the filters object itself, not a copy, so the source sees in-place changes to
        // filters. It would not see a later reassignment of the field.
        val flt = filters
        // The paging source reports its page index here. The index goes into EventSearchFilterRowState on
        // the next published state.
        val onPageIndexChanged: (Int) -> Unit = { index ->
            pageIndex = index
            publishState()
        }
        // postValue lets this run from the IO coroutine in init.
        pagingFlow.postValue(
            Pager(PagingConfig(pageSize = 25, enablePlaceholders = false)) {
                // Paging calls this factory for every new source generation, for example after a
                // refresh, and every generation gets the same qf and flt.
                EventSearchPagingSource(eventsRepository.eventsApi, qf, flt, onPageIndexChanged)
            }
                .flow
                .cachedIn(viewModelScope)
        )
    }

    /**
     * Nothing happens when no last location is known. onLocationUpdated then runs on the main
     * thread, like the other changes to the filters.
     */
    fun fetchLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            locationUpdateManager.getCurrentLocation()?.let { withContext(Dispatchers.Main) { onLocationUpdated(it) } }
        }
    }

    // --- Public State Observables ---
    internal val loadingState = EventChannel<EventSearchAction>()

    // Screen state; also rebuilt whenever one of the combined data store flows emits. The units
    // setting is kept in isNearbyMode, which the distance texts and filters read as the metric flag.
    val stateLiveData = combine(
        dataStoreRepository.getUnitsPreferenceFlow(),
        dataStoreRepository.getLocationPreferenceFlow(),
        dataStoreRepository.getDistanceFlow(),
    ) { useMetric, _, _ -> isNearbyMode = useMetric; buildViewState() }.asLiveData() as MutableLiveData<ContentState<EventSearchScreenState>>

    /**
     * This is built once at construction from the account handler's current icon, and the !! makes
     * construction throw if that icon state is null. Nothing in this class updates it afterwards.
     */
    val appBarIconState = MutableLiveData(
        accountHandler.getMainAppBarIconState()!!.let { state ->
            TopAppBarState(AccountHandler.MainAppBarIconState(iconRes = state.iconRes, size = state.size))
        }
    )

    /**
     * Each loadEvents replaces the value here, so the screen has to collect the newest flow and
     * drop the previous one.
     */
    val pagingFlow = MutableLiveData<Flow<PagingData<*>>>()

    // --- Managers ---
    internal val searchDebouncer = Debouncer(AutocompleteDebouncerCallback(this), 500)

    /**
     * Kotlin runs initializers in declaration order. This block therefore runs after pagingFlow,
     * stateLiveData and searchDebouncer exist, which the loadEvents call below relies on.
     */
    init {
        // A permission type of NONE is the only value treated as lacking location permission.
        hasLocationPermission =
                permissionHandler.locationPermissionType != PermissionHandler.LocationPermissionType.NONE
        // whereText starts as the "anywhere" label. With no place or course set, buildViewState
        // then shows the location_marked icon and no clear-where button.
        whereText = contextWrapper.context.getString(R.string.event_search_anywhere)

        viewModelScope.launch(Dispatchers.IO) { loadEvents() }
    }

    /**
     * Reads every field into a local at the start. One build then uses one consistent set of
     * values, even though autocomplete writes fields from an IO coroutine.
     */
    private fun buildViewState(): ContentState<EventSearchScreenState> {
        val sheetState = pendingSheet
        val context = contextWrapper.context
        val isListView = isListView
        val quickFilter = quickFilter
        val pageIndex = pageIndex
        val filters = filters
        val filtersEdit = filterEdits
        val isNearbyMode = isNearbyMode
        val autocompleteState = autocompleteState
        val searchQuery = searchQuery
        val whereText = whereText
        val locationsFirst = locationsFirst

        // There is one chip per QuickFilter entry, in enum order, and only the entry equal to the
        // current quickFilter is selected.
        val quickFilterItems = EventSearchQuickFilterRowState.QuickFilter.entries.map {
            EventSearchQuickFilterItemState(it, quickFilter == it)
        }
        // Because quickFilter is always one of the entries, this index equals its position in
        // entries and is never -1.
        val selectedIndex = EventSearchQuickFilterRowState.QuickFilter.entries.toTypedArray().indexOf(quickFilter)
        // The screen state has no place for the row's visibility (quickFiltersEnabled); no tooltip.
        val quickFilterRowState = EventSearchQuickFilterRowState(selectedIndex, ArrayList(quickFilterItems), false)

        // This counts filter groups, not chosen values. Two event types plus a non-ANY duration
        // give 2. Distance, dates, team sizes and tiers are not counted.
        var activeFilterCount = if (filters.eventTypes.isNotEmpty()) 1 else 0
        if (filters.eventTags.isNotEmpty()) activeFilterCount++
        if (filters.duration != EventSearchFilters.Duration.ANY) activeFilterCount++
        if (filters.daysOfWeek.isNotEmpty()) activeFilterCount++
        if (filters.registration != EventSearchFilters.Registration.ANY) activeFilterCount++
        if (filters.playFormat != EventSearchFilters.PlayFormat.ANY) activeFilterCount++
        if (filters.pdgaTournamet != EventSearchFilters.PdgaTournament.ANY) activeFilterCount++

        // Without a secondary filter the primary one decides the label; a custom range shows its dates.
        val dateSubtext =
            when (filters.secondaryDateFilterType) {
                // For example, CUSTOM with start equal to end shows one date. CUSTOM with only a
                // start also shows one date. CUSTOM with no start shows an empty string even when
                // an end is set. Any secondary type other than ALL shows its own string.
                EventSearchDateFilterBottomSheetState.SecondaryDateFilterType.ALL ->
                    when (filters.primaryDateFilterType) {
                        EventSearchDateFilterBottomSheetState.PrimaryDateFilterType.CUSTOM -> {
                            val dateText = filters.startDateForRange?.let { start ->
                                val startLabel =
                                    DateFormatter.formatLocalDate(DateValue(start), true)
                                // A null end falls back to the start label alone.
                                filters.endDateForRange?.let { end ->
                                    if (end != filters.startDateForRange) {
                                        val endLabel =
                                            DateFormatter.formatLocalDate(DateValue(end), true)
                                        "$startLabel - $endLabel"
                                    } else {
                                        startLabel
                                    }
                                } ?: startLabel
                            } ?: ""
                            dateText
                        }

                        else -> context.getString(filters.primaryDateFilterType.resId)
                    }

                else -> context.getString(filters.secondaryDateFilterType.resId)
            }

        // The subtext shows only for a non-ANY distance with either a place, or coordinates and
        // neither place nor course. A course alone gets no subtext. The number is distance.miles,
        // and the unit name comes from SharedUtils with the metric flag, giving " (N unit)".
        val distanceSubtext = if (((filters.distance != EventSearchFilters.Distance.ANY && filters.placeId != null) ||
            (filters.latitude != null && filters.longitude != null && filters.placeId == null && filters.courseId == null)) &&
            filters.distance != EventSearchFilters.Distance.ANY
        ) {
            String.format(
                " (%d %s)",
                filters.distance.miles,
                SharedUtils.getDistanceUnitName(context, isNearbyMode),
            )
        } else {
            ""
        }
        // The clear-when button shows whenever the date filter differs from the UPCOMING and ALL
        // defaults.
        val hasAppliedFilters = filters.primaryDateFilterType != EventSearchDateFilterBottomSheetState.PrimaryDateFilterType.UPCOMING ||
                filters.secondaryDateFilterType != EventSearchDateFilterBottomSheetState.SecondaryDateFilterType.ALL
        // This drives the clear-where button. It is true only when whereText holds a picked name
        // rather than one of the two fixed labels.
        val showDateSubTitle = !whereText.equals(context.getString(R.string.event_search_nearby_title)) &&
                !whereText.equals(context.getString(R.string.event_search_anywhere))

        // The checks run in order, so a place wins over a course, which wins over the "nearby"
        // label. "Anywhere" and any other label get the marker icon.
        val iconRes =
            when {
                filters.placeId != null -> R.drawable.pin_fill
                filters.courseId != null -> R.drawable.course_icon
                whereText == context.resources.getString(R.string.event_search_nearby_title) ->
                    R.drawable.outline_navigation_24
                else -> R.drawable.location_marked_24
            }

        val autocompleteViewState = autocompleteState.let { apiResult ->
            when (apiResult) {
                is ApiSuccess -> {
                    val list = apiResult.value.data
                    // Emptiness is judged on the full result lists, before the three-item cap
                    // below.
                    val isEmpty = list.events.isEmpty() && list.places.isEmpty() && list.courses.isEmpty()
                    // Each section shows at most the first three rows and is null when its list is
                    // empty. filterNotNull later drops empty sections.
                    val placesSection = list.places.let { places ->
                        if (places.isNotEmpty()) {
                            EventSearchNameLocationSectionState(
                                titleRes = R.string.event_search_autocomplete_part_location_title,
                                items = places.take(3).map {
                                    EventSearchNameLocationFilterItemState(
                                        rowType = EventSearchAutocompleteViewState.Companion.RowType.LOCATION,
                                        id = it.id,
                                        name = it.name,
                                        isCity = it.isCity,
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }
                    val coursesSection = list.courses.let { courses ->
                        if (courses.isNotEmpty()) {
                            EventSearchNameLocationSectionState(
                                titleRes = R.string.courses,
                                items = courses.take(3).map {
                                    EventSearchNameLocationFilterItemState(
                                        rowType = EventSearchAutocompleteViewState.Companion.RowType.COURSE,
                                        id = it.id,
                                        name = it.name,
                                        details = it.locationText,
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }
                    val eventsSection = list.events.let { events ->
                        if (events.isNotEmpty()) {
                            EventSearchNameLocationSectionState(
                                titleRes = R.string.event_search_autocomplete_part_events_title,
                                items = events.take(3).map {
                                    EventSearchNameLocationFilterItemState(
                                        rowType = EventSearchAutocompleteViewState.Companion.RowType.EVENT,
                                        id = it.id,
                                        name = it.name,
                                        details = it.locationText,
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    }

                    // For example, with locationsFirst and no courses, the order becomes places
                    // then events, because the null courses slot is removed.
                    val sectionOrder = if (locationsFirst) {
                        listOf(placesSection, coursesSection, eventsSection)
                    } else {
                        listOf(eventsSection, placesSection, coursesSection)
                    }

                    EventSearchAutocompleteViewState(
                        showFailureState = false,
                        noResults = isEmpty,
                        searchQuery = searchQuery,
                        hasLocationPermission = hasLocationPermission,
                        sectionStateList = sectionOrder.filterNotNull(),
                    )
                }
                // A null value means no request has finished yet. That state shows neither the
                // failure nor the no-results view, and has no sections.
                null -> EventSearchAutocompleteViewState(
                    showFailureState = false,
                    noResults = false,
                    searchQuery = searchQuery,
                    hasLocationPermission = hasLocationPermission,
                    sectionStateList = emptyList(),
                )
                else -> {
                    // Any result that is not ApiSuccess lands here and shows the failure state.
                    EventSearchAutocompleteViewState(
                        showFailureState = true,
                        noResults = false,
                        searchQuery = searchQuery,
                        hasLocationPermission = hasLocationPermission,
                        sectionStateList = emptyList(),
                    )
                }
            }
        }

        // The search field shows searchQuery. overwriteText is true only in the state posted right
        // after a callback sets isSearchPending.
        val appBarIcon =  SearchTextFieldState(
            placeholderTextRes = R.string.event_search_title,
            searchText = searchQuery,
            overwriteText = isSearchPending,
        )

        // The distance picker reads filterEdits so the sheet shows pending choices, and it hides
        // "any" once an edit has a place. Where-taps go to autocomplete for a course, for a place
        // with ANY distance, or for a place without coordinates. A place with coordinates and a 25
        // distance stays on the distance picker.
        val contentState = EventSearchScreenState(
            showImages = isListView,
            quickFilterState = quickFilterRowState,
            filterRowState = EventSearchFilterRowState(
                pageIndex = pageIndex,
                activeFilterCount = activeFilterCount,
            ),
            whenWhereFilterRowState = EventSearchWhenWhereFilterRowState(
                whereIconRes = iconRes,
                whenFilter = dateSubtext,
                locationFilter = whereText,
                distance = distanceSubtext,
                showClearWhenFilterButton = hasAppliedFilters,
                showClearWhereFilterButton = showDateSubTitle,
            ),
            eventSearchAutocompleteViewState = autocompleteViewState,
            searchFieldState = appBarIcon,
            whereDistanceFilterState = EventSearchDistanceFilterState(
                selectedDistance = filtersEdit.distance,
                isMetric = isNearbyMode,
                showAnyOption = filtersEdit.placeId == null,
            ),
            shouldNavigateToAutocompleteOnWhereClicked = (filters.distance == EventSearchFilters.Distance.ANY && filters.placeId != null) ||
                            (filters.latitude == null || filters.longitude == null) && filters.placeId != null ||
                            filters.courseId != null,
            searchQuery = searchQuery,
            dismissAutocompletePage = shouldRefreshResults,
            eventNameFilter = filters.listName,
            showNoLocationError = showDistance,
            userLocation = lastLocation,
            useMetric = isNearbyMode,
            optionsMenuState = EventSearchOptionsDropDownMenuState(
                menuState = DropDownMenuState(
                    items = buildList {
                        // The options menu always has three items in this order: sort, map or list
                        // toggle, quick filters.
                        add(
                            DropDownMenuItem(
                                icon = R.drawable.dropdown_sort_a_z,
                                label = R.string.sort_a_z,
                                dividerAfter = R.drawable.checkmark,
                                action = DropDownMenuAction.SortAToZ,
                            )
                        )
                        // The item offers the view that is not showing. In the list view it reads
                        // "map" with the map icon, and the other way round.
                        add(
                            DropDownMenuItem(
                                icon = (if (isListView) R.drawable.map_icon else R.drawable.list_icon),
                                label = if (isListView) R.string.map_title else R.string.event_search_list_view,
                                dividerAfter = null,
                                action = DropDownMenuAction.ToggleMapListView,
                            )
                        )
                        add(
                            DropDownMenuItem(
                                icon = R.drawable.quick_filters_icon,
                                label = R.string.event_search_quick_filters,
                                dividerAfter = R.drawable.checkmark,
                                action = DropDownMenuAction.ToggleQuickFilters,
                            )
                        )
                    },
                    isExpanded = isAddEventLoading,
                ),
            ),
            leaguesInfoBannerState = if (showBanner) {
                LeaguesInfoBannerState(
                    text = context.getString(R.string.event_search_nearby_mode_message),
                    style = LeaguesInfoBannerState.Style.PRIMARY
                )
            } else null,
            searchBottomSheetState = filterOptions,
            dateFilterBottomSheetState = dateFilter,
        )

        // The pending account sheet goes beside the screen state, not inside it.
        return ContentState(contentState, accountRequiredState = sheetState)
    }

    // --- Core Logic ---

    /**
     * Requests the autocomplete rows for the current query (the search debouncer's callback), near
     * the search location when there is one.
     */
    fun autocomplete() {
        // The request runs on IO. The result is stored from that thread and published through
        // postValue, which delivers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The filter coordinates are passed as they are, including null when no location is
            // known.
            autocompleteState = eventsRepository.eventsApi.getEventAutocomplete(searchQuery, filters.latitude, filters.longitude)
            publishState()
        }
    }

    /**
     * The location is always stored and pushed into both filter objects. The rest runs only when
     * the distance is not ANY, and it always ends with a reload and a publish.
     */
    fun onLocationUpdated(location: Location) {
        this.lastLocation = location
        filters.updateLocation(location)
        filterEdits.updateLocation(location)
        if (!this.isDistanceAny) {
            this.hasLocationPermission = true
            this.showDistance = false
            // The default path clears the query, course, place and list name and sets a 25
            // distance. It also sets both one-shot flags, so the search text is overwritten and
            // the autocomplete page is dismissed in the next published state.
            if (this.useDefaultDistance) {
                this.isDistanceAny = false
                this.searchQuery = ""
                this.isSearchPending = true
                filters.distance = EventSearchFilters.Distance.TWENTY_FIVE
                filters.let {
                    it.courseId = null
                    it.placeId = null
                    it.listName = null
                }
                this.shouldRefreshResults = true
                this.useDefaultDistance = false
            } else if (!this.hasShownLocationPrompt) {
                this.hasShownLocationPrompt = true
            }
            this.whereText = contextWrapper.context.getString(R.string.event_search_nearby_title)

            // The reload comes before publishing, so the new pager is posted first, and
            // publishState then clears the one-shot flags set above.
            loadEvents()
            publishState()
        }
    }

    /**
     * The options menu is closed and published first. After that the tap either opens the listing
     * page or asks for an account.
     */
    fun onAddEventClicked() {
        isAddEventLoading = false
        publishState()
        if (accountHandler.isLoggedIn()) {
            // Only logged-in users are tracked. The channel send runs in a coroutine so it can
            // suspend.
            mixpanelAnalytics.trackEventWithoutProperties(TapListEvent.INSTANCE)
            viewModelScope.launch { loadingState.send(ToWebPage(fenviLinUrlBuilder.buildUrl(FenviLinUrl.LIST_EVENT))) }
        } else {
            // The sheet is a GENERIC account-required sheet with the LIST_AN_EVENT source. It
            // stays in each built state until pendingSheet is cleared.
            pendingSheet = accountRequiredSheetState(
                context = contextWrapper.context,
                type = AccountRequiredBottomSheetState.Type.GENERIC,
                source = MixpanelEventSource.LIST_AN_EVENT,
            )
            publishState()
        }
    }

    /**
     * Builds the date sheet state from filterEdits, not from filters, converting the range dates
     * to epoch millis. A null date stays null.
     */
    fun updateDateFilter() {
        val primaryDateFilterType = filterEdits.primaryDateFilterType
        val secondaryDateFilterType = filterEdits.secondaryDateFilterType
        val startDate = filterEdits.startDateForRange?.let { DateFormatter.toEpochMillis(it) }
        val endDate = filterEdits.endDateForRange?.let { DateFormatter.toEpochMillis(it) }
        // For CUSTOM the secondary type is sent as null. For example, CUSTOM with a range sends
        // only the primary type and the two millis values.
        dateFilter = EventSearchDateFilterState(
            primaryDateFilterType = primaryDateFilterType,
            secondaryDateFilterType = if (
                primaryDateFilterType == EventSearchDateFilterBottomSheetState.PrimaryDateFilterType.CUSTOM
            ) {
                null
            } else {
                secondaryDateFilterType
            },
            startDate = startDate,
            endDate = endDate,
        )
        publishState()
    }

    /**
     * Rebuilds the whole filter sheet from filterEdits and publishes it, so the sheet reflects
     * each edit only once this runs again.
     */
    fun buildFilterOptions() {
        val context = contextWrapper.context
        val editFilters = filterEdits

        // There are five fixed event type chips. NON_DISC_GOLF is labelled with the "other"
        // string.
        val eventTypeFilterState = EventTypeFilterState(
            MultiSelectFilterGroupState(
                headerLabelRes = R.string.event_search_event_type_list_header,
                chipStates = listOf(
                    FenviLinChipState(
                        label = context.getString(R.string.tournament),
                        onClickKey = EventSearchFilters.EventType.TOURNAMENT,
                        isSelected = editFilters.eventTypes.contains(EventSearchFilters.EventType.TOURNAMENT),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.league),
                        onClickKey = EventSearchFilters.EventType.LEAGUE,
                        isSelected = editFilters.eventTypes.contains(EventSearchFilters.EventType.LEAGUE),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.clinic),
                        onClickKey = EventSearchFilters.EventType.CLINIC,
                        isSelected = editFilters.eventTypes.contains(EventSearchFilters.EventType.CLINIC),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.event_search_event_type_course_cleanup),
                        onClickKey = EventSearchFilters.EventType.COURSE_CLEANUP,
                        isSelected = editFilters.eventTypes.contains(EventSearchFilters.EventType.COURSE_CLEANUP),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.event_search_event_type_other),
                        onClickKey = EventSearchFilters.EventType.NON_DISC_GOLF,
                        isSelected = editFilters.eventTypes.contains(EventSearchFilters.EventType.NON_DISC_GOLF),
                    ),
                ),
            )
        )

        // There is one chip per EventTag entry, in enum order.
        val eventTagFilterState = EventTagFilterState(
            MultiSelectFilterGroupState(
                headerLabelRes = R.string.event_search_event_tag_list_header,
                chipStates = EventSearchFilters.EventTag.entries.map { eventTag ->
                    FenviLinChipState(
                        label = context.getString(eventTag.stringRes),
                        onClickKey = eventTag,
                        isSelected = editFilters.eventTags.contains(eventTag),
                    )
                }
            )
        )

        // Every Duration entry is a radio row, and the row equal to the edited duration is
        // selected.
        val durationFilterState = EventSearchDurationFilterState(
            RadioButtonGroupState(
                title = context.getString(R.string.event_search_duration_list_header),
                rowStates = EventSearchFilters.Duration.entries.map { duration ->
                    RadioButtonRowState(
                        text = context.getString(duration.stringRes),
                        isSelected = editFilters.duration == duration,
                        key = duration,
                        iconRes = null,
                        showInfoButton = false,
                    )
                }
            )
        )

        // The chip keys are Days values, but selection is checked by their queryValue, because
        // daysOfWeek stores query values, not Days.
        val dayFilterState = EventSearchDayFilterState(
            MultiSelectFilterGroupState(
                headerLabelRes = R.string.day_of_week,
                chipStates = listOf(
                    FenviLinChipState(
                        label = context.getString(R.string.monday_capitalized),
                        onClickKey = EventSearchFilters.Days.MONDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.MONDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.tuesday_capitalized),
                        onClickKey = EventSearchFilters.Days.TUESDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.TUESDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.wednesday_capitalized),
                        onClickKey = EventSearchFilters.Days.WEDNESDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.WEDNESDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.thursday_capitalized),
                        onClickKey = EventSearchFilters.Days.THURSDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.THURSDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.friday_capitalized),
                        onClickKey = EventSearchFilters.Days.FRIDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.FRIDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.saturday_capitalized),
                        onClickKey = EventSearchFilters.Days.SATURDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.SATURDAY.queryValue),
                    ),
                    FenviLinChipState(
                        label = context.getString(R.string.sunday_capitalized),
                        onClickKey = EventSearchFilters.Days.SUNDAY,
                        isSelected = editFilters.daysOfWeek.contains(EventSearchFilters.Days.SUNDAY.queryValue),
                    ),
                ),
            )
        )

        val registrationFilterState = EventSearchRegistrationFilterState(
            RadioButtonGroupState(
                title = context.getString(R.string.event_search_registration_list_header),
                rowStates = EventSearchFilters.Registration.entries.map { registration ->
                    RadioButtonRowState(
                        text = context.getString(registration.stringRes),
                        isSelected = editFilters.registration == registration,
                        key = registration,
                        iconRes = null,
                        showInfoButton = false,
                    )
                }
            )
        )

        // Team sizes are stored as TeamSize values and matched directly.
        val teamSizes = editFilters.teamSizes
        val playFormatFilterState = EventSearchPlayFormatFilterState(
            playFormatButtonGroupState = RadioButtonGroupState(
                title = context.getString(R.string.event_search_play_format_list_header),
                rowStates = EventSearchFilters.PlayFormat.entries.map { playFormat ->
                    RadioButtonRowState(
                        text = context.getString(playFormat.stringRes),
                        isSelected = editFilters.playFormat == playFormat,
                        key = playFormat,
                        iconRes = null,
                        showInfoButton = false,
                    )
                }
            ),
            teamSizeFilterGroupState = if (editFilters.playFormat == EventSearchFilters.PlayFormat.TEAMS) {
                // Team size chips exist only while the play format is TEAMS. Otherwise the group
                // is null.
                MultiSelectFilterGroupState(
                    headerLabelRes = null,
                    chipStates = listOf(
                        FenviLinChipState(
                            label = context.getString(R.string.event_search_team_size_doubles),
                            onClickKey = EventSearchFilters.TeamSize.DOUBLES,
                            isSelected = teamSizes.contains(EventSearchFilters.TeamSize.DOUBLES),
                        ),
                        FenviLinChipState(
                            label = context.getString(R.string.event_search_team_size_triples),
                            onClickKey = EventSearchFilters.TeamSize.TRIPLES,
                            isSelected = teamSizes.contains(EventSearchFilters.TeamSize.TRIPLES),
                        ),
                        FenviLinChipState(
                            label = "4+",
                            onClickKey = EventSearchFilters.TeamSize.FOUR_PLUS,
                            isSelected = teamSizes.contains(EventSearchFilters.TeamSize.FOUR_PLUS),
                        ),
                    )
                )
            } else {
                null
            },
        )

        val pdgaFilterState = EventSearchPdgaFilterState(
            pdgaTournamentButtonGroupState = RadioButtonGroupState(
                title = context.getString(R.string.pdga_tournament_question),
                rowStates = EventSearchFilters.PdgaTournament.entries.map { pdgaTournament ->
                    RadioButtonRowState(
                        text = context.getString(pdgaTournament.stringRes),
                        isSelected = editFilters.pdgaTournamet == pdgaTournament,
                        key = pdgaTournament,
                        iconRes = null,
                        showInfoButton = false,
                    )
                }
            ),
            tiersFilterGroupState = if (editFilters.pdgaTournamet == EventSearchFilters.PdgaTournament.YES) {
                // Tier chips exist only when the PDGA choice is YES. Selection is matched by
                // queryValue, because tiers stores query values.
                MultiSelectFilterGroupState(
                    headerLabelRes = null,
                    chipStates = EventSearchFilters.Tier.entries.map { tier ->
                        FenviLinChipState(
                            label = context.getString(tier.stringRes),
                            onClickKey = tier,
                            isSelected = editFilters.tiers.contains(tier.queryValue),
                        )
                    }
                )
            } else {
                null
            },
        )

        // The sheet content is replaced as a whole and published on every call.
        filterOptions = EventSearchFiltersState(
            eventTypeFilterState = eventTypeFilterState,
            eventTagFilterState = eventTagFilterState,
            durationFilterState = durationFilterState,
            dayFilterState = dayFilterState,
            registrationFilterState = registrationFilterState,
            playFormatFilterState = playFormatFilterState,
            pdgaFilterState = pdgaFilterState,
        )
        publishState()
    }

    /**
     * This can be called from any thread. The state is built on the caller's thread, and postValue
     * hands it to the main thread, where only the latest value posted before delivery arrives.
     */
    internal fun publishState() {
        stateLiveData.postValue(buildViewState())
        // The one-shot flags are cleared only after the state carrying them has been built and
        // posted.
        isSearchPending = false
        shouldRefreshResults = false
    }

    /**
     * Replaces filterEdits with a copy of filters that includes the location fields. Each set is a
     * new LinkedHashSet, so toggling chips in a sheet leaves filters untouched until
     * applyEditedFilters runs.
     */
    fun copyFiltersToEdits() {
        val filters = filters
        filterEdits = EventSearchFilters(
            distance = filters.distance,
            eventTypes = LinkedHashSet(filters.eventTypes),
            eventTags = LinkedHashSet(filters.eventTags),
            duration = filters.duration,
            daysOfWeek = LinkedHashSet(filters.daysOfWeek),
            registration = filters.registration,
            playFormat = filters.playFormat,
            teamSizes = LinkedHashSet(filters.teamSizes),
            pdgaTournamet = filters.pdgaTournamet,
            tiers = LinkedHashSet(filters.tiers),
            primaryDateFilterType = filters.primaryDateFilterType,
            secondaryDateFilterType = filters.secondaryDateFilterType,
            startDateForRange = filters.startDateForRange,
            endDateForRange = filters.endDateForRange,
            latitude = filters.latitude,
            longitude = filters.longitude,
            placeId = filters.placeId,
            courseId = filters.courseId,
            listName = filters.listName,
        )
    }

    // --- Screen callbacks: each runs the callback class that holds its step ---
    fun onFilterButtonClicked() = ResetFiltersAction(this)()
    fun onResetFiltersClicked() = ResetFiltersWithLocationAction(this)()
    fun onResetBottomSheetFiltersClicked() = ClearAllEditsAction(this)()
    fun onDistanceSelected(distance: EventSearchFilters.Distance) = DistanceFilterCallback(this)(distance)
    fun onEventTypeClicked(eventType: EventSearchFilters.EventType) = EventTypeFilterCallback(this)(eventType)
    fun onEventTagClicked(eventTag: EventSearchFilters.EventTag) = EventTagFilterCallback(this)(eventTag)
    fun onDurationSelected(duration: EventSearchFilters.Duration) = DurationFilterCallback(this)(duration)
    fun onDayClicked(day: EventSearchFilters.Days) = DaysFilterCallback(this)(day)
    fun onRegistrationSelected(registration: EventSearchFilters.Registration) = RegistrationFilterCallback(this)(registration)
    fun onPlayFormatSelected(playFormat: EventSearchFilters.PlayFormat) = PlayFormatFilterCallback(this)(playFormat)
    fun onTeamSizeClicked(teamSize: EventSearchFilters.TeamSize) = TeamSizeFilterCallback(this)(teamSize)
    fun onPdgaFilterSelected(pdgaTournament: EventSearchFilters.PdgaTournament) = PdgaTournamentFilterCallback(this)(pdgaTournament)
    fun onPdgaTierClicked(tier: EventSearchFilters.Tier) = TierFilterCallback(this)(tier)
    fun onEventClicked(eventId: String) = EventListingSelectedCallback(this)(eventId)
    fun onWhenClicked() = UpdateDateFilterAction(this)()
    fun onResetDateFiltersClicked() = ResetDatesAction(this)()
    fun onPrimaryFilterOptionSelected(type: EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) = PrimaryDateFilterCallback(this)(type)
    fun onSecondaryFilterOptionSelected(type: EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) = SecondaryDateFilterCallback(this)(type)
    fun onSearchTextChanged(text: String, isPending: Boolean) = SearchTextChangedCallback(this)(text, isPending)
    fun onShowAllMatchingEventsClicked() = RestoreSearchQueryAction(this)()
    fun onClearWhenFilterClicked() = ClearAllFiltersAction(this)()
    fun onClearWhereFilterClicked() = ClearLocationFilterAction(this)()
    fun onCustomDateChanged(fromMillis: Long?, toMillis: Long?) = DateRangeSelectedAction(this)(fromMillis, toMillis)
    fun onUseLocationClicked() = UseLocationAction(this)()
    fun onWhereClicked() = ShowLocationsFirstAction(this)()
    fun onSearchFieldListViewClicked() = HideLocationsFirstAction(this)()
    fun onSearchAnywhereClicked() = ResetWhereTextAction(this)()
    fun onRetryLocationSearchClicked() = RetryLocationAction(this)()
    fun onOptionsTapped() = SetAddEventLoadingAction(this)()
    fun onOptionsDismissed() = HideAddEventLoadingAction(this)()
    fun onSearchBottomSheetDismissed() = ClearFilterOptionsAction(this)()
    fun onDateFilterSheetDismissed() = ClearDateFilterAction(this)()
    fun userDeniedGpsPermission() = DisableLocationPermissionAction(this)()
    fun onCreateAccountClicked(source: MixpanelEventSource) = ToCreateAccountCallback(this)(source)
    fun onLogInClicked(source: MixpanelEventSource) = ToLogInCallback(this)(source)
    fun onAccountRequiredBottomSheetDismissed() = ClearPendingSheetAction(this)()
    fun onOpenAppPermissionsClicked() = loadingState.send(OpenAppSettingsEvent)
    fun onQuickFilterSelected(filter: EventSearchQuickFilterRowState.QuickFilter) = QuickFilterSelectedCallback(this)(filter)
    /**
     * Dismissing the tooltip turns quickFiltersEnabled off and republishes the state.
     */
    fun onQuickFilterTooltipDismissed() { quickFiltersEnabled = false; publishState() }
    fun onSearchBottomSheetSearchClicked() = TrackFiltersAction(this)()
    fun onSearchClickedFromWhere() = TrackLocationFiltersAction(this)()
    /** A picked place applies as a location row: its place id, with its name as the where text. */
    fun onAutocompleteRowClicked(name: String, formattedAddress: String?, placeId: String, latitude: Double?, longitude: Double?, radiusMeters: Int?) =
        AutocompleteResultSelectedCallback(this)(EventSearchAutocompleteViewState.Companion.RowType.LOCATION, placeId, name, true)
    /** The options menu closes after any item; sorting has no field in this view model. */
    fun onDropDownItemClicked(action: DropDownMenuAction) {
        // Toggling the view flips isListView, which changes showImages and the wording of the
        // second menu item in the next state.
        if (action == DropDownMenuAction.ToggleMapListView) isListView = !isListView
        if (action == DropDownMenuAction.ToggleQuickFilters) quickFiltersEnabled = !quickFiltersEnabled
        HideAddEventLoadingAction(this)()
    }
    /**
     * This runs in viewModelScope on the main dispatcher. The banner is hidden and its dismissal
     * saved before the web page event is sent.
     */
    fun onLearnMoreLeaguesBannerClicked() = viewModelScope.launch {
        onDismissLeaguesInfoBanner()
        loadingState.send(ToWebPage(fenviLinUrlBuilder.buildUrl(FenviLinUrl.LEARN_MORE_ABOUT_EVENTS)))
    }
    /**
     * The banner disappears from the state at once. The saved flag is written in the background on
     * IO and is not awaited.
     */
    fun onDismissLeaguesInfoBanner() {
        showBanner = false
        publishState()
        viewModelScope.launch(Dispatchers.IO) { dataStoreRepository.saveHasInteractedWithLeagueBanner(true) }
    }
    /** Rebuilds the screen state on each resume, so changes made on other screens (e.g. logging in) show. */
    fun onLifecycleEvent(event: Lifecycle.Event) { if (event == Lifecycle.Event.ON_RESUME) publishState() }
}
