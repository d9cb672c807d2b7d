package com.fenvilin.android.screens.scorecard.creation.selection.players

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.course.search.SearchTextFieldState
import app.scorecard.sorting.SelectPlayerSortSelectorState as SortSelectorState
import app.selectplayers.SelectPlayersScreenState
import app.ui.state.SelectPlayerRowsBuilder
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
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState as ContentScreenData
import com.fenvilin.android.screens.base.EmptyState as ErrorScreenData
import com.fenvilin.android.screens.base.ScreenState as PlayersUiState

/**
 * Backs the player picker during scorecard setup. It loads a player list that depends on the route
 * flags and republishes a full PlayersUiState whenever updateUiState runs.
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
     * Typed route decoded from the SavedStateHandle. The course names, layout ids and mode flags
     * read in init come from here.
     */
    internal val args: ComposeScreens.ScorecardSetup.SelectPlayers = savedStateHandle.toRoute()
    private var isIxveLio = false
    private var lobbyName: String? = null
    private var pendingCount: Int? = null
    private var courseLayout: CourseLayoutDataWrapper? = null
    val uiState: MutableLiveData<PlayersUiState>
    val eventFlow = EventChannel<SelectPlayersScreenEvent>()
    internal var searchText: String = ""
    private var sortType: Sort = Sort.FREQUENT
    internal var sortReversed: Boolean = false
    internal var showHeader: Boolean = false
    private var showAddButton: Boolean = false
    private var showSearch: Boolean = false
    internal var showGuests: Boolean = false
    internal var ixveLioArgs: IxveLioBottomSheetViewModel.Args? = null
    private var ixveLioState: AccountRequiredState? = null
    internal val allPlayers = ArrayList<Player>()
    internal val selectedPlayerIds = mutableSetOf<Int>()
    internal val expandedPlayerIds = mutableSetOf<Int>()
    internal val playerIdToScorecardsMap = mutableMapOf<Int, List<Scorecard>>()
    internal val lock = Any()

    /**
     * A content state goes out immediately, so the screen can render before the background load
     * finishes. The course name tries the route's course name, then the custom course name, then
     * an empty string. Continue starts disabled because nothing is selected yet.
     */
    init {
        val firstCourseName =
                args.courseName ?: args.customCourseName ?: ""
        uiState = MutableLiveData<PlayersUiState>(
                ContentScreenData(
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
                                sortSelectorState =
                                        SortSelectorState(
                                                sort = sortType,
                                                isReversed = false,
                                        ),
                                frequentlyAddedPlayers = emptyList(),
                                totalPlayerCount = 0,
                                allPlayers = emptyList(),
                                showGuestWarning = false,
                                buttonState =
                                        ButtonState(
                                                type = ButtonStyle.Primary,
                                                text = contextWrapper.getStringResource(
                                                        R.string.continue_button
                                                ),
                                                isEnabled = false,
                                        ),
                                showHeader = false,
                                showSwimLane = false,
                                ixveLioArgs = null,
                        )
                )
        )
        // Loading runs on IO, and updateUiState uses postValue, so posting from this thread is
        // allowed. The branches are checked in order: the friends lobby flag wins over edit
        // players, which wins over bundle.
        viewModelScope.launch(Dispatchers.IO) {
            when {
                args.isFriendsLobby -> {
                    isIxveLio = true
                    pendingCount =
                            savedStateHandle.get<Int>(ScorecardAppBarArguments.PENDING_COUNT)
                    // The four boolean app bar keys use !!, so each must be present in the
                    // SavedStateHandle for a friends lobby, or the load coroutine throws.
                    showHeader =
                            savedStateHandle.get<Boolean>(ScorecardAppBarArguments.SHOW_HEADER)!!
                    showAddButton =
                            savedStateHandle.get<Boolean>(ScorecardAppBarArguments.SHOW_ADD_BUTTON)!!
                    showSearch =
                            savedStateHandle.get<Boolean>(ScorecardAppBarArguments.SHOW_SEARCH)!!
                    showGuests =
                            savedStateHandle.get<Boolean>(ScorecardAppBarArguments.SHOW_GUESTS)!!
                    // The lobby name may be absent here, but updateUiState dereferences it with !!
                    // whenever isIxveLio is true.
                    lobbyName =
                            savedStateHandle.get<String>(ScorecardAppBarArguments.LOBBY_NAME)
                    ixveLioArgs =
                            savedStateHandle.get<IxveLioBottomSheetViewModel.Args>(
                                    ScorecardAppBarArguments.FRIEND_LOBBY_ARGS
                            )
                    ixveLioState =
                            savedStateHandle.get<AccountRequiredState>(
                                    ScorecardAppBarArguments.FRIEND_LOBBY_STATE
                            )
                    // Both ixveLioArgs and its lobbyHash must be non-null here.
                    allPlayers.addAll(
                            playerRepository
                                    .getGuestFriendsLobbyPlayers(
                                            ixveLioArgs!!.lobbyHash!!
                                    )
                                    .sortedBy {
                                        // Sorting on the upper-cased first name in the default
                                        // locale makes the order ignore case, so "amy" and "Amy"
                                        // sort together ahead of "Bob".
                                        it.displayFirstName.uppercase(
                                                Locale.getDefault()
                                        )
                                    }
                    )
                    // remoteId is the key used for the scorecard lookup and for the keys of
                    // playerIdToScorecardsMap.
                    val playerIds = allPlayers.map { player -> player.remoteId }
                    playerIdToScorecardsMap.putAll(
                            scorecardRepository.getScorecardsWithPlayerIds(playerIds)
                    )
                    updateUiState()
                }
                args.isEditPlayers -> {
                    // In edit mode the candidates come from every stored scorecard, not from the
                    // player repository.
                    val scorecards = scorecardRepository.getAllScorecards()
                    allPlayers.addAll(
                        PlayerDerivedData.players(scorecards = scorecards)
                            .sortedBy { it.displayFirstName.uppercase(Locale.getDefault()) }
                    )
                    val playerIds = allPlayers.map { player -> player.remoteId }
                    playerIdToScorecardsMap.putAll(
                        scorecardRepository.getScorecardsWithPlayerIds(playerIds)
                    )
                    updateUiState()
                }
                args.isBundle -> {
                    allPlayers.addAll(
                        playerRepository.getBundledPlayers()
                            .sortedBy { it.displayFirstName.uppercase(Locale.getDefault()) })
                    val playerIds = allPlayers.map { player -> player.remoteId }
                    playerIdToScorecardsMap.putAll(
                        scorecardRepository.getScorecardsWithPlayerIds(playerIds)
                    )
                    updateUiState()
                }
                else -> {
                    // Here the repository applies the current search text, sort and direction
                    // itself, so no local sort follows.
                    allPlayers.addAll(
                            playerRepository
                                    .getAllPlayersSorted(searchText, sortType, sortReversed)
                    )
                    val playerIds = allPlayers.map { player -> player.remoteId }
                    playerIdToScorecardsMap.putAll(
                            scorecardRepository.getScorecardsWithPlayerIds(playerIds)
                    )
                    // Only this branch loads a course layout. If the lookup yields null,
                    // updateUiState posts the error state.
                    courseLayout =
                            courseLayoutRepository.getCourseLayoutDataWrapper(
                                    args.courseRemoteId,
                                    args.courseLayoutRemoteId
                            )
                    updateUiState()
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen state from the fields above, and can be called from any thread
     * through postValue. If it is posted several times before the main thread runs, LiveData
     * delivers only the last value.
     */
    fun updateUiState() {
        when {
            // In a friends lobby the lobby name stands in for the course name. The layout label is
            // always the "all layouts" string.
            isIxveLio -> {
                uiState.postValue(
                    ContentScreenData(
                            SelectPlayersScreenState(
                                    courseName = lobbyName!!,
                                    layoutName = contextWrapper.context.getString(R.string.all_layouts),
                                    searchTextFieldState =
                                            SearchTextFieldState(
                                                    searchText = searchText,
                                                    placeholderTextRes = R.string.search_players,
                                                    overwriteText = false,
                                            ),
                                    sortSelectorState =
                                            SortSelectorState(
                                                    sort = sortType,
                                                    isReversed = sortReversed,
                                            ),
                                    frequentlyAddedPlayers =
                                            SelectPlayerRowsBuilder.buildPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortAscending = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    swimlaneInfo = null,
                                                    isFriends = false,
                                            ),
                                    totalPlayerCount = allPlayers.size,
                                    allPlayers =
                                            SelectPlayerRowsBuilder.buildPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortAscending = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    swimlaneInfo = null,
                                                    isFriends = true,
                                            ),
                                    showGuestWarning = showGuests,
                                    buttonState =
                                            ButtonState(
                                                    type = ButtonStyle.Primary,
                                                    text = contextWrapper.context.getString(
                                                            R.string.continue_button
                                                    ),
                                                    isEnabled = selectedPlayerIds.isNotEmpty(),
                                            ),
                                    showHeader = showHeader,
                                    showSwimLane = showSearch,
                                    ixveLioArgs = ixveLioArgs,
                            ),
                            ixveLioState = ixveLioState,
                    )
                )
            }
            // Both courseDataWrapper and courseLayout must be set here. A loaded layout without a
            // course wrapper throws on the !!.
            courseLayout != null -> {
                uiState.postValue(
                    ContentScreenData(
                            SelectPlayersScreenState(
                                    courseName = courseLayout!!.courseDataWrapper!!.course.name,
                                    layoutName = courseLayout!!.courseLayout.name,
                                    searchTextFieldState =
                                            SearchTextFieldState(
                                                    searchText = searchText,
                                                    placeholderTextRes = R.string.search_players,
                                                    overwriteText = false,
                                            ),
                                    sortSelectorState =
                                            SortSelectorState(
                                                    sort = sortType,
                                                    isReversed = sortReversed,
                                            ),
                                    frequentlyAddedPlayers =
                                            SelectPlayerRowsBuilder.buildPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortAscending = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    swimlaneInfo = null,
                                                    isFriends = false,
                                            ),
                                    totalPlayerCount = allPlayers.size,
                                    allPlayers =
                                            SelectPlayerRowsBuilder.buildPlayerRows(
                                                    context = contextWrapper.context,
                                                    searchText = searchText,
                                                    sortType = sortType,
                                                    sortAscending = sortReversed,
                                                    allPlayers = allPlayers,
                                                    selectedPlayerIds = selectedPlayerIds,
                                                    playerIdToScorecardsMap =
                                                            playerIdToScorecardsMap,
                                                    swimlaneInfo = null,
                                                    isFriends = true,
                                            ),
                                    showGuestWarning = showGuests,
                                    buttonState =
                                            ButtonState(
                                                    type = ButtonStyle.Primary,
                                                    text = contextWrapper.context.getString(
                                                            R.string.continue_button
                                                    ),
                                                    isEnabled = selectedPlayerIds.isNotEmpty(),
                                            ),
                                    showHeader = showHeader,
                                    showSwimLane = showSearch,
                                    ixveLioArgs = ixveLioArgs,
                            ),
                            ixveLioState = ixveLioState,
                    )
                )
            }
            else -> {
                // This is reached whenever the view model is not a friend lobby and no course
                // layout has been loaded.
                uiState.postValue(ErrorScreenData(null))
            }
        }
    }
}
