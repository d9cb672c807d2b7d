/*
 * Backs the screen that changes which players are on a scorecard. It combines the flow for the
 * route's scorecard with the flow of all players. Each emission copies both into mutable fields,
 * rebuilds the selected-id set and produces a ContentState through buildUiState. Adding or
 * removing a player writes to the repositories on the IO dispatcher and never sets state directly,
 * so the screen sees the change only if those flows emit again. Dialog results instead call
 * pushState, which rebuilds the state from the same fields.
 */
package com.fenvilin.android.screens.scorecard.update

import app.analytics.AnalyticsTracker
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import app.dialog2.YesNoDialogState
import app.scorecard.sorting.SelectPlayerSortSelectorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import com.fenvilin.android.screens.base.ContentState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.dialog2.OkayDialogState
import kotlinx.coroutines.Dispatchers
import events.EventChannel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.state.buildSelectPlayerRows
import app.scorecard.compose.PlayerRowState
import app.resources2.ResourceStringProvider
import androidx.navigation.toRoute
import app.scorecard.compose.UpdateScorecardPlayersScreenState
import app.course.search.SearchTextFieldState
import accountrequired.AccountRequiredState

class UpdateScorecardViewModel(
    savedStateHandle: SavedStateHandle,
    val scorecardRepository: ScorecardRepository,
    val playerRepository: PlayerRepository,
    val contextWrapper: ResourceStringProvider,
    val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Reads the route arguments from the saved state; checkNotNull throws IllegalStateException if
     * the route yields null.
     */
    val screenArgs = checkNotNull(
        savedStateHandle.toRoute(ComposeScreens.Scorecard.UpdatePlayers::class, emptyMap())
    )

    /**
     * combine emits only after both flows have emitted once, then again whenever either one does;
     * filterNotNull skips null scorecards. The cast lets pushState set values on the same LiveData
     * the flow feeds.
     */
    val stateLiveData = (
        combine(
            scorecardRepository.getScorecardFlow(screenArgs.scorecardId).filterNotNull(),
            playerRepository.observeAllPlayers()
        ) { scorecardData: ScorecardDataWrapper, players: List<Player> ->
            scorecardDataWrapper = scorecardData
            // The list is refilled in place rather than reassigned, so buildUiState and
            // addPlayerToScorecard always read the latest players.
            allPlayers.clear()
            allPlayers.addAll(players)
            // Each entry's player is taken as the first in its players list. The set is rebuilt
            // from the current entries on each emission and keeps the entries' order.
            selectedPlayerIds.clear()
            scorecardData.scorecardEntryDataWrappers.forEach {
                // first() throws NoSuchElementException if an entry has an empty players list.
                selectedPlayerIds.add(it.players.first().id)
            }
            // The lambda's result becomes the LiveData value for this emission.
            buildUiState()
        }
    ).asLiveData() as MutableLiveData<ContentState<UpdateScorecardPlayersScreenState>>

    val eventBus = EventChannel<Any>()

    /**
     * These nullable fields are passed as they are into each built state, so changing one shows on
     * screen only after pushState or the next flow emission.
     */
    var dialogState: YesNoDialogState? = null
    var bottomSheetState: AccountRequiredState? = null
    var args: IxveLioBottomSheetViewModel.Args? = null
    var navigationResult: OkayDialogState? = null

    /**
     * Set on the first combined emission; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scorecardDataWrapper: ScorecardDataWrapper
    /**
     * Holds the player whose entry is deleted when the confirm dialog returns YES; either answer
     * clears it.
     */
    var pendingRemovePlayerId: Int? = null

    var searchText = ""
    var sortType = SelectPlayerSortSelectorState.Sort.FREQUENT
    var showInactive = false
    var showHiddenPlayers = false

    val allPlayers = arrayListOf<Player>()
    /**
     * A linked set keeps entry order and drops duplicates: two entries whose first player has id 7
     * give one id 7.
     */
    val selectedPlayerIds = linkedSetOf<Int>()
    val playerIdToScorecardsMap = linkedMapOf<Int, ScorecardRepository.PlayCountAndMostRecentDate>()
    var playersAndScores: List<PlayerRowState> = emptyList()

    var isRefreshing = false

    var showFindFriendDialog = false
    var showAddPlayerDialog = false

    /**
     * Rebuilds the state from the current fields and sets it synchronously; LiveData.setValue must
     * run on the main thread.
     */
    fun pushState() {
        stateLiveData.setValue(buildUiState())
    }

    /**
     * Both row lists get the same inputs and differ only in the last flag, false for the main rows
     * and true for the hidden rows. The sort selector's isReversed is fed from showInactive.
     */
    fun buildUiState(): ContentState<UpdateScorecardPlayersScreenState> {
        return ContentState(
            content = UpdateScorecardPlayersScreenState(
                searchTextFieldState = SearchTextFieldState(
                    placeholderTextRes = 2131888229,
                    searchText = searchText,
                    overwriteText = false
                ),
                selectPlayerSortSelectorState = SelectPlayerSortSelectorState(
                    sort = sortType,
                    isReversed = showInactive
                ),
                selectPlayerRowStates = buildSelectPlayerRows(
                    contextWrapper.context,
                    searchText,
                    sortType,
                    showInactive,
                    allPlayers,
                    selectedPlayerIds,
                    playerIdToScorecardsMap,
                    playersAndScores,
                    false
                ),
                selectPlayerHiddenRowStates = buildSelectPlayerRows(
                    contextWrapper.context,
                    searchText,
                    sortType,
                    showInactive,
                    allPlayers,
                    selectedPlayerIds,
                    playerIdToScorecardsMap,
                    playersAndScores,
                    true
                ),
                showFindFriendDialog = showFindFriendDialog,
                showAddPlayerDialog = showAddPlayerDialog,
                showHiddenPlayers = showHiddenPlayers,
                ixveLioBottomSheetArgs = args

            ),
            accountRequiredState = bottomSheetState,
            yesNoDialogState = dialogState,
            okayDialogState = navigationResult
        )
    }

    fun addPlayerToScorecard(id: Int) {
        // An id not among the loaded players returns without doing anything.
        val player = allPlayers.firstOrNull { it.id == id } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            scorecardRepository.addPlayerToScorecard(scorecardDataWrapper.scorecard.id, player)
        }
    }

    fun onConfirmPlayerClicked(requestKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The confirmed friend is found by username: a known player, else the friend's account
            // found on the server, saved as a player.
            val player = playerRepository.getPlayerByUsername(requestKey)
                ?: (playerRepository.findFriend(requestKey, null) as? PlayerRepository.FindFriendResponse.Success)
                    ?.let { playerRepository.addAccountPlayer(it.account) }
            // If neither lookup yields a player, or findFriend returns anything other than
            // Success, nothing is added.
            player?.let { scorecardRepository.addPlayerToScorecard(scorecardDataWrapper.scorecard.id, it) }
        }
    }

    fun onYesNoDialogResult(requestKey: String, selection: YesNoDialogState.Selection) {
        if (requestKey == "CONFIRM_REMOVE_YES_NO_REQUEST_KEY") {
            when (selection) {
                YesNoDialogState.Selection.YES -> {
                    // The pending id is cleared before the lookup, so a second YES result finds
                    // null and deletes nothing more.
                    pendingRemovePlayerId?.let { playerId ->
                        pendingRemovePlayerId = null
                        // The entry is matched by its first player, as in the combine block; if
                        // none matches, nothing is deleted.
                        scorecardDataWrapper.scorecardEntryDataWrappers.firstOrNull {
                            it.players.first().id == playerId
                        }?.let { entry ->
                            viewModelScope.launch(Dispatchers.IO) {
                                scorecardRepository.deleteEntry(entry.scorecardEntry.id)
                            }
                        }
                    }
                }
                YesNoDialogState.Selection.NO -> {
                    pendingRemovePlayerId = null
                }
            }
        }
        // The dialog is dismissed and the state pushed for any request key, not only the
        // confirm-remove key.
        dialogState = null
        pushState()
    }


}
