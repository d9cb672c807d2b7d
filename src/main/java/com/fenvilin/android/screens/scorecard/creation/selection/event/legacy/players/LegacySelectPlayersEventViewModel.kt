/*
 * Backs a player-selection screen for a scorecard set up from an event. It loads the event's
 * checked-in players, their scorecard data and the course layout on an IO coroutine, then posts a
 * ScreenUiState built from that data. Every emission goes through emitUiState, which builds the
 * screen state while holding a lock on selectedPlayerIds; the same lock is held whenever the
 * player list or scorecard map changes. reloadEvent fetches the event again by its course code and
 * merges the new player list into the loaded one by player code.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.players

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.event.EventHandler
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.Flows.ScorecardSetup.ParseEventMinimal
import com.fenvilin.android.navigation.Screens.ScorecardSetup.LegacySelectPlayersEvent.Args
import com.fenvilin.android.ui.scorecard.creation.selection.players.SelectPlayerSortSelectorState
import app.resources2.ResourceStringProvider
import contextwrapper.ContextWrapperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import playerselection.PlayerSelectionScreenState
import playerselection.createPlayerSelectionScreenState
import screenstate.ScreenUiState

/**
 * Search text, sort, includeAll and selections are kept as plain fields, and the screen state is
 * rebuilt from them on every emit rather than stored.
 */
class LegacySelectPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventHandler: EventHandler,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val playerRepository: PlayerRepository,
    private val scorecardRepository: ScorecardRepository,
    private val contextWrapper: ResourceStringProvider
): ViewModel() {

    /**
     * postValue is used so that emitUiState can be called from IO threads; observers then receive
     * the latest value on the main thread.
     */
    val stateFlow = MutableLiveData<ScreenUiState>()
    val pendingSelections = SingleLiveEvent<Any>()

    private var courseId: Int? = null
    internal var parseEvent: ParseEventMinimal? = null
    internal var courseLayout: CourseLayoutDataWrapper? = null
    private var currentPlayer: Player? = null

    private var reloading = false
    internal var searchText = ""
    internal var sort = SelectPlayerSortSelectorState.Sort.RECENT
    internal var includeAll = false

    /**
     * Keyed by player id and filled for each player added to selectedPlayers. reloadEvent swaps in
     * a whole new map instead of changing this one in place.
     */
    private var scorecardsByPlayerId = mutableMapOf<Int, ScorecardPlayerDataWrapper>()
    internal var selectedPlayers = mutableListOf<Player>()
    /**
     * Only the current user's own player id is seeded here. This set is also the lock object for
     * both player collections.
     */
    internal val selectedPlayerIds = mutableSetOf<Int>()

    init {
        // checkNotNull throws IllegalStateException when the navigation args are absent, so the
        // ViewModel cannot start without them.
        val args = checkNotNull(
            savedStateHandle.get<Args>("scorecard_setup_legacy_select_players_event" + "_arg_key")
        )
        this.parseEvent = args.data
        parseEvent?.let {
            courseId = it.courseId
        }

        // The layout loads before emitUiState is called because emitUiState posts nothing while
        // courseLayout is null. Without a courseId, nothing is ever posted.
        viewModelScope.launch(Dispatchers.IO) {
            currentPlayer = playerRepository.getCurrentPlayer()
            courseLayout = courseId?.let {
                courseLayoutRepository.getCourseLayoutDataWrapper(it)
            }

            // mapNotNull drops event player ids that the repository cannot resolve. The contains
            // check skips players already in the list, so repeated ids are added once.
            parseEvent?.players?.mapNotNull { playerRepository.getPlayerForCheckIn(it) }?.forEach { player ->
                if (!selectedPlayers.contains(player)) {
                    scorecardsByPlayerId[player.id] = scorecardRepository.getPlayerScorecardData(player.id)
                    synchronized(selectedPlayerIds) { selectedPlayers.add(player) }
                    // The current user's own player is preselected
                    currentPlayer?.let {
                        if (player.id == it.id) {
                            synchronized(selectedPlayerIds) {
                                selectedPlayerIds.add(player.id)
                            }
                        }
                    }
                }
            }
            emitUiState()
        }
    }

    fun createScreenState(): PlayerSelectionScreenState {
        // This cast throws ClassCastException if the provider is any other implementation.
        val context = (contextWrapper as ContextWrapperImpl).context
        val cachedPlayerIds = parseEvent?.players
        // courseLayout!! requires callers to check for null first, as emitUiState does.
        return createPlayerSelectionScreenState(
            context,
            true,
            cachedPlayerIds,
            reloading,
            searchText,
            sort,
            includeAll,
            selectedPlayers,
            selectedPlayerIds,
            scorecardsByPlayerId,
            courseLayout!!,
            false,
            false
        )
    }

    fun emitUiState() {
        if (courseLayout == null) return
        synchronized(selectedPlayerIds) {
            stateFlow.postValue(ScreenUiState(createScreenState()))
        }
    }

    fun reloadEvent() {
        // reloading is true only when there is a code to fetch with. It is emitted before the
        // fetch so the screen can show it while the fetch runs.
        reloading = parseEvent?.courseCode != null
        emitUiState()
        parseEvent?.courseCode?.let { courseCode ->
            viewModelScope.launch(Dispatchers.IO) {
                val eventResponse = eventHandler.fetchEventByCode(courseCode)
                // Each response is handled on Main, and the success branch switches back to IO for
                // the repository calls.
                launch(Dispatchers.Main) {
                    if (eventResponse is ParseCloudResponse.Error) {
                        reloading = false
                        emitUiState()
                    } else if (eventResponse is ParseCloudResponse.Success) {
                        reloading = false
                        parseEvent = eventResponse.data.toScorecardSetupMinimal()

                        viewModelScope.launch(Dispatchers.IO) {
                            val cachedPlayers = parseEvent?.players?.mapNotNull {
                                playerRepository.getPlayerForCheckIn(it)
                            }

                            // Codes matched against the fresh list are removed from this set. For
                            // example, if the loaded codes are {A, B} and the fresh codes are {B,
                            // C}, then C is appended, B is matched, and A is left over and
                            // dropped. Players without a code are never added to this set, so they
                            // are never removed.
                            val loadedCodes = selectedPlayers.mapNotNull { it.code }.toMutableSet()

                            val newScorecardsById = scorecardsByPlayerId.toMutableMap()
                            val newSelectedPlayers = selectedPlayers.toMutableList()

                            cachedPlayers?.forEach { newCachedPlayer ->
                                val code = newCachedPlayer.code ?: return@forEach

                                if (!loadedCodes.contains(code)) {
                                    newScorecardsById[newCachedPlayer.id] = scorecardRepository.getPlayerScorecardData(newCachedPlayer.id)
                                    newSelectedPlayers.add(newCachedPlayer)
                                } else {
                                    loadedCodes.remove(code)
                                }
                            }

                            // Codes left over belong to players no longer checked in to the event
                            loadedCodes.forEach { removedCode ->
                                newSelectedPlayers.removeIf { it.code == removedCode }
                            }

                            // The new collections are built as copies and swapped in under the
                            // lock, so a concurrent emitUiState sees either the old list or the
                            // new one, never one that is still being built.
                            synchronized(selectedPlayerIds) {
                                selectedPlayers = newSelectedPlayers.toMutableList()
                                scorecardsByPlayerId = newScorecardsById.toMutableMap()
                            }
                            emitUiState()
                        }
                    }
                }
            }
        }
    }
}
