/*
 * Backs the player-picker sheet. players holds the latest results, and searchText and
 * isSearchActive hold the query state. refreshUiState turns all three into one
 * SelectPlayerSheetState on stateHolder. The first search runs at creation, and later ones come
 * from SearchTextHandler. Both call searchPlayers on the IO dispatcher, which swaps in new
 * results, clears the busy flag, and republishes.
 */
package com.fenvilin.android.ui.sheets.players

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.player.PlayerWithScorecardEntries
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.state.PlayerComposables
import playersheet.SelectPlayerNavEvent
import playersheet.SelectPlayerSheetState
import app.resources2.ResourceStringProvider
import app.course.search.SearchTextFieldState

class SelectPlayerSheetViewModel(
    private val playerRepository: PlayerRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {
    val stateHolder = MutableLiveData<SelectPlayerSheetState>()

    val eventChannel = EventChannel<SelectPlayerNavEvent>()

    private var players: List<PlayerWithScorecardEntries> = listOf()
    var searchText = ""
    var isSearchActive = true // initial data load is "active"

    init {
        // Publishes the empty list with the busy flag before the first load ends.
        refreshUiState()
        viewModelScope.launch(Dispatchers.IO) { searchPlayers() }
    }

    fun refreshUiState() {
        // Uses postValue because searchPlayers calls this from IO threads.
        stateHolder.postValue(
            SelectPlayerSheetState(
                isSearchActive,
                SearchTextFieldState(
                    placeholderTextRes = R.string.label_search_by_player_name,
                    searchText = searchText,
                    overwriteText = false
                ),
                ArrayList(players.map {
                    PlayerComposables.toPlayerRowState(contextWrapper.context, it, emptySet())
                })
            )
        )
    }

    /**
     * Looks up the players matching [searchText] with their scorecard entries, then publishes them.
     */
    suspend fun searchPlayers() {
        // Adds one getPlayerEntries call per match, so 5 matches mean 6 repository calls. players
        // is replaced only after all of them finish.
        players = playerRepository.searchPlayers(searchText).map {
            PlayerWithScorecardEntries(it, playerRepository.getPlayerEntries(it.id))
        }
        // Cleared only when the lookups complete. If a lookup throws or the job is cancelled, the
        // flag and the old players stay.
        isSearchActive = false
        refreshUiState()
    }
}
