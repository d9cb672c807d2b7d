/*
 * Holds the player-selection state for building a scorecard from an event's check-ins. On creation
 * it reads the event from the saved navigation arguments. An IO coroutine then loads the current
 * player, the course layout, each checked-in player and their scorecard, and publishes a state
 * snapshot. The player collections are written under a lock on selectedPlayerIds, and updateState
 * builds and posts the snapshot under that same lock, so it can be called from any thread.
 * reloadEvent refetches the event and reconciles the listed players against the new check-ins by
 * name.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.players

import androidx.lifecycle.LiveData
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
import com.fenvilin.android.navigation.Screens.ScorecardSetup.SelectPlayersEvent.Args
import com.fenvilin.android.ui.scorecard.create.SelectPlayerSortSelectorState
import app.resources2.ResourceStringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import scorecardstate.ScorecardStateEvent
import selectplayers.SelectPlayersState
import selectplayers.buildSelectPlayersState
import settingsstore.SettingsDataStore

class SelectPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventHandler: EventHandler,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val playerRepository: PlayerRepository,
    private val scorecardRepository: ScorecardRepository,
    private val settingsDataStore: SettingsDataStore,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    // state
    private var isReloading = false
    /**
     * Replaced by reloadEvent after a successful fetch, while courseId is taken from it only once,
     * in init.
     */
    internal var event: ParseEventMinimal?
    private var courseId: Int?
    private var courseLayout: CourseLayoutDataWrapper? = null
    private var showCheckedInOnly = false
    private var currentPlayer: Player? = null
    private var useHandicaps = false

    /**
     * Written with postValue so background coroutines can publish, and observers read it through
     * the read-only state property.
     */
    internal val uiState = MutableLiveData<ScorecardStateEvent>()
    val pendingActions = SingleLiveEvent<ScorecardPendingActionEvent>()
    val state: LiveData<ScorecardStateEvent> get() = uiState

    // data
    private var searchQuery: String = ""
    internal var sort: SelectPlayerSortSelectorState.Sort = SelectPlayerSortSelectorState.Sort.RECENT
    private val selectedPlayers = mutableListOf<Player>()
    /**
     * Ids the user has chosen; this set is also the lock object for selectedPlayers,
     * playerScorecards and itself.
     */
    internal val selectedPlayerIds = mutableSetOf<Int>()
    /**
     * Scorecard per player id in insertion order; the value may be null.
     */
    private val playerScorecards = LinkedHashMap<Int, PlayerScorecard?>()

    init {
        // Throws IllegalStateException if the navigation arguments are missing, so the screen
        // cannot start without them.
        val args = checkNotNull(
            savedStateHandle.get<Args>("scorecard_setup_select_players_event" + "_arg_key")
        )
        event = args.event
        courseId = event?.courseId
        // All loading runs off the main thread, and no state appears until the layout is set,
        // because updateState returns early while courseLayout is null.
        viewModelScope.launch(Dispatchers.IO) {
            currentPlayer = playerRepository.getCurrentPlayer()
            courseLayout = courseId?.let { courseLayoutRepository.getCourseLayout(it) }
            // Check-ins that yield no player are dropped by mapNotNull, and a null event or
            // check-in list skips the loop entirely.
            val scorecardRounds = event?.checkIns?.mapNotNull {
                playerRepository.getPlayerForCheckIn(it)
            }
            scorecardRounds?.forEach {
                // The lock is held only for the membership check and the insert, not across the
                // repository call between them.
                if (synchronized(selectedPlayerIds) { !selectedPlayers.contains(it) }) {
                    val scorecard = scorecardRepository.getPlayerScorecard(playerId = it.id)
                    synchronized(selectedPlayerIds) {
                        playerScorecards[it.id] = scorecard
                        selectedPlayers.add(it)
                    }
                    // Every checked-in player is listed with its scorecard; only the current
                    // player is preselected.
                    if (it.id == currentPlayer?.id) {
                        synchronized(selectedPlayerIds) {
                            selectedPlayerIds.add(it.id)
                        }
                    }
                }
            }
            useHandicaps = settingsDataStore.useHandicaps()
            updateState()
        }

    }

    /**
     * Only reached through updateState, which has already returned if courseLayout is null, so the
     * non-null assertion holds there.
     */
    private fun buildState(): SelectPlayersState {
        return buildSelectPlayersState(
            context = contextWrapper.getContext(),
            canSelectCurrentPlayer = true,
            checkInPlayers = event?.checkIns,
            isReloading = isReloading,
            search = searchQuery,
            sort = sort,
            showCheckedInOnly = showCheckedInOnly,
            selectedPlayers = selectedPlayers,
            selectedPlayersIds = selectedPlayerIds,
            playerScorecards = playerScorecards,
            courseLayout = courseLayout!!,
            useHandicaps = useHandicaps,
            false,
            false
        )
    }

    private fun updateState() {
        // Without a course layout no state can be built, so calls made before init finishes
        // loading publish nothing.
        courseLayout ?: return
        // Building under the lock keeps the player collections from changing while the state reads
        // them.
        synchronized(selectedPlayerIds) {
            uiState.postValue(ScorecardStateEvent(buildState()))
        }
    }

    fun reloadEvent() {
        // Published first so the UI shows the reloading indicator while the fetch runs.
        isReloading = true
        updateState()
        event?.id?.let { eventId ->
            viewModelScope.launch(Dispatchers.IO) {
                val response = eventHandler.fetchEvent(eventId)
                // The response is handled on the main thread, where isReloading and event are
                // written.
                launch(Dispatchers.Main) {
                    when (response) {
                        is ParseCloudResponse.Error -> {
                            isReloading = false
                            updateState()
                        }

                        is ParseCloudResponse.Success -> {
                            isReloading = false
                            // The new check-ins reach the UI only when the reconciliation below
                            // calls updateState.
                            event = response.data.toMinimal()
                            viewModelScope.launch(Dispatchers.IO) {
                                val scorecardRounds = event?.checkIns?.mapNotNull {
                                    playerRepository.getPlayerForCheckIn(it)
                                }
                                // Names of the players listed now; each name matched by a new
                                // check-in is removed, so what remains are players no longer
                                // checked in. Example: listed A and B, check-ins B and C: B leaves
                                // the set, C is fetched and added, A remains and is dropped below,
                                // leaving B and C.
                                val existingSelectedPlayers = synchronized(selectedPlayerIds) {
                                    selectedPlayers.mapNotNull { it.name }.toMutableSet()
                                }
                                // Check-in players without a name are ignored, and matching here
                                // is by name rather than by id.
                                scorecardRounds?.forEach { scoreRound ->
                                    scoreRound.name?.let { name ->
                                        if (!existingSelectedPlayers.contains(name)) {
                                            val scorecard =
                                                scorecardRepository.getPlayerScorecard(playerId = scoreRound.id)
                                            synchronized(selectedPlayerIds) {
                                                playerScorecards[scoreRound.id] = scorecard
                                                selectedPlayers.add(scoreRound)
                                            }
                                        } else {
                                            existingSelectedPlayers.remove(name)
                                        }
                                    }
                                }
                                // Players no longer checked in to the event are dropped
                                synchronized(selectedPlayerIds) {
                                    existingSelectedPlayers.forEach { name ->
                                        selectedPlayers.removeIf { it.name == name }
                                    }
                                }
                                // Published once after both additions and removals, so observers
                                // never see a half-reconciled list.
                                updateState()
                            }
                        }
                    }

                }
            }
        }
    }
}
