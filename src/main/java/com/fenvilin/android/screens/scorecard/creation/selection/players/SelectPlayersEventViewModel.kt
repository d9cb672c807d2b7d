/*
 * Drives event player selection for a scorecard. Navigation args are decoded from the route's
 * JSON, and init loads the players, the current user id, the course layout and the event divisions
 * before leaving Loading. Search calls the events API with the current text and applied filters,
 * and a newer search cancels the one before it. Many mutable fields hold the state, and each
 * change is followed by updateUiState. That method rebuilds the whole ScreenState from those
 * fields and posts it to uiStateHolder.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.network.ApiSuccess
import coroutines.AppDispatchers
import events.EventChannel
import app.navigation2.NavAction
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.layout.CourseLayoutAndCourseDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEvent
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEventArgs
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.searchEventPlayers
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import androidx.lifecycle.MutableLiveData
import app.debounce.Debouncer
import app.events.models.EventDivision
import app.events.models.EventPlayerSelectionSearchFilters
import ui.buttons.SearchFilterSheetButtonState
import filtersheet.buildFilterSheetState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.leaderboard.PlayerFilterRowState
import playerlist.getPlayerListItems
import app.players.select.SelectPlayersEventScreenState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.course.search.SearchTextFieldState
import sorting.ScorecardSortingOption

class SelectPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    val appDispatcher: AppDispatchers,
    val playerRepository: PlayerRepository,
    val eventsRepository: EventsRepositoryImpl,
    val courseLayoutRepository: CourseLayoutRepository,
    val contextWrapper: ResourceStringProvider,
) : ViewModel() {
    /**
     * checkNotNull throws if the route is missing, and decodeFromString throws on malformed JSON,
     * so bad args fail construction.
     */
    internal val selectPlayersArgs: SelectPlayersEventArgs = Json.decodeFromString(
        SelectPlayersEventArgs.serializer(),
        checkNotNull(savedStateHandle.toRoute<SelectPlayersEvent>()).argsJsonString,
    )

    /**
     * Starts as Loading so observers see loading before the init coroutine finishes. postValue in
     * updateUiState lets any thread publish.
     */
    val uiStateHolder = MutableLiveData<ScreenState>(Loading)
    val selectionTracker = EventChannel<NavAction>()

    /**
     * Holds every division of the event listing. It stays empty if the fetch fails.
     */
    private var divisions: List<EventDivision> = emptyList()
    /**
     * Holds only the divisions of this pool, and these feed the filter sheet.
     */
    private var poolDivisions: List<EventDivision> = emptyList()
    internal var searchText = ""
    internal var searchPlayerList: List<Any> = emptyList()
    /**
     * Pruned by getAllPlayersAndValidate to entries that still appear among all players.
     */
    internal val selectedPlayers = ArrayList<Any>()

    /**
     * The search request and the applied-filter badge count read these filters. draftFilters only
     * populate the filter sheet.
     */
    private var selectedFilters: EventPlayerSelectionSearchFilters = EventPlayerSelectionSearchFilters()
    internal var draftFilters: EventPlayerSelectionSearchFilters = EventPlayerSelectionSearchFilters()

    /**
     * While true, updateUiState emits Loading no matter what the other flags say.
     */
    private var isLoading = true
    private var isFirstLoad = true

    internal val selectedPlayerIds = LinkedHashSet<String>()

    // Delays the search until the user pauses typing
    internal val searchDebouncer = Debouncer({ searchPlayers(true) }, 500)

    internal var isDivisionLoading = false
    private var isPlayerListLoading = false
    private var pendingPlayerId: String? = null
    private var playerLimit = 0
    private var layoutInfo: CourseLayoutAndCourseDataWrapper? = null
    private var isSearching = false
    /**
     * Kept so a new search cancels the previous request, which stops an older, slower response
     * from overwriting newer results.
     */
    private var searchJob: Job? = null
    /**
     * When false, no filter sheet state is built.
     */
    internal var useDivisionFilter = false

    // The signed-in user's id (the main player's), which marks that user's entry on the scorecard.
    internal var currentUserId = ""

    /**
     * Loading is published first. The screen stays there until the layout and the divisions
     * are fetched, in that order.
     */
    init {
        updateUiState()
        viewModelScope.launch {
            // Launches its own coroutine and returns at once, so the player fetch runs alongside
            // the steps below rather than before them.
            getAllPlayersAndValidate()
            // Falls back to an empty string when there is no main player.
            currentUserId = playerRepository.getMainPlayer()?.parseUserId.orEmpty()
            getCourseAndLayout()
            getDivisions()
            // Cleared only after the layout and division steps. A failed division fetch still
            // leads to content, just with empty division lists.
            isLoading = false
            updateUiState()
        }
    }

    private suspend fun getCourseAndLayout() {
        val courseId = selectPlayersArgs.courseId
        val layoutId = selectPlayersArgs.layoutId
        // The sync completes before the details are read.
        courseLayoutRepository.syncLayout(
            courseId = courseId,
            layoutId = layoutId,
            isRecommended = false,
        )
        layoutInfo = courseLayoutRepository.getLayoutDetails(layoutId)
    }

    private suspend fun getDivisions() {
        val divisionResponse = eventsRepository.eventsApi.getEventDivisions(selectPlayersArgs.eventListingId)
        // On any non-success response both lists keep their previous values, and no error state is
        // shown.
        if (divisionResponse is ApiSuccess) {
            divisions = divisionResponse.value.data
            // For example, divisions with pool ids A, A, B and eventPoolId A give two pool
            // divisions.
            poolDivisions = divisions.filter { it.eventPoolId == selectPlayersArgs.eventPoolId }
        }
    }

    internal fun getAllPlayersAndValidate() {
        viewModelScope.launch {
            isPlayerListLoading = true
            updateUiState()
            val allPlayers = withContext(appDispatcher.io) { playerRepository.getAllPlayers() }
            // Matching uses equality. For example, selected [p1, p2] with all players {p1} becomes
            // [p1].
            selectedPlayers.retainAll(allPlayers.toSet())
            isPlayerListLoading = false
            updateUiState()
        }
    }

    internal fun searchPlayers(bypassDebounce: Boolean) {
        // The loader only shows when bypassDebounce is true. A non-debounced call searches without
        // it.
        isSearching = bypassDebounce
        updateUiState()
        // A cancelled job never reaches the reset below, but the replacing job resets isSearching
        // when it finishes.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = withContext(appDispatcher.io) {
                eventsRepository.eventsApi.searchEventPlayers(
                    query = searchText,
                    filters = selectedFilters,
                    eventListingId = selectPlayersArgs.eventListingId,
                )
            }
            // On failure the previous result list stays on screen.
            if (result is ApiSuccess) {
                searchPlayerList = result.value.data
            }
            isSearching = false
            updateUiState()
        }
    }

    internal fun updateUiState() {
        val layoutInfo = this.layoutInfo
        val data: ScreenState = when {
            isLoading -> Loading
            // Loading has finished but no layout was found, so the empty state is shown.
            layoutInfo == null -> EmptyState(null)
            else -> {
                val courseName = layoutInfo.course?.name ?: ""
                val layoutName = layoutInfo.courseLayout.name

                val currentPoolId = selectPlayersArgs.eventPoolId

                // Built from draftFilters, not selectedFilters, so the sheet can show edits that
                // are not yet applied.
                val filterSheetState = if (useDivisionFilter) {
                    buildFilterSheetState(
                        context = contextWrapper.context,
                        divisions = poolDivisions,
                        filters = draftFilters,
                    )
                } else {
                    null
                }

                // The pool name is only shown when the event has more than one pool
                val showPoolName = divisions.map { it.poolName }.filterNotNull().toSet().size > 1

                val sortingOption = ScorecardSortingOption(
                    poolName = if (showPoolName) {
                        // Still null if the current pool id matches no division.
                        divisions
                            .firstOrNull { it.eventPoolId == currentPoolId }
                            ?.poolName
                    } else {
                        null
                    },
                )

                val searchFieldState = SearchTextFieldState(
                    searchText = searchText,
                    placeholderTextRes = R.string.add_players_search_hint,
                    overwriteText = false,
                )

                // For example, a relation other than ANY plus two chosen divisions gives a count
                // of 3.
                val relationFilterCount = if (selectedFilters.relation != EventPlayerRelation.ANY) 1 else 0
                val appliedFilterCount = selectedFilters.divisions.size + relationFilterCount

                val filterButtonState = SearchFilterSheetButtonState(appliedFilterCount)

                val filtersRowState = PlayerFilterRowState(
                    searchFilterSheetButtonState = filterButtonState,
                    numPlayers = playerLimit,
                )

                val playerListItems = getPlayerListItems(
                    selectedPlayers = selectedPlayers,
                    searchPlayerList = searchPlayerList,
                )

                ContentState(
                    SelectPlayersEventScreenState(
                        isRefreshing = isDivisionLoading,
                        isFailedSearch = false,
                        showPlayersLoader = isPlayerListLoading || isSearching,
                        courseName = courseName,
                        layoutName = layoutName,
                        sortingOption = sortingOption,
                        searchTextFieldState = searchFieldState,
                        filterRowState = filtersRowState,
                        isConfirmButtonEnabled = selectedPlayers.isNotEmpty(),
                        playerRowStates = playerListItems,
                        filterSheetState = filterSheetState,
                    ),
                )
            }
        }
        // postValue works from any thread. If several posts happen before the main thread runs,
        // only the last one is delivered.
        uiStateHolder.postValue(data)
    }
}
