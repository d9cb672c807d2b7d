/*
 * Holds the state for one course layout's leaderboard. The layout id and the deeplink filters come
 * from the route arguments, the layout details are fetched once, and the leaderboard rows are
 * fetched again whenever a filter changes. Every change to the filters, the list state or the
 * account sheet goes through updateUiState, which rebuilds a whole ContentState and posts it to
 * uiState for the composable. refreshData first posts a Loading list, then cancels any running
 * fetch, so only the newest filters' result lands on the main thread. Clicks that need navigation
 * are sent as events on eventBus instead of being held as state.
 */
package com.fenvilin.android.screens.leaderboard.layout

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banners.ProTourBannerState
import accountrequired.accountRequiredSheetState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.layout.CourseLayoutAndCourseDataWrapper
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.scorecard.entry.ParseScorecardEntry
import app.ui.state.PlayerIdentity
import leaderboard.ui.LeaderboardEntryRowState
import leaderboard.ui.mapResponse
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.leaderboard2.LayoutLeaderboardScreenState
import layoutleaderboard.ProBannerClicked
import app.leaderboard2.ToCreateAccount
import app.leaderboard2.ToLogIn
import app.leaderboard2.LeaderboardEvent
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import app.resources2.ResourceStringProvider
import app.context.decodeRouteArguments
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class LayoutLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,

    private val courseLayoutRepository: CourseLayoutRepository,
    private val leaderboardsRepository: LeaderboardsRepository,
    val accountHandler: AccountHandler,
    val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {
    /**
     * Posted from both the main and IO threads through postValue, so observers see the latest
     * state, and close-together posts may be merged into one.
     */
    val uiState = MutableLiveData<ScreenState>()
    val courseLayout = MutableLiveData<CourseLayoutAndCourseDataWrapper?>()
    val eventBus = EventChannel<LeaderboardEvent>()

    /**
     * checkNotNull makes construction throw IllegalStateException if decoding the route arguments
     * yields null.
     */
    private val screen = checkNotNull(
        savedStateHandle.decodeRouteArguments(ComposeScreens.Leaderboard.Layout::class, emptyMap())
    )

    var courseLayoutData: CourseLayoutAndCourseDataWrapper? = null
    /**
     * Non-null only while the account-required sheet should show. onPlayerTypeSelected sets it,
     * dismissal clears it, and it is carried into every posted ContentState.
     */
    var bottomSheetState: AccountRequiredState? = null

    // Deeplink values map onto the filter types; anything else falls back to the defaults
    var dateRangeFilter: LeaderboardDateRangeFilterState.Type = when (screen.deeplinkDateRange) {
        "all" -> LeaderboardDateRangeFilterState.Type.ALL
        "day" -> LeaderboardDateRangeFilterState.Type.DAY
        "week" -> LeaderboardDateRangeFilterState.Type.WEEK
        "year" -> LeaderboardDateRangeFilterState.Type.YEAR
        "month" -> LeaderboardDateRangeFilterState.Type.LAST_30_DAYS
        else -> LeaderboardDateRangeFilterState.Type.DAY
    }
    /**
     * Any value other than "cardmates", including a missing one, starts on EVERYONE.
     */
    var playerFilter: LeaderboardPlayerFilterState.Type = when (screen.deeplinkPlayerFilter) {
        "all" -> LeaderboardPlayerFilterState.Type.EVERYONE
        "cardmates" -> LeaderboardPlayerFilterState.Type.CARDMATES
        else -> LeaderboardPlayerFilterState.Type.EVERYONE
    }
    var listState: LeaderboardListState = LeaderboardListState.Loading
    private var refreshJob: Job? = null

    /**
     * The layout fetch runs independently of refreshData, and its result goes to courseLayout and
     * courseLayoutData, never into uiState.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val layoutData = courseLayoutRepository.getLayoutDetails(screen.layoutId)
            courseLayoutData = layoutData
            courseLayout.postValue(layoutData)
        }
        refreshData()
    }

    fun refreshData() {
        listState = LeaderboardListState.Loading
        updateUiState()
        // Cancelling the previous job stops a slower response for older filters from overwriting
        // the list for newer ones.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            val response = leaderboardsRepository.getLayoutLeaderboard(dateRangeFilter, playerFilter, screen.layoutId)
            // The cloud function answers with the layout's best scorecard entries, lowest total first.
            @Suppress("UNCHECKED_CAST")
            val newListState = mapResponse(response as ParseCloudResponse<List<ParseScorecardEntry>>, ::topScoreRow) { it.totalScore }
            withContext(Dispatchers.Main) {
                // ensureActive throws CancellationException if this job was cancelled while the
                // response was being mapped, so a superseded result is dropped before it reaches
                // listState.
                ensureActive()
                listState = newListState
                updateUiState()
            }
        }
    }

    fun updateUiState() {
        val screenState = LayoutLeaderboardScreenState(
            LeaderboardDateRangeFilterState(dateRangeFilter),
            LeaderboardPlayerFilterState(playerFilter),
            listState,
            if (!accountHandler.isLoggedIn()) {
                // The banner is built only for signed-out users. Its second argument depends on
                // whether the current account has logged in with the app, and a missing account
                // counts as not having done so.
                ProTourBannerState(2131887851, if (accountHandler.getCurrentAccount()?.hasLoggedInWithApp() == true) 2131888324 else 2131888323)
            } else {
                null
            },
            accountHandler.isPro()
        )
        // The sheet state goes along with every post, so a refresh while the sheet is open keeps
        // it showing.
        uiState.postValue(ContentState(screenState, accountRequiredState = bottomSheetState))
    }

    fun onDateTypeSelected(type: LeaderboardDateRangeFilterState.Type) {
        dateRangeFilter = type
        refreshData()
    }

    fun onPlayerTypeSelected(type: LeaderboardPlayerFilterState.Type) {
        // A non-pro user who picks CARDMATES gets the sheet instead. playerFilter stays as it was
        // and no fetch starts.
        if (type == LeaderboardPlayerFilterState.Type.CARDMATES && !accountHandler.isProAccount()) {
            bottomSheetState = accountRequiredSheetState(
                contextWrapper.context,
                AccountRequiredBottomSheetState.Type.FRIENDS,
                MixpanelEventSource.LEADERBOARD_FRIENDS_FILTER
            )
            updateUiState()
        } else {
            playerFilter = type
            refreshData()
        }
    }

    /**
     * These handlers only emit events, and whoever collects eventBus acts on them.
     */
    fun onProBannerClicked() {
        eventBus.send(ProBannerClicked())
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) {
        eventBus.send(ToCreateAccount(source))
    }

    fun onLogInClicked(source: MixpanelEventSource) {
        eventBus.send(ToLogIn(source))
    }

    /**
     * Clearing the state and posting again removes the sheet while the filters and the list stay
     * as they are.
     */
    fun onAccountRequiredBottomSheetDismissed() {
        bottomSheetState = null
        updateUiState()
    }

    /** The entry's players by name and its total; the current account's entries are marked as its own. */
    private fun topScoreRow(position: String, entry: ParseScorecardEntry): LeaderboardEntryRowState {
        // Read once per row. An entry is marked as the user's if any of its users has this id,
        // while its players only add names to the row.
        val currentUserId = accountHandler.getUserId()
        return LeaderboardEntryRowState(
            position,
            PlayerIdentity(null),
            (entry.users.map { it.name } + entry.players.map { it.name }).joinToString(", "),
            null,
            entry.totalScore.toString(),
            null,
            entry.users.any { it.objectId == currentUserId },
        )
    }
}
