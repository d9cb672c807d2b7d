/*
 * Drives an event check-in screen: it loads the event's divisions, searches the players for the
 * current text and filters, and lets the user check players in, cancel check-ins and re-enter
 * players. Each change sets plain mutable fields and then calls updateUiState, which rebuilds the
 * whole screen model from those fields and posts it to uiState. Repository calls run on the io
 * dispatcher. Only the newest player search is kept, because each new search cancels the one
 * before it. The click handlers hand off to small callable classes that are built with this view
 * model.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.banner.notificationBanner
import app.checkin.CheckInConfirmSheetState
import app.checkin.EventReentrySheetState
import app.checkin.PlayerSelection
import app.checkin2.MelleNoPlayerRowState
import app.checkin2.DivisionAndPool
import app.checkin2.TimeAgo
import app.context.decodeRouteArguments
import coroutines.AppDispatchers
import events.EventChannel
import app.course.search.SearchTextFieldState
import app.debounce.Debouncer
import app.dialog2.OkayDialogState
import app.divisions.divisionSelectorState
import app.events.models.EventMelleNoSearchFilters
import app.events.models.EventDivision
import app.events.models.Player2
import app.events.models.PlayerEntry
import app.events.models.TeamRegistrant
import app.events.models.User
import app.events.models.UserRegistrant
import app.events.registration.CheckInIdentifier
import app.events.registration.CancelCheckInRequest
import app.events.registration.CheckInRequest
import app.events.registration.ReenterRequest
import app.network.ApiSuccess
import com.regasoftware.fenvilin.R
import app.filters.PlayerFilterOption
import app.filtersheet.DivisionFilterSection
import app.filtersheet.FilterSection
import app.filtersheet.PlayerRelationFilterSection
import app.filtersheet.PlayerStatusFilterSection
import app.filtersheet.PoolFilterSection
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import app.leaderboard.PlayerFilterRowState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.melleno.MelleNoScreenState
import app.melleno.MelleNoTopAppBarState
import app.resources2.ResourceStringProvider
import app.time.Timestamp
import app.ui.radio.RadioButtonGroupState
import app.ui.radio.RadioButtonRowState
import app.ui.state.VerticalPlayerDetailsState
import app.ui.state.PlayerIdentity
import app.ui.state.RegistrantAvatarState
import app.util.time.RelativeTimeFormatter
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.searchCheckInPlayers
import app.events.models.EventMelleNoSearchFilters.PlayerStatus
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import app.checkin2.MelleNoPlayerRowState.CheckInState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import ui.buttons.SearchFilterSheetButtonState
import java.time.Clock

/**
 * Holds screen state in fields and not in LiveData, so every setter has to end with updateUiState
 * (directly or through setLoading or setPendingMessage); otherwise the change does not reach the
 * UI.
 */
class MelleNoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val appDispatcher: AppDispatchers,
    private val eventsRepository: EventsRepositoryImpl,
    private val dateHandler: RelativeTimeFormatter,
    internal val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    internal var playerSelection: PlayerSelection? = null
    internal var dialogState: EventReentrySheetState? = null
    internal var bannerState: OkayDialogState? = null
    private var isLoadingPlayers: Boolean = false
    private var isSubmitting: Boolean = false
    private var isCheckingIn: Boolean = false
    private var isPlayerListLoaded: Boolean = false
    private var scrollPosition: Int = 0
    internal var playerId: CheckInIdentifier? = null
    internal var selectedDivision: String? = null
    private var showAllPlayers: Boolean = false
    private var isLoading: Boolean = false
    private var pendingMessage: LocalNotificationBannerState? = null
    private var showFilters: Boolean = false
    internal var showPools: Boolean = false
    private var playerAddDialog: CheckInConfirmSheetState? = null

    /**
     * Route arguments decoded from the saved state; checkNotNull throws if they cannot be decoded,
     * so the view model is never built without them.
     */
    internal val args: ComposeScreens.Event.MelleNo =
        checkNotNull(decodeRouteArguments(savedStateHandle, ComposeScreens.Event.MelleNo::class, emptyMap()))

    /**
     * Starts as Loading and is replaced by a ContentState on the first updateUiState call in init.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)

    private val addPlayerState = MutableLiveData(MelleNoTopAppBarState(args.isAddPlayerAllowed))

    private val searchJob = EventChannel<Any>()

    /**
     * The latest search coroutine, which the next searchPlayers call cancels; the field is written
     * from the caller's thread and read inside coroutines, which is why it is Volatile.
     */
    @Volatile
    private var searchPlayersJob: Job? = null

    internal var searchText: String = ""

    /**
     * Filters applied to the search and to the active-filter badge count.
     */
    private var filters = EventMelleNoSearchFilters()

    /**
     * Filters as edited in the open sheet; only these mark the radio rows and options as selected.
     */
    private var draftFilters = EventMelleNoSearchFilters()

    internal var players: List<PlayerEntry> = emptyList()

    internal var divisions: List<EventDivision> = emptyList()

    private val selectedPlayerIds = LinkedHashSet<String>()

    /**
     * Stays true until the first search completes, and is passed to the screen state.
     */
    private var isFirstLoad: Boolean = true

    /**
     * Calls searchPlayers through a Debouncer with a 500 delay.
     */
    internal val searchDebouncer = Debouncer({ searchPlayers() }, 500)

    /**
     * updateUiState runs first so uiState leaves Loading at once, before either network call
     * returns; the two loads then run in parallel and each republishes when it finishes.
     */
    init {
        updateUiState()
        getDivisionsAndPools()
        searchPlayers()
    }

    private fun getDivisionsAndPools() {
        // Replaces the whole division list on the io dispatcher, then republishes so the filter
        // sheet and selector see the new divisions.
        viewModelScope.launch(appDispatcher.io) {
            divisions = eventsRepository.getDivisions(args)
            updateUiState()
        }
    }

    /**
     * Each handler builds a fresh helper around this view model and invokes it with the argument.
     */
    fun onPlayerClicked(eventRegistrantId: String) = ChoosePlayerById(this)(eventRegistrantId)

    fun onCheckInDivisionClicked(eventDivisionKey: String) = SelectDivision(this)(eventDivisionKey)

    fun onCheckInConfirmDivisionClicked() = ConfirmCheckIn(this)()

    fun onDismissDivisionSheet() = HidePools(this)()

    fun onConfirmCancelCheckIn(registrantId: String) = ConfirmCancelCheckIn(this)(registrantId)

    fun onConfirmReentry(registrantId: String) = ConfirmReentry(this)(registrantId)

    /**
     * Opens the select-division sheet for the chosen player, on the event's divisions as they are
     * now, the player's [division] (else their [divisionPreference]) selected.
     */
    suspend fun fetchDivisionsAndPromptSelection(identifier: CheckInIdentifier, division: String?, divisionPreference: String?) {
        divisions = eventsRepository.getDivisions(args)
        // The player's own division wins; the preference is used only when division is null.
        selectedDivision = division ?: divisionPreference
        showPools = true
        // Besides clearing loading, this publishes the state with showPools now true, which makes
        // the division selector appear.
        setLoading(false)
    }

    /**
     * Checks [identifier] in to [division] (and the route's round); the list is searched again on
     * success, a refusal shows the check-in error.
     */
    suspend fun submitCheckIn(identifier: CheckInIdentifier, division: String) {
        val result = eventsRepository.eventsApi.submitCheckIn(args.eventListingId, CheckInRequest(identifier, division, args.eventRoundId))
        // The selector and the chosen player are cleared before the result is checked, so they
        // close on both success and failure.
        showPools = false
        playerId = null
        selectedDivision = null
        if (result is ApiSuccess) {
            // On success, searchPlayers sets loading again and only clears it once the refreshed
            // list arrives.
            searchPlayers()
        } else {
            // Loading is cleared without publishing; setPendingMessage then publishes both changes
            // together.
            isLoading = false
            setPendingMessage(notificationBanner(contextWrapper.context.getString(R.string.events_check_in_failed), LocalNotificationBannerState.Type.ERROR))
        }
    }

    /** Cancels the check-in of the listed registrant [registrantId]; the list is searched again, a refusal shows its error. */
    suspend fun cancelCheckIn(registrantId: String) {
        // When no listed entry has this registrantId, an empty string is sent.
        val checkInId = players.firstOrNull { it.registrantId == registrantId }?.email.orEmpty()
        val result = eventsRepository.eventsApi.cancelCheckIn(args.eventListingId, CancelCheckInRequest(checkInId))
        afterRegistrantRequest(result is ApiSuccess, R.string.event_cancel_check_in_failed)
    }

    /** Enters the registrant [registrantId] in the event again; the list is searched again, a refusal shows its error. */
    suspend fun submitReentry(registrantId: String) {
        val result = eventsRepository.eventsApi.submitReentry(args.eventListingId, ReenterRequest(registrantId))
        afterRegistrantRequest(result is ApiSuccess, R.string.event_reenter_failed)
    }

    /**
     * Shared ending for cancel and reentry: success refreshes the list, failure clears loading and
     * shows failedMessage as an error banner.
     */
    private fun afterRegistrantRequest(succeeded: Boolean, failedMessage: Int) {
        if (succeeded) {
            searchPlayers()
        } else {
            isLoading = false
            setPendingMessage(notificationBanner(contextWrapper.context.getString(failedMessage), LocalNotificationBannerState.Type.ERROR))
        }
    }

    fun showCheckInConfirmSheet(playerId: CheckInIdentifier) {
        // Nothing is shown when the identifier matches no loaded entry.
        val player = players.firstOrNull { it.identifier == playerId }
        if (player != null) {
            val header = VerticalPlayerDetailsState(PlayerIdentity(player.identity), player.name, player.handle)
            // The last flag is true only for team registrants.
            playerAddDialog = CheckInConfirmSheetState(header, player.handle, player is TeamRegistrant)
            updateUiState()
        }
    }

    fun showErrorBanner() {
        val message = contextWrapper.context.getString(2131887159)
        setPendingMessage(notificationBanner(message, LocalNotificationBannerState.Type.ERROR))
    }

    /**
     * Sets loading and publishes before the request, so the UI shows progress right away.
     */
    fun searchPlayers() {
        setLoading(true)
        // Cancels any earlier search so its result cannot overwrite a newer one.
        searchPlayersJob?.cancel()
        searchPlayersJob = viewModelScope.launch(appDispatcher.io) {
            val result = eventsRepository.searchCheckInPlayers(args, searchText, filters)
            // A search that was cancelled while the request ran stops here, so it never replaces
            // players or clears loading.
            ensureActive()
            players = result
            isPlayerListLoaded = true
            isFirstLoad = false
            setLoading(false)
        }
    }

    /**
     * Copies every field into a local first, so the whole screen model is built from one snapshot.
     */
    fun updateUiState() {
        val bannerState = this.bannerState
        val isLoading = this.isLoading
        val pendingMessage = this.pendingMessage
        val context = contextWrapper.context
        val isPlayerListLoaded = this.isPlayerListLoaded
        val isFirstLoad = this.isFirstLoad
        val showAllPlayers = this.showAllPlayers
        val searchText = this.searchText
        val filters = this.filters
        val isLeague = args.isLeague
        val players = this.players
        val scrollPosition = this.scrollPosition

        // The filter sheet model exists only while showFilters is true; otherwise null is passed.
        val filterSection = if (showFilters) {
            val divisions = this.divisions
            val draftFilters = this.draftFilters

            // Three status rows, each selected when draftFilters holds its value; exactly one
            // matches, because the rows cover CHECKED_IN, NOT_CHECKED_IN and ANY.
            val playerStatus = RadioButtonGroupState(
                context.getString(2131887087),
                listOf(
                    RadioButtonRowState(
                        context.getString(2131887160),
                        draftFilters.playerStatus == PlayerStatus.CHECKED_IN,
                        PlayerStatus.CHECKED_IN,
                        null,
                        false,
                    ),
                    RadioButtonRowState(
                        context.getString(2131887088),
                        draftFilters.playerStatus == PlayerStatus.NOT_CHECKED_IN,
                        PlayerStatus.NOT_CHECKED_IN,
                        null,
                        false,
                    ),
                    RadioButtonRowState(
                        context.getString(2131886195),
                        draftFilters.playerStatus == PlayerStatus.ANY,
                        PlayerStatus.ANY,
                        null,
                        false,
                    ),
                ),
            )
            val playerStatusFilterSection = PlayerStatusFilterSection(playerStatus)

            val playerRelation = RadioButtonGroupState(
                context.getString(2131887090),
                listOf(
                    RadioButtonRowState(
                        context.getString(2131886417),
                        draftFilters.relation == EventPlayerRelation.PLAYED_WITH,
                        EventPlayerRelation.PLAYED_WITH,
                        null,
                        false,
                    ),
                    RadioButtonRowState(
                        context.getString(2131886195),
                        draftFilters.relation == EventPlayerRelation.ANY,
                        EventPlayerRelation.ANY,
                        null,
                        false,
                    ),
                ),
            )
            val playerRelationFilterSection = PlayerRelationFilterSection(playerRelation)

            // With no divisions loaded, no division section is built.
            val divisionFilterSection = if (divisions.isEmpty()) {
                null
            } else {
                DivisionFilterSection(
                    divisions.map { division ->
                        val key = division.key
                        // The division key is used as both the option label and its value.
                        PlayerFilterOption(null, key, draftFilters.divisions.contains(key), division.key)
                    },
                )
            }

            // One entry per pool, taken from the divisions that name both a pool id and a pool name.
            val pools = divisions
                .filter { it.eventPoolId.isNotNullOrEmpty() && it.poolName.isNotNullOrEmpty() }
                .distinctBy { it.eventPoolId }
                .map { Pair(it.eventPoolId, it.poolName) }
            // With no named pools, no pool section is built.
            val poolFilterSection = if (pools.isEmpty()) {
                null
            } else {
                PoolFilterSection(
                    pools.map { pair ->
                        val poolId = pair.first
                        // The filter above ensures both pool id and name are non-empty here.
                        PlayerFilterOption(null, pair.second!!, draftFilters.pools.contains(poolId), poolId!!)
                    },
                )
            }

            FilterSection(playerStatusFilterSection, playerRelationFilterSection, divisionFilterSection, poolFilterSection)
        } else {
            null
        }

        // The division selector is built only while showPools is set, with the event's pool id
        // passed along.
        val divisionSelector = if (showPools) {
            divisionSelectorState(context, this.divisions, selectedDivision, args.eventPoolId)
        } else {
            null
        }

        val playerAddDialog = this.playerAddDialog
        val playerSelection = this.playerSelection
        val dialogState = this.dialogState
        val isLoadingPlayers = this.isLoadingPlayers
        val isSubmitting = this.isSubmitting
        val isCheckingIn = this.isCheckingIn
        val isAddPlayerAllowed = args.isAddPlayerAllowed

        val title = SearchTextFieldState(searchText, 2131888229, false)

        // Counts applied filters, not draft ones: status CHECKED_IN, relation ANY, two divisions
        // and one pool give 1 + 0 + 2 + 1 = 4.
        var activeFilterCount = if (filters.playerStatus != PlayerStatus.ANY) 1 else 0
        if (filters.relation != EventPlayerRelation.ANY) {
            activeFilterCount++
        }
        activeFilterCount += filters.divisions.size + filters.pools.size
        val filterRowState = PlayerFilterRowState(SearchFilterSheetButtonState(activeFilterCount), scrollPosition)

        // Builds one row per loaded entry, in search-result order.
        val rows = players.map { playerEntry ->
            val division = playerEntry.phone
            // Only UserRegistrant and User entries carry a last league round time.
            val lastLeagueRoundAt = when (playerEntry) {
                is Player2 -> null
                is UserRegistrant -> playerEntry.lastLeagueRoundAt
                is TeamRegistrant -> null
                is User -> playerEntry.lastLeagueRoundAt
                else -> throw NoWhenBranchMatchedException()
            }
            val playerDetails = RegistrantAvatarState(playerEntry)
            val fullName = playerEntry.name
            val handle = playerEntry.handle

            // Secondary text priority: division and pool when the entry's phone value is
            // non-empty, else time since the last league round, else nothing.
            val secondaryText = if (division.isNotNullOrEmpty()) {
                val pool = when (playerEntry) {
                    is UserRegistrant -> playerEntry.poolName
                    is TeamRegistrant -> playerEntry.pool
                    else -> null
                }
                // Pool text is formatted only when a pool exists; otherwise the row shows the
                // division alone.
                val poolText = if (pool != null) context.getString(2131887091, pool) else null
                DivisionAndPool(division, poolText)
            } else if (lastLeagueRoundAt != null) {
                val timeContext = dateHandler.context
                // Seconds elapsed since the timestamp, shown in the largest fitting unit.
                val seconds = (Timestamp(Clock.systemUTC().instant()).epochMillis - lastLeagueRoundAt.epochMillis) / 1000.0f
                val resources = timeContext.resources
                // The thresholds are 60, 3600, 86400, 604800, 2.628E06 and 3.1536E07 seconds, and
                // each branch divides by the lower bound; 5400 s is under 86400, so count = (5400
                // / 3600).toInt() = 1.
                val quantityString = if (seconds < 60.0f) {
                    val count = seconds.toInt()
                    // The count is passed twice: once to pick the plural form and once to fill the
                    // format.
                    resources.getQuantityString(2131755089, count, count)
                } else if (seconds < 3600.0f) {
                    val count = (seconds / 60).toInt()
                    resources.getQuantityString(2131755087, count, count)
                } else if (seconds < 86400.0f) {
                    val count = (seconds / 3600).toInt()
                    resources.getQuantityString(2131755086, count, count)
                } else if (seconds < 604800.0f) {
                    val count = (seconds / 86400).toInt()
                    resources.getQuantityString(2131755085, count, count)
                } else if (seconds < 2.628E06f) {
                    val count = (seconds / 604800).toInt()
                    resources.getQuantityString(2131755090, count, count)
                } else if (seconds < 3.1536E07f) {
                    val count = (seconds / 2628000).toInt()
                    resources.getQuantityString(2131755088, count, count)
                } else {
                    val count = (seconds / 31536000).toInt()
                    resources.getQuantityString(2131755091, count, count)
                }
                TimeAgo(quantityString)
            } else {
                null
            }

            // Maps by enum ordinal, so reordering the status enum's constants changes which
            // check-in state each entry gets.
            val state = when (playerEntry.status.ordinal) {
                0 -> CheckInState.PLAYING
                1 -> CheckInState.MUST_COMPLETE_PREV_ROUND
                // An entry with this status can re-enter only while it is active; otherwise it is
                // shown as finished.
                2 -> if (playerEntry.isActive) CheckInState.REENTRY_ELIGIBLE else CheckInState.FINISHED
                3 -> CheckInState.CHECKED_IN
                // An entry with this status counts as registered only when it has a display name.
                4 -> if (playerEntry.displayName != null) CheckInState.REGISTERED else CheckInState.NONE
                5 -> CheckInState.NONE
                else -> throw NoWhenBranchMatchedException()
            }

            MelleNoPlayerRowState(playerDetails, fullName, handle, secondaryText, state, playerEntry.id)
        }

        // The rows are copied into an ArrayList before they are handed to the screen state.
        val melleNoScreenState = MelleNoScreenState(
            isPlayerListLoaded,
            isFirstLoad,
            showAllPlayers,
            title,
            filterRowState,
            isLeague,
            ArrayList(rows),
            filterSection,
            divisionSelector,
            playerAddDialog,
            playerSelection,
            dialogState,
            isLoadingPlayers,
            isSubmitting,
            isCheckingIn,
            isAddPlayerAllowed,
        )
        // postValue allows calls from io coroutines; if several posts land before the main thread
        // runs, only the last snapshot is delivered.
        uiState.postValue(ContentState(melleNoScreenState, isLoading, pendingMessage, bannerState))
    }

    /**
     * Setting null clears the banner, and the change is published immediately.
     */
    fun setPendingMessage(pendingMessage: LocalNotificationBannerState?) {
        this.pendingMessage = pendingMessage
        updateUiState()
    }

    /**
     * Every loading change republishes the full screen state.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        updateUiState()
    }
}
