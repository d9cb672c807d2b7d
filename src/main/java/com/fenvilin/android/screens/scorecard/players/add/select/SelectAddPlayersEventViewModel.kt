/*
 * Decodes this screen's arguments from the saved route, loads the event divisions for one pool,
 * and then searches event players, publishing each result to uiState as a ScreenState. Every
 * change goes through mutable fields that updateUiState reads in full each time it rebuilds the
 * snapshot. Most UI handlers create an action object with this view model and invoke it at once.
 * Division loading finishes before the first search starts. Search results are written back on the
 * main dispatcher, and only then does isInitializing drop, so Loading is shown until that first
 * search has finished.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.debounce.Debouncer
import filtersheet.buildFilterSheetState
import app.course.search.SearchTextFieldState
import playerlist.getPlayerListItems
import app.events.models.PlayerEntry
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
import kotlinx.coroutines.withContext
import com.fenvilin.android.networking.api.events.searchEventPlayers

class SelectAddPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val scorecardRepository: ScorecardRepository,
    private val playerRepository: PlayerRepository,
    private val eventsRepository: EventsRepositoryImpl,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * The route carries the arguments as a JSON string, so a null route (checkNotNull) or a bad
     * JSON string throws while the view model is being built.
     */
    val args: ComposeScreens.Scorecard.SelectAddPlayersEventArgs = Json.decodeFromString(
        ComposeScreens.Scorecard.SelectAddPlayersEventArgs.serializer(),
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.SelectAddPlayersEvent>()).argsJsonString
    )

    /**
     * Updated through postValue in updateUiState, so it can be called from the io dispatcher as
     * well as from main.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)
    /**
     * Carries one-off navigation actions such as ToMelleNo, which emitMelleNo sends.
     */
    val eventSender = EventChannel<EventScreenAction>()

    /**
     * Holds only the divisions whose eventPoolId equals args.eventPoolId; stays empty if the
     * divisions call never succeeds.
     */
    private var divisions: List<EventDivision> = listOf()

    private var maxSelectable = 0
    internal var isLoading = false
    internal var pendingRequestCount = 0
    private var isError = false
    private var lastSearchText: String? = null
    internal var searchPlayers: List<PlayerEntry> = listOf()
    internal val selectedPlayers: ArrayList<PlayerEntry> = arrayListOf()
    /**
     * Starts at -1, so the flag that emitMelleNo derives from it stays false until the index
     * becomes 1.
     */
    private var selectedRelationIndex = -1
    internal var isFilterSheetVisible = false
    internal var searchText = ""
    internal var isInitializing = true
    private var showLoading = true
    private var searchInProgress = false
    internal var filters = EventPlayerSelectionSearchFilters()
    internal var pendingFilters = EventPlayerSelectionSearchFilters()
    private val seenPlayerIds = mutableSetOf<String>()

    // The signed-in user's id (the main player's), which marks that user's entry on the scorecard.
    internal var currentUserId = ""

    /**
     * Each trigger restarts the 500 interval, so a burst of keystrokes leads to a single
     * searchPlayers(true) call.
     */
    internal val searchDebouncer = Debouncer({ searchPlayers(true) }, 500)

    /**
     * Loading is published before any work starts; the loading coroutine runs on viewModelScope's
     * own dispatcher.
     */
    init {
        updateUiState()
        viewModelScope.launch { getDivisionsAndPlayers() }
    }

    /**
     * The count goes up before the divisions call and down after it, and the search starts only
     * once divisions have been fetched, whether or not that fetch succeeded. currentUserId becomes
     * empty when there is no main player.
     */
    private suspend fun getDivisionsAndPlayers() {
        pendingRequestCount++
        updateUiState()
        currentUserId = playerRepository.getMainPlayer()?.parseUserId.orEmpty()

        getDivisions()
        pendingRequestCount--

        searchPlayers(true)
    }

    private suspend fun getDivisions() {
        // A non-success response leaves the earlier divisions untouched.
        val apiResponse = eventsRepository.eventsApi.getEventDivisions(args.eventListingId)
        if (apiResponse is ApiSuccess) {
            divisions = apiResponse.value.data.filter { it.eventPoolId == args.eventPoolId }
        }
    }

    fun getAllPlayersAndValidate() {
        viewModelScope.launch(appDispatcher.io) {
            getAllPlayersAndValidateAsync()
        }
    }

    /**
     * seenPlayerIds is refreshed from the local players, and searchInProgress is published before
     * the search, which resets it on the main dispatcher.
     */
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
        // The last argument is true only when registration is not required and relation index 1 is
        // selected; with index 0 or -1 it is false.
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
        // Nothing but Loading is published while isInitializing is true. With two division
        // ids and a relation other than ANY, the filter button count is 3. The filter sheet state
        // is built only while the sheet is visible.
        val currentState: ScreenState = if (isInitializing) Loading else ContentState(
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

        // postValue hands the value to the main thread, and if several posts happen before it
        // runs, only the latest is delivered.
        uiState.postValue(currentState)
    }

    fun onPullToRefresh() = RefreshPlayersAction(this)()

    fun onRetryClicked() = ReloadPlayersAction(this)()

    fun onSearchTextChanged(newText: String) {
        searchText = newText
        // searchText is stored at once, while the search goes through searchDebouncer, built with
        // a 500 interval.
        searchDebouncer.trigger()
    }

    fun onFilterButtonClicked() = ApplyFiltersAction(this)()

    fun onClearFiltersClicked() = ResetFiltersAction(this)()

    fun onPlayerClicked(infoId: String) = TogglePlayerCallback(this)(infoId)

    fun onCheckInOtherPlayerClicked() = EmitMelleNoAction(this)()

    fun onConfimPlayersClicked() = FinalizeAddPlayersAction(this)()

    fun onRelationSelected(relation: EventPlayerRelation) = RelationChangedCallback(this)(relation)

    fun onDivisionClicked(divisionId: String) = DivisionToggleCallback(this)(divisionId)

    fun onResetFiltersClicked() = ClearSearchFiltersAction(this)()

    fun onFilterSheetSearchClicked() = ConfirmFiltersAction(this)()

    fun onDismissFilterSheet() = HideFiltersAction(this)()

    /**
     * The in-progress flag is published right away, before the network call is launched on io.
     */
    fun searchPlayers(inProgress: Boolean) {
        searchInProgress = inProgress
        updateUiState()
        viewModelScope.launch(appDispatcher.io) {
            searchPlayersAsync()
        }
    }

    private suspend fun searchPlayersAsync() {
        // Reads searchText and filters at the moment of the call, so a debounced call uses the
        // newest text.
        val result = eventsRepository.eventsApi.searchEventPlayers(args.eventListingId, searchText, filters)
        // A failed search keeps the last results and marks the search as failed.
        withContext(appDispatcher.main) {
            if (result is ApiSuccess) searchPlayers = result.value.data
            isError = result !is ApiSuccess
            // Any finished search, successful or not, ends the Loading-only phase.
            isInitializing = false
            isLoading = false
            searchInProgress = false
            updateUiState()
        }
    }
}
