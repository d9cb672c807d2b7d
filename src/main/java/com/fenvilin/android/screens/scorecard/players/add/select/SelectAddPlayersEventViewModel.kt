package com.fenvilin.android.screens.scorecard.players.add.select

import com.fenvilin.android.screens.base.ContentState as ContentScreenData
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState
import com.fenvilin.android.screens.base.ScreenState as PlayersUiState
import app.debounce.Debouncer
import filtersheet.buildFilterSheetState
import app.course.search.SearchTextFieldState
import playerlist.getPlayerListItems
import app.events.models.PlayerEntry as SelectableListItem
import app.players.select.EventScreenAction
import app.players.select.ToMelleNo
import app.players.select.SelectPlayersEventScreenState
import app.network.ApiSuccess
import kotlinx.serialization.json.Json
import androidx.navigation.toRoute
import app.events.models.EventDivision
import app.events.models.EventPlayerSelectionSearchFilters
import app.leaderboard.PlayerFilterRowState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.AppDispatchers
import events.EventChannel
import app.resources2.ResourceStringProvider
import kotlinx.coroutines.flow.first
import ui.buttons.SearchFilterSheetButtonState
import kotlinx.coroutines.launch

class SelectAddPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val scorecardRepository: ScorecardRepository,
    private val playerRepository: PlayerRepository,
    private val eventsRepository: EventsRepositoryImpl,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * Construction fails if the route is null or its JSON args cannot be decoded.
     */
    val args: ComposeScreens.Scorecard.SelectAddPlayersEventArgs = Json.decodeFromString(
        ComposeScreens.Scorecard.SelectAddPlayersEventArgs.serializer(),
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.SelectAddPlayersEvent>()).argsJsonString
    )

    val uiState = MutableLiveData<PlayersUiState>(LoadingState)
    val eventSender = EventChannel<EventScreenAction>()

    private var divisions: List<EventDivision> = listOf()

    private var maxSelectable = 0
    internal var isLoading = false
    internal var pendingRequestCount = 0
    private var isError = false
    private var lastSearchText: String? = null
    private var searchPlayers: List<SelectableListItem> = listOf()
    internal val selectedPlayers: ArrayList<SelectableListItem> = arrayListOf()
    private var selectedRelationIndex = -1
    private var isFilterSheetVisible = false
    internal var searchText = ""
    internal var isInitializing = true
    private var showLoading = true
    private var searchInProgress = false
    internal var filters = EventPlayerSelectionSearchFilters()
    internal var pendingFilters = EventPlayerSelectionSearchFilters()
    private val seenPlayerIds = mutableSetOf<String>()

    internal val searchDebouncer = Debouncer({ updateUiState() }, 500)

    init {
        updateUiState()
        // The first state is published before loading starts, and divisions are fetched before the
        // first player search.
        viewModelScope.launch { getDivisionsAndPlayers() }
    }

    private suspend fun getDivisionsAndPlayers() {
        // The counter is raised before the divisions request and lowered after it, so it is
        // nonzero only while divisions load.
        pendingRequestCount++
        updateUiState()

        getDivisions()
        pendingRequestCount--

        searchPlayers(true)
    }

    private suspend fun getDivisions() {
        val apiResponse = eventsRepository.eventsApi.getEventDivisions(args.eventListingId)
        if (apiResponse is ApiSuccess) {
            // Only divisions of this pool are kept; on a non-success response the previous list,
            // initially empty, is left unchanged.
            divisions = apiResponse.value.data.filter { it.eventPoolId == args.eventPoolId }
        }
    }

    fun getAllPlayersAndValidate() {
        viewModelScope.launch(appDispatcher.io) {
            getAllPlayersAndValidateAsync()
        }
    }

    private suspend fun getAllPlayersAndValidateAsync() {
        val allPlayers = playerRepository.getAllPlayers()
        val playerIds = allPlayers.mapNotNull { it.parseId }.toSet()
        // The set is replaced, not merged, with the ids of the local players.
        seenPlayerIds.clear()
        seenPlayerIds.addAll(playerIds)
        searchInProgress = true
        updateUiState()
        searchPlayersAsync()
    }

    fun emitMelleNo() {
        eventSender.send(
            ToMelleNo(
                ComposeScreens.Event.MelleNo(
                    args.eventListingId,
                    args.eventRoundId,
                    args.eventPoolId,
                    args.isLeague,
                    !args.isRegistrationRequired && selectedRelationIndex == 1
                )
            )
        )
    }

    fun updateUiState() {
        // Nothing but LoadingState is published while isInitializing is true. With two division
        // ids and a relation other than ANY, the filter button count is 3. The filter sheet state
        // is built only while the sheet is visible.
        val currentState: PlayersUiState = if (isInitializing) LoadingState else ContentScreenData(
            SelectPlayersEventScreenState(
                isLoading,
                isError,
                SearchTextFieldState(
                    searchText,
                    R.string.players_search_hint,
                    false
                ),
                PlayerFilterRowState(
                    // A relation other than ANY counts as one applied filter
                    SearchFilterSheetButtonState(
                        filters.divisions.size + (if (filters.relation != EventPlayerRelation.ANY) 1 else 0)
                    ),
                    maxSelectable
                ),
                selectedPlayers.isNotEmpty(),
                searchInProgress,
                getPlayerListItems(selectedPlayers, searchPlayers),
                if (isFilterSheetVisible) buildFilterSheetState(contextWrapper.context, divisions, pendingFilters) else null
            )
        )

        uiState.postValue(currentState)
    }

    fun onPullToRefresh() {}

    fun onRetryClicked() {}

    fun onSearchTextChanged(newText: String) {
        searchText = newText
        // searchText is stored at once, while the state refresh goes through searchDebouncer,
        // built with a 500 interval.
        searchDebouncer.trigger()
    }

    fun onFilterButtonClicked() {}

    fun onClearFiltersClicked() {}

    fun onPlayerClicked(infoId: String) {}

    fun onCheckInOtherPlayerClicked() {}

    fun onConfimPlayersClicked() {}

    fun onRelationSelected(relation: EventPlayerRelation) {}

    fun onDivisionClicked(divisionId: String) {}

    fun onResetFiltersClicked() {}

    fun onFilterSheetSearchClicked() {}

    fun onDismissFilterSheet() {}

    fun searchPlayers(inProgress: Boolean) {
        // The flag is published before the search is launched on the io dispatcher.
        searchInProgress = inProgress
        updateUiState()
        viewModelScope.launch(appDispatcher.io) {
            searchPlayersAsync()
        }
    }

    private suspend fun searchPlayersAsync() {}
}
