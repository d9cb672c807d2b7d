/*
 * Drives the player-picking step of scorecard setup. An IO coroutine started in init fills
 * allPlayers, builds each player's play count and latest scorecard start date, reads the layout
 * named by the route, and then posts the first full screen state. Each handler except
 * onConfirmClicked changes one piece of state and then calls updateUiState. That state is the
 * selection, search text, guest toggle, a dialog flag or the lobby sheet args. updateUiState
 * rebuilds the whole SelectPlayersScreenState from these fields under lock and posts it, or posts
 * EmptyState when there is no layout and no custom course. onConfirmClicked turns the selected
 * players into a Finalize route, for either a custom round or a layout round, and sends it through
 * eventFlow.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.course.search.SearchTextFieldState
import app.scorecard.sorting.SelectPlayerSortSelectorState
import app.selectplayers.SelectPlayersScreenState
import app.ui.state.buildSelectPlayerRows
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.scorecard.sorting.SelectPlayerSortSelectorState.Sort
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import app.resources2.ResourceStringProvider
import events.EventChannel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState

/**
 * Backs the player picker during scorecard setup. It loads a player list that depends on the route
 * flags and republishes a full ScreenState whenever updateUiState runs.
 */
class SelectPlayersViewModel(
    savedStateHandle: SavedStateHandle,
    private val playerRepository: PlayerRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    internal val scorecardRepository: ScorecardRepository,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Route arguments decoded from the saved state. Its course names, layoutName, layoutId and
     * custom hole count decide the labels, whether a ContentState can be built, and which Finalize
     * route is sent.
     */
    internal val args: ComposeScreens.ScorecardSetup.SelectPlayers = savedStateHandle.toRoute()
    private var isIxveLio = false
    /**
     * Course title used only in the isIxveLio branch of updateUiState. That branch dereferences it
     * with !!, so it must be set whenever isIxveLio is true.
     */
    private var lobbyName: String? = null
    private var pendingCount: Int? = null
    /**
     * Written once by the init coroutine from args.layoutId. It stays null for a route without a
     * layout id, and then only customCourseName keeps updateUiState out of the EmptyState branch.
     */
    private var courseLayout: CourseLayoutDataWrapper? = null
    /**
     * Assigned in init with a placeholder ContentState so the screen has something to draw before
     * the IO load posts its first real state.
     */
    val uiState: MutableLiveData<ScreenState>
    /**
     * Carries navigation targets to the screen; onConfirmClicked sends a Finalize route here.
     */
    val eventFlow = EventChannel<Any>()
    /**
     * Filter text handed to both row builds on every rebuild; onSearchTextChanged replaces it.
     */
    internal var searchText: String = ""
    /**
     * Sort handed to the sort selector and to both row builds; it starts as FREQUENT.
     */
    private var sortType: Sort = Sort.FREQUENT
    /**
     * Sort direction, passed as sortOption to buildSelectPlayerRows and as isReversed to the sort
     * selector.
     */
    internal var sortReversed: Boolean = false
    internal var showHeader: Boolean = false
    private var showAddButton: Boolean = false
    private var showSearch: Boolean = false
    /**
     * Flipped by onShowGuestsClicked and published as showHiddenPlayers. The hidden row list is
     * built on every rebuild whatever this flag says.
     */
    internal var showGuests: Boolean = false
    /**
     * Published as showFindFriendDialog on each rebuild.
     */
    internal var showFindFriendDialog = false
    /**
     * True while the add-player dialog should show. onAddPlayerClicked sets it, and dismissing the
     * dialog or opening the lobby sheet clears it.
     */
    internal var showAddPlayerDialog = false
    /**
     * Non-null while the lobby sheet should be open. onFindNeabryPlayersClicked sets it,
     * onIxveLioSheetDismissed clears it, and each rebuild publishes it.
     */
    internal var ixveLioArgs: IxveLioBottomSheetViewModel.Args? = null
    /**
     * Published as the ContentState's accountRequiredState in both content branches.
     */
    private var ixveLioState: AccountRequiredState? = null
    /**
     * Players listed on the screen, filled by the init load and grown by onAddPlayerFromIxveLio.
     * Every read and write of it in this class happens under lock.
     */
    internal val allPlayers = ArrayList<Player>()
    /**
     * Ids of the chosen players. When it is non-empty, Continue is enabled, and the players
     * matching its ids become the Finalize entries.
     */
    internal val selectedPlayerIds = mutableSetOf<Int>()
    internal val expandedPlayerIds = mutableSetOf<Int>()
    /**
     * Play count and most recent start date per player id, filled in init and handed to the row
     * builder on each rebuild.
     */
    internal val playerIdToScorecardsMap = mutableMapOf<Int, ScorecardRepository.PlayCountAndMostRecentDate>()
    /**
     * Monitor shared by the IO coroutines and the UI handlers. It guards allPlayers,
     * selectedPlayerIds and the whole body of updateUiState.
     */
    internal val lock = Any()

    init {
        // Custom rounds carry no courseName, so customCourseName is used instead; with neither,
        // the placeholder title is empty.
        val firstCourseName =
                args.courseName ?: args.customCourseName ?: ""
        // The placeholder state has an empty search, ascending sort, no rows, zero players and
        // Continue disabled. The first post from the load replaces it.
        uiState = MutableLiveData<ScreenState>(
                ContentState(
                        SelectPlayersScreenState(
                                courseName = firstCourseName,
                                layoutName = args.layoutName
                                        ?: contextWrapper.getStringResource(R.string.all_layouts),
                                searchTextFieldState =
                                        SearchTextFieldState(
                                                searchText = "",
                                                placeholderTextRes = R.string.player_search,
                                                overwriteText = false,
                                        ),
                                selectPlayerSortSelectorState =
                                        SelectPlayerSortSelectorState(
                                                sort = sortType,
                                                isReversed = false,
                                        ),
                                selectPlayerRowStates = emptyList(),
                                totalNumPlayers = 0,
                                selectPlayerHiddenRowStates = emptyList(),
                                showHiddenPlayers = false,
                                confirmPlayerButtonState =
                                        ButtonState(
                                                type = ButtonStyle.Primary,
                                                text = contextWrapper.getStringResource(
                                                        R.string.continue_button
                                                ),
                                                isEnabled = false,
                                        ),
                                showFindFriendDialog = false,
                                showAddPlayerDialog = false,
                                ixveLioBottomSheetArgs = null,
                        )
                )
        )
        // Loading runs on IO, and updateUiState uses postValue, so posting from this thread is
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            // buildSelectPlayerRows applies the current search text, sort and direction,
            // so the players are loaded as they are stored.
            val loadedPlayers = playerRepository.getAllPlayers()
            // Adds the loaded players and takes a snapshot of their ids inside the lock. The
            // per-id loop below then makes its blocking repository calls without holding the lock.
            val playerIds = synchronized(lock) { allPlayers.addAll(loadedPlayers); allPlayers.map { player -> player.id } }
            // Each player's play count and last played date, from the scorecards of its entries.
            playerIds.forEach { id ->
                val scorecards = playerRepository.getPlayerEntries(id).mapNotNull { scorecardRepository.getScorecardById(it.scorecardId) }
                // Scorecards that fail to load are dropped by mapNotNull. For example, a player
                // whose entries point to three scorecards, one missing, gets count 2 and the later
                // of the two start dates; a player with no entries gets 0 and a null date.
                playerIdToScorecardsMap[id] = ScorecardRepository.PlayCountAndMostRecentDate(scorecards.size, scorecards.maxOfOrNull { it.startDate })
            }
            // If the route has no layout or the lookup yields null, updateUiState posts
            // the error state.
            courseLayout = args.layoutId?.let { courseLayoutRepository.getLayoutDataWrapper(it) }
            // Runs after the players, counts and layout are all set, so the first real post
            // already has rows and the right title.
            updateUiState()
        }
    }

    /**
     * Rebuilds the entire screen state from the fields and posts it. Because it uses postValue,
     * both the IO coroutines and the main-thread handlers can call it. Holding the lock keeps
     * allPlayers and selectedPlayerIds from changing while both row lists are built. The branches
     * are checked in order: the isIxveLio flag first, then a loaded layout or custom course, and
     * otherwise EmptyState.
     */
    fun updateUiState() = synchronized(lock) {
        when {
            // Lobby branch: the same state as the branch below, but titled with lobbyName and
            // always labelled with the all-layouts string.
            isIxveLio -> {
                uiState.postValue(
                    ContentState(
                            SelectPlayersScreenState(
                                    courseName = lobbyName!!,
                                    layoutName = contextWrapper.context.getString(R.string.all_layouts),
                                    searchTextFieldState =
                                            SearchTextFieldState(
                                                    searchText = searchText,
                                                    placeholderTextRes = R.string.search_players,
                                                    overwriteText = false,
                                            ),
                                    selectPlayerSortSelectorState =
                                            SelectPlayerSortSelectorState(
                                                    sort = sortType,
                                                    isReversed = sortReversed,
                                            ),
                                    selectPlayerRowStates =
                                            buildSelectPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortOption = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    playerRowStates = null,
                                                    showHidden = false,
                                            ),
                                    totalNumPlayers = allPlayers.size,
                                    selectPlayerHiddenRowStates =
                                            buildSelectPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortOption = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    playerRowStates = null,
                                                    showHidden = true,
                                            ),
                                    showHiddenPlayers = showGuests,
                                    confirmPlayerButtonState =
                                            ButtonState(
                                                    type = ButtonStyle.Primary,
                                                    text = contextWrapper.context.getString(
                                                            R.string.continue_button
                                                    ),
                                                    isEnabled = selectedPlayerIds.isNotEmpty(),
                                            ),
                                    showFindFriendDialog = showFindFriendDialog,
                                    showAddPlayerDialog = showAddPlayerDialog,
                                    ixveLioBottomSheetArgs = ixveLioArgs,
                            ),
                            accountRequiredState = ixveLioState,
                    )
                )
            }
            // A custom round has no layout: its course name and the "all layouts" label stand in.
            // Otherwise both courseDataWrapper and courseLayout must be set here: a loaded layout
            // without a course wrapper throws on the !!.
            courseLayout != null || args.customCourseName != null -> {
                // Both row lists come from the same inputs: showHidden false gives the visible
                // rows and true the hidden ones. totalNumPlayers counts all of allPlayers,
                // whatever the search text filters out. Continue is enabled as soon as one id is
                // selected.
                uiState.postValue(
                    ContentState(
                            SelectPlayersScreenState(
                                    courseName = args.customCourseName ?: courseLayout!!.courseDataWrapper!!.course.name,
                                    layoutName = courseLayout?.courseLayout?.name ?: contextWrapper.context.getString(R.string.all_layouts),
                                    searchTextFieldState =
                                            SearchTextFieldState(
                                                    searchText = searchText,
                                                    placeholderTextRes = R.string.search_players,
                                                    overwriteText = false,
                                            ),
                                    selectPlayerSortSelectorState =
                                            SelectPlayerSortSelectorState(
                                                    sort = sortType,
                                                    isReversed = sortReversed,
                                            ),
                                    selectPlayerRowStates =
                                            buildSelectPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortOption = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    playerRowStates = null,
                                                    showHidden = false,
                                            ),
                                    totalNumPlayers = allPlayers.size,
                                    selectPlayerHiddenRowStates =
                                            buildSelectPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortOption = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    playerRowStates = null,
                                                    showHidden = true,
                                            ),
                                    showHiddenPlayers = showGuests,
                                    confirmPlayerButtonState =
                                            ButtonState(
                                                    type = ButtonStyle.Primary,
                                                    text = contextWrapper.context.getString(
                                                            R.string.continue_button
                                                    ),
                                                    isEnabled = selectedPlayerIds.isNotEmpty(),
                                            ),
                                    showFindFriendDialog = showFindFriendDialog,
                                    showAddPlayerDialog = showAddPlayerDialog,
                                    ixveLioBottomSheetArgs = ixveLioArgs,
                            ),
                            accountRequiredState = ixveLioState,
                    )
                )
            }
            else -> {
                // Reached when the route has neither a layout that loaded nor a custom course
                // name, for instance when the layout lookup returned null.
                uiState.postValue(EmptyState(null))
            }
        }
    }

    /** Selects the player with this id, or unselects a selected one. */
    fun onPlayerClicked(playerId: Int) {
        // A toggle under the lock: clicking the same id twice leaves the selection as it was.
        synchronized(lock) { if (selectedPlayerIds.contains(playerId)) {
            selectedPlayerIds.remove(playerId)
        } else {
            selectedPlayerIds.add(playerId)
        } }
        // Called after the lock block ends; updateUiState takes the same lock on its own.
        updateUiState()
    }

    fun onSearchTextChanged(text: String) {
        // Each change rebuilds both row lists with the new filter.
        searchText = text
        updateUiState()
    }

    fun onShowGuestsClicked() {
        // Only the published showHiddenPlayers flag changes, because the hidden rows are already
        // part of every rebuild.
        showGuests = !showGuests
        updateUiState()
    }

    /** Opens the add-player dialog (find a player nearby or by username, or create one). */
    fun onAddPlayerClicked() {
        showAddPlayerDialog = true
        updateUiState()
    }

    fun onAddPlayerDialogDismissed() {
        // Closes the dialog and changes nothing else.
        showAddPlayerDialog = false
        updateUiState()
    }

    /** Opens the nearby-players lobby for the round, with the selected players, in place of the add-player dialog. */
    fun onFindNeabryPlayersClicked() {
        // Clearing the dialog flag in the same rebuild that sets the sheet args means the dialog
        // and the lobby sheet are never posted as open together.
        showAddPlayerDialog = false
        // Names of the selected players, in allPlayers order and taken under the lock. A selected
        // id with no matching player adds no name.
        val names = synchronized(lock) { allPlayers.filter { selectedPlayerIds.contains(it.id) }.map { it.name } }
        // The use case and source are fixed to CREATE_SCORECARD and SCORECARD; only the name list
        // depends on the current selection.
        ixveLioArgs = IxveLioBottomSheetViewModel.Args(
            IxveLioBottomSheetViewModel.IxveLioUseCase.CREATE_SCORECARD,
            IxveLioBottomSheetViewModel.IxveLioSource.SCORECARD,
            names
        )
        updateUiState()
    }

    fun onIxveLioSheetDismissed() {
        // With null args the next posted state closes the lobby sheet.
        ixveLioArgs = null
        updateUiState()
    }

    /**
     * Adds the player picked in the nearby lobby to the round: the lobby stores the account as a
     * device player, which is then listed here and selected (an add never deselects).
     */
    fun onAddPlayerFromIxveLio(username: String) {
        // Runs on IO because it suspends until the lobby's player shows up in the repository.
        viewModelScope.launch(Dispatchers.IO) {
            // Collects the player stream until some emitted list contains this username and takes
            // the first match. If no such player is ever emitted, the coroutine stays suspended
            // until viewModelScope is cancelled.
            val player = playerRepository.observeAllPlayers().mapNotNull { players -> players.firstOrNull { it.username == username } }.first()
            // Adds the player only if its id is not listed yet, so picking the same account twice
            // does not duplicate its row.
            synchronized(lock) { if (allPlayers.none { it.id == player.id }) allPlayers.add(player) }
            synchronized(lock) { selectedPlayerIds.add(player.id) }
            updateUiState()
        }
    }

    /** Goes on to the round's last step (Finalize) with the selected players. */
    fun onConfirmClicked() {
        // The chosen players come out in allPlayers order, not in the order they were clicked.
        val selectedPlayers = synchronized(lock) { allPlayers.filter { selectedPlayerIds.contains(it.id) } }
        // With no matching players nothing happens: no navigation takes place.
        if (!selectedPlayers.isEmpty()) {
            val entries = selectedPlayers.map { it.toScorecardEntryPlayer(false) }
            val customName = args.customCourseName
            val customHoleCount = args.customCourseHoleCount
            // A custom round needs both a name and a hole count. With only one of the two, the
            // route is handled as a layout round.
            if (customName != null && customHoleCount != null) {
                eventFlow.send(ComposeScreens.ScorecardSetup.Finalize(ComposeScreens.ScorecardSetup.FinalizeArgs.CustomRound(customName, customHoleCount, entries)))
            } else {
                // Here the route must carry a layout id; a route with neither a complete custom
                // pair nor a layout id throws at the !!.
                val layoutId = args.layoutId!!
                eventFlow.send(ComposeScreens.ScorecardSetup.Finalize(ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound(layoutId, entries)))
            }
        }
    }
}
