/*
 * Holds the players screen state. Two repository flows fill the all-players and hidden-players
 * lists, and updateUiState rebuilds the whole ContentState from the fields and sets it on uiState.
 * That rebuild runs on each flow emission, on most screen actions and on every assignment of
 * either yes/no dialog field. Screen actions set flags for the add-player dialog, the find-friend
 * dialog and the nearby-players sheet, then rebuild. Navigation leaves as events on
 * navigationEvents instead of being held in state. Construction decodes the route arguments,
 * starts both collectors and tracks one ViewPlayers event.
 */
package com.fenvilin.android.screens.players

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import app.analytics.ViewPlayers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.player.PlayerWithScorecardEntries
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.player.PlayersSortSelectorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import app.resources2.ResourceStringProvider
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.dialog2.YesNoNeutralDialogState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.players.screen.PlayersScreenState
import app.players.screen.sortPlayers
import app.context.decodeRouteArguments
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import tracking.trackEventWithoutProperties
import settings.FenviLinUrlBuilder

class PlayersViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ResourceStringProvider,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder
) : ViewModel() {
    /**
     * Construction throws IllegalStateException if decodeRouteArguments returns null; only
     * args.analyticsSource is read later, in onPlayerClicked.
     */
    private val args = checkNotNull(
        decodeRouteArguments(savedStateHandle, ComposeScreens.Player.List::class, emptyMap())
    )
    /**
     * Stays Loading until the first updateUiState, which runs once either player flow
     * emits or a dialog field is assigned.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)

    /**
     * Carries the ComposeScreens.Player.View and ComposeScreens.Player.Create destinations out of
     * the view model.
     */
    val navigationEvents = EventChannel<Any>()

    private var showFindPlayers = false
    private var bottomSheetState: AccountRequiredState? = null

    /**
     * Filled from getAllPlayersWithScorecardEntries; only its non-hidden entries reach the visible
     * list.
     */
    private val playersWithEntries = mutableListOf<PlayerWithScorecardEntries>()
    /**
     * Filled from getHiddenPlayersWithScorecardEntries; updateUiState still filters it by
     * isHidden, so any non-hidden entry in it is dropped.
     */
    private val playersWithScorecardEntries = mutableListOf<PlayerWithScorecardEntries>()
    /**
     * Used with sortOrder for both lists and the sort selector; the starting values are
     * ROUNDS_PLAYED with sortAscending false.
     */
    private var sortAscending = false
    private var sortOrder = PlayersSortSelectorState.Sort.ROUNDS_PLAYED
    private var dialogState: OkayDialogState? = null
    private var selectedIndex: Int = -1
    /**
     * Set by onFindFriendClicked and cleared by onDismissFindFriendDialogClicked.
     */
    private var isAccountRequired = false
    /**
     * Only onAddClicked sets this; onAddPlayerDialogDismissed, toFindNearbyPlayer,
     * onFindFriendClicked and onCreatePlayerClicked clear it.
     */
    private var isLoadingPlayers = false

    private var pendingPlayerIndex: Int? = null
    /**
     * Non-null from toFindNearbyPlayer until onIxveLioSheetDismissed, and passed last to
     * PlayersScreenState.
     */
    private var ixveLioArgs: IxveLioBottomSheetViewModel.Args? = null

    init {
        // Each collector runs on IO but switches to Main before changing its list and calling
        // updateUiState. MutableLiveData.value may only be set on the main thread, and both
        // collectors feed the same updateUiState.
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.getAllPlayersWithScorecardEntries().collect { players ->
                withContext(Dispatchers.Main) {
                    // Each emission replaces the list contents completely, so an empty emission
                    // empties the list.
                    playersWithEntries.clear()
                    playersWithEntries.addAll(players)
                    updateUiState()
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.getHiddenPlayersWithScorecardEntries().collect { players ->
                withContext(Dispatchers.Main) {
                    playersWithScorecardEntries.clear()
                    playersWithScorecardEntries.addAll(players)
                    updateUiState()
                }
            }
        }
        (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewPlayers.INSTANCE)
    }

    /**
     * Every assignment rebuilds uiState at once, even when the new value equals the old one.
     */
    private var yesNoNeutralState: YesNoNeutralDialogState? = null
        set(value) {
            field = value
            updateUiState()
        }

    private var yesNoState: YesNoDialogState? = null
        set(value) {
            field = value
            updateUiState()
        }

    /**
     * Rebuilds the whole state from the fields on every call with no diffing, so callers only
     * change fields and then call this.
     */
    private fun updateUiState() {
        val context = contextWrapper.context
        val hiddenPlayers = playersWithScorecardEntries.filter { it.player.isHidden }
        val sortSelectorState = PlayersSortSelectorState(sortOrder, sortAscending)
        // Counts the visible entries of playersWithEntries plus the hidden entries of the second
        // list. For example, 5 entries with 1 hidden, plus 2 hidden, gives 6, matching the 4
        // visible and 2 hidden rows below.
        val playerCount = playersWithEntries.count { !it.player.isHidden } + hiddenPlayers.size
        // playerCount is passed both as the plural quantity and as the format argument.
        val playerCountText = context.resources.getQuantityString(2131755015, playerCount, playerCount)
        // sortPlayers receives fresh ArrayList copies, so the backing lists keep their order.
        val playerItems = ArrayList<Any>(sortPlayers(
            context,
            sortOrder,
            sortAscending,
            ArrayList(playersWithEntries.filter { !it.player.isHidden })
        ))
        val hiddenPlayerItems = ArrayList<Any>(sortPlayers(
            context,
            sortOrder,
            sortAscending,
            ArrayList(hiddenPlayers.filter { it.player.isHidden })
        ))
        val contentState = PlayersScreenState(
            sortSelectorState,
            playerCountText,
            playerItems,
            hiddenPlayerItems,
            showFindPlayers,
            isAccountRequired,
            isLoadingPlayers,
            ixveLioArgs
        )

        // The dialog fields and bottomSheetState are passed as they stand, null included.
        uiState.value = ContentState(
            contentState,
            okayDialogState = dialogState,
            yesNoDialogState = yesNoState,
            yesNoNeutralDialogState = yesNoNeutralState,
            accountRequiredState = bottomSheetState
        )
    }

    fun onSortSelected(sort: PlayersSortSelectorState.Sort) {
    }

    /** Opens the player, tagged with the source that opened the list. */
    fun onPlayerClicked(playerId: Int) {
        navigationEvents.send(ComposeScreens.Player.View(playerId, args.analyticsSource))
    }

    fun onPlayerLongClicked(playerId: Int) {
    }

    fun onShowAllClicked() {
        // Changes no field and only sets a rebuilt state on uiState.
        updateUiState()
    }

    /** Opens the nearby-players lobby to find friends, with no player preselected, in place of the add-player dialog. */
    fun toFindNearbyPlayer() {
        isLoadingPlayers = false
        ixveLioArgs = IxveLioBottomSheetViewModel.Args(
            IxveLioBottomSheetViewModel.IxveLioUseCase.FIND_FRIENDS,
            IxveLioBottomSheetViewModel.IxveLioSource.APP_MAIN_SCREEN,
            emptyList(),
        )
        updateUiState()
    }

    /** Opens the find-friend dialog in place of the add-player dialog. */
    fun onFindFriendClicked() {
        isLoadingPlayers = false
        isAccountRequired = true
        updateUiState()
    }

    fun showAccountNotificationSheet(source: MixpanelEventSource) {
    }

    fun onDismissFindFriendDialogClicked() {
        isAccountRequired = false
        updateUiState()
    }

    fun onAccountRequiredBottomSheetDismissed() {
    }

    /** Opens the add-player dialog. */
    fun onAddClicked() {
        isLoadingPlayers = true
        updateUiState()
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) {
    }

    fun onLogInClicked(source: MixpanelEventSource) {
    }

    fun onOkayDialogDismissed() {
    }

    fun onAddPlayerDialogDismissed() {
        isLoadingPlayers = false
        updateUiState()
    }

    /** Opens Player.Create in place of the add-player dialog. */
    fun onCreatePlayerClicked() {
        isLoadingPlayers = false
        // uiState is rebuilt before the event is sent, so the cleared flag is already in state
        // when Player.Create is requested.
        updateUiState()
        navigationEvents.send(ComposeScreens.Player.Create)
    }

    fun onIxveLioSheetDismissed() {
        ixveLioArgs = null
        updateUiState()
    }

    fun onYesNoDialogSelection(
        key: String,
        selection: app.dialog2.YesNoDialogState.Selection
    ) {
    }

    fun onYesNoNeutralDialogSelection(
        key: String,
        selection: app.dialog2.YesNoNeutralDialogState.Selection
    ) {
    }

    fun onYesNoDialogDismissed(key: String) {
        // Only the two listed keys clear the field; any other key leaves both yesNoState and
        // uiState unchanged. For example, "hide_player" sets yesNoState to null, and the setter
        // then rebuilds uiState.
        when (key) {
            "unhide_or_delete_player" -> {
                yesNoState = null
            }

            "hide_player" -> {
                yesNoState = null
            }
        }
    }

    fun onYesNoNeutralDialogDismissed(key: String) {
        // Follows the same rule for yesNoNeutralState, and both keys clear it in the same way.
        when (key) {
            "unhide_or_delete_player" -> {
                yesNoNeutralState = null
            }

            "hide_player" -> {
                yesNoNeutralState = null
            }
        }
    }
}
