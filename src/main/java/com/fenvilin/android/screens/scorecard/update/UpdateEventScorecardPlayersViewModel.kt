/*
 * Loads an event by its code, then follows the scorecard's data flow and rebuilds the list of
 * selectable players on each emission, posting a new UI state each time. The player list joins
 * check-ins whose user has no scorecard entry yet with the players already on the scorecard. The
 * event must be assigned before any player rebuild or state publish, because both read its
 * check-ins. Adding and removing players only write to the scorecard repository; the resulting
 * flow emission then refreshes the list.
 */
package com.fenvilin.android.screens.scorecard.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtemplate.CardTemplate
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.event.EventHandler
import com.fenvilin.android.data.event.ParseEvent
import com.fenvilin.android.data.event.getDarkModeImageUrl
import com.fenvilin.android.data.event.getStatTrackingOption
import com.fenvilin.android.data.event.parseCheckIns
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.ui.scorecard.creation.selection.players.SelectPlayerSortSelectorState.Sort
import com.fenvilin.android.utils.ext.hasText
import app.resources2.ResourceStringProvider
import contextwrapper.DefaultContextWrapper
import eventplayers.PlayerScore
import eventplayers.UpdateEventScorecardPlayersUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationEvents
import playerlist.PlayerListFactory
import resourcewrapper.DefaultResourceWrapper
import app.ralteren.ResourceWrapper
import scorecardstate.ScoreDisplayState
import scorecardstate.ShareState
import search.SearchState
import sortselector.SortSelectorState

class UpdateEventScorecardPlayersViewModel(
    savedStateHandle: SavedStateHandle,
    private val scorecardRepository: ScorecardRepository,
    private val playerRepository: PlayerRepository,
    private val resourceWrapper: ResourceWrapper,
    private val eventHandler: EventHandler,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * The arguments are read from saved state under the key
     * "scorecard_update_event_players_arg_key", and checkNotNull throws IllegalStateException when
     * they are absent, so the ViewModel cannot be built without them.
     */
    private val navArgs: Screens.Scorecard.UpdateEventPlayers.Args = checkNotNull(
        savedStateHandle.get<Screens.Scorecard.UpdateEventPlayers.Args>("scorecard_update_event_players" + "_arg_key")
    )

    val uiState = MutableLiveData<UpdateEventScorecardPlayersUiState>()

    val navigationEvents = NavigationEvents()
    val titleState = MutableLiveData<Boolean>(false)
    /**
     * Guarded by synchronized blocks because it is replaced from IO coroutines and read from
     * addPlayerToScorecard on the caller's thread.
     */
    private val allPlayers = mutableListOf<Player>()
    private val playerIdToScorecardsMap = mutableMapOf<Int, List<Scorecard>>()
    internal lateinit var event: ParseEvent
    private var eventTitle: String? = null
    private var isLoading = false
    internal var isSortReversed = false
    internal var searchText = ""
    private var sortType: Sort = Sort.RECENT
    private var playersAndScores: List<PlayerScore> = listOf()
    private var selectedPlayerId: Int? = null
    internal var playerToRemoveId: Int? = null
    /**
     * Set only when the scorecard flow first emits, so addPlayerToScorecard and
     * removePlayerConfirmed must not run before then, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scorecardDataWrapper: ScorecardDataWrapper
    private var scoreDisplayState: ScoreDisplayState? = null
    private var cardTemplate: CardTemplate? = null
    private var shareState: ShareState? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch or a null payload ends the coroutine with no state posted and no
            // scorecard collection started.
            val eventResponse = eventHandler.fetchEventByCode(navArgs.eventCode)
            if (eventResponse is ParseCloudResponse.Success) {
                eventResponse.data?.let { event ->
                    this@UpdateEventScorecardPlayersViewModel.event = event
                    // The cast requires resourceWrapper to be a DefaultResourceWrapper, otherwise
                    // it throws ClassCastException.
                    eventTitle = event.getDarkModeImageUrl((resourceWrapper as DefaultResourceWrapper).isDarkMode)
                    titleState.postValue(eventTitle.hasText())

                    // Rebuild the player list whenever the scorecard changes
                    scorecardRepository.getScorecardDataWrapperFlow(
                        navArgs.scorecardId
                    ).collect {
                        scorecardDataWrapper = it
                        updatePlayers()
                    }
                }
            }
        }
    }

    /**
     * Check-ins are matched against scorecard players by userId. Example: entries for A (userId
     * u1) and B (u2) with check-ins u1 and u3 give the list [player for u3, A, B], since u1 is
     * already on the scorecard. A check-in whose lookup returns null is dropped.
     */
    private suspend fun updatePlayers() {
        val players = mutableListOf<Player>()
        playersAndScores =
            scorecardDataWrapper.entries.map { PlayerScore(it.players.first(), it.entry.score) }
        event.parseCheckIns().forEach { checkIn ->
            if (playersAndScores.none { it.player.userId == checkIn.userId }) {
                val user = playerRepository.getPlayerFromCheckIn(checkIn)
                user?.let { players.add(it) }
            }
        }
        playersAndScores.forEach { players.add(it.player) }
        // The list is cleared and refilled inside one lock, so a reader never sees it half filled.
        synchronized(allPlayers) {
            allPlayers.clear()
            allPlayers.addAll(players)
        }
        publishState()
    }

    /**
     * The player is looked up in the last rebuilt list, and an id not found there returns without
     * doing anything. The call returns before the repository write finishes.
     */
    fun addPlayerToScorecard(playerId: Int, playerName: String) {
        val player = synchronized(allPlayers) { allPlayers.find { it.id == playerId } } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val currentScorecardId = scorecardDataWrapper.scorecard.id
            val statTrackingOption = event.getStatTrackingOption()
            scorecardRepository.addPlayerToScorecard(
                currentScorecardId,
                player,
                playerName,
                statTrackingOption
            )
        }
    }

    /**
     * Refetches the event and rebuilds the players from the current scorecard data; this also
     * needs the first scorecard emission to have happened.
     */
    fun reloadEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val eventResponse = eventHandler.fetchEventByCode(navArgs.eventCode)
            if (eventResponse is ParseCloudResponse.Success) {
                event = eventResponse.data
                updatePlayers()
                eventTitle = event.getDarkModeImageUrl((resourceWrapper as DefaultResourceWrapper).isDarkMode)
                titleState.postValue(eventTitle.hasText())
            }

            // The loading flag is cleared and state is posted even when the fetch fails, so the
            // screen leaves its loading state either way.
            isLoading = false
            publishState()
        }
    }

    /**
     * Removes the entry chosen earlier through playerToRemoveId. The list itself is refreshed
     * later by the scorecard flow, not here.
     */
    fun removePlayerConfirmed() {
        viewModelScope.launch(Dispatchers.IO) {
            // Entries are matched on their first player's id. When playerToRemoveId is null or
            // matches nothing, nothing is removed.
            val playerScorecard = scorecardDataWrapper.entries
                .find { it.players.first().id == playerToRemoveId }
            playerScorecard?.entry?.let { scorecardEntry ->
                val scorecardEntryId = scorecardEntry.id
                val currentScorecardId = scorecardDataWrapper.scorecard.id
                scorecardRepository.removeScorecardEntry(currentScorecardId, scorecardEntryId, false)
            }
        }
    }

    /**
     * Builds a fresh snapshot from the current fields and posts it, so it is safe to call from
     * background threads. allPlayers is copied under its lock, and the ids of players already on
     * the scorecard are passed as a set next to the full list.
     */
    private fun publishState() {
        uiState.postValue(
            UpdateEventScorecardPlayersUiState(
                isEvent = true,
                isLoading = isLoading,
                searchState = SearchState(
                    placeholder = R.string.player_search_placeholder,
                    searchText = searchText,
                    isHighlighted = false
                ),
                sortSelectorState = SortSelectorState(sortType, true, isSortReversed),
                playersState = PlayerListFactory.createPlayerList(
                    context = (contextWrapper as DefaultContextWrapper).context,
                    isEvent = true,
                    checkIns = event.parseCheckIns(),
                    searchText = searchText,
                    sort = sortType,
                    isReversed = isSortReversed,
                    allPlayers = synchronized(allPlayers) { allPlayers.toMutableList() },
                    scorecardPlayerIds = playersAndScores.map { it.player.id }.toSet(),
                    playerIdToScorecardsMap = playerIdToScorecardsMap,
                    playersAndScores = playersAndScores
                ),
                scoreDisplayState = scoreDisplayState,
                isQuickScoring = false,
                cardTemplate = cardTemplate,
                isDraw = false,
                shareState = shareState
            )
        )
    }
}
