/*
 * Keeps the longest-throws leaderboard's filter choices, row list and account-required sheet in
 * fields, and rebuilds them into one ContentState on uiState whenever any of them changes. Filter
 * handlers update a field and call refreshData, which shows a loading list at once and fetches on
 * the IO dispatcher. refreshDataAsync maps the response into rows and, back on the main thread,
 * applies them only if the filters still match the ones it requested. Navigation requests go out
 * through eventChannel as one-off actions, not through uiState.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import accountrequired.accountRequiredSheetState as createAccountRequiredSheetState
import analytics.LongestThrowsLeaderboardViewed
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.ResourceStringProvider
import banners.ProTourBannerState
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import leaderboard.longestthrows.LeaderboardAction
import leaderboard.longestthrows.LongestThrowsLeaderboardScreenState
import leaderboard.longestthrows.ToCreateAccount
import leaderboard.longestthrows.ToLogIn
import leaderboard.longestthrows.ToUpgrade
import accountrequired.AccountRequiredState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import tracking.trackEventWithoutProperties
import app.date.DateFormatter
import app.stores.filters.SharedUtils
import app.ui.state.PlayerIdentity
import com.fenvilin.android.R
import com.fenvilin.android.data.disc.throwss.ParseRalteRen
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import leaderboard.ui.LeaderboardEntryRowState
import leaderboard.ui.mapResponse
import kotlin.math.roundToInt

/**
 * mixpanelAnalytics is not stored; it is used only once, in init, to record the screen view.
 */
class LongestThrowsLeaderboardViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val leaderboardsRepository: LeaderboardsRepository,
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Holds no value until buildUiState first runs, which happens only after the first fetch
     * returns, because init does not build a state itself.
     */
    val uiState = MutableLiveData<ScreenState>()

    internal val eventChannel = EventChannel<LeaderboardAction>()

    /**
     * Stays Loading until a fetch result for the current filters is mapped and assigned.
     */
    private var listState: LeaderboardListState = LeaderboardListState.Loading

    private var dateFilterType: LeaderboardDateRangeFilterState.Type = LeaderboardDateRangeFilterState.Type.DAY
    private var playerFilterType: LeaderboardPlayerFilterState.Type = LeaderboardPlayerFilterState.Type.EVERYONE
    /**
     * Set to true for the length of a fetch; only loadInitialData reads it.
     */
    private var isLoading = false

    /**
     * Null means no sheet is shown; set when cardmates is chosen without an active subscription,
     * and cleared on dismiss.
     */
    private var accountRequiredSheetState: AccountRequiredState? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadInitialData()
        }
        // Runs once per ViewModel instance, so the view is recorded once even if the screen
        // refreshes many times.
        trackEventWithoutProperties(mixpanelAnalytics as MixpanelAnalytics, LongestThrowsLeaderboardViewed)
    }

    fun refreshData() {
        listState = LeaderboardListState.Loading
        // The previous rows are replaced by the loading list before the new request starts.
        buildUiState()
        viewModelScope.launch(Dispatchers.IO) {
            refreshDataAsync()
        }
    }

    /**
     * Rebuilds the whole state from the fields each time, so it must run on the main thread:
     * LiveData's value setter throws on other threads.
     */
    fun buildUiState() {
        val data = LongestThrowsLeaderboardScreenState(
            leaderboardDateRangeFilterState = LeaderboardDateRangeFilterState(dateFilterType),
            playerFilterState = LeaderboardPlayerFilterState(playerFilterType),
            listState = listState,
            // Pro accounts don't get the upgrade banner
            genericProBannerState = if (accountHandler.isProAccount()) {
                null
            } else {
                ProTourBannerState(
                    2131887851,
                    if (accountHandler.isLoggedIn()) {
                        2131888324
                    } else {
                        2131888323
                    },
                )
            },
            showTrialHighlight = accountHandler.isTrialActive()
        )
        // The sheet state travels with the content so the screen can show it over the list without
        // touching the filters.
        uiState.value = ContentState(
            content = data,
            accountRequiredState = accountRequiredSheetState,
        )
    }

    fun onDateTypeSelected(type: LeaderboardDateRangeFilterState.Type) {
        // There is no equality check, so picking the already selected date range fetches again.
        dateFilterType = type
        refreshData()
    }

    fun onPlayerTypeSelected(type: LeaderboardPlayerFilterState.Type) {
        // The cardmates filter shows the account-required sheet instead of filtering
        if (type == LeaderboardPlayerFilterState.Type.CARDMATES && !accountHandler.hasActiveSubscription()) {
            accountRequiredSheetState = createAccountRequiredSheetState(
                contextWrapper.context,
                AccountRequiredBottomSheetState.Type.FRIENDS,
                MixpanelEventSource.LEADERBOARD_FRIENDS_FILTER,
            )
            buildUiState()
        } else {
            playerFilterType = type
            refreshData()
        }
    }

    fun onUpgradeBannerClicked() {
        val source = MixpanelEventSource.ABOUT
        // ToUpgrade is sent without any source.
        eventChannel.send(ToUpgrade())
    }

    fun onAccountRequiredBottomSheetDismissed() {
        accountRequiredSheetState = null
        buildUiState()
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) {
        eventChannel.send(ToCreateAccount(source))
    }

    fun onLogInClicked(source: MixpanelEventSource) {
        eventChannel.send(ToLogIn(source))
    }

    private suspend fun loadInitialData() {
        // Skips the fetch only if one is already marked in flight; refreshData does not make this
        // check.
        if (isLoading) return
        refreshDataAsync()
    }

    private suspend fun refreshDataAsync() {
        isLoading = true
        // The filters are read on the main thread, where the handlers write them; this snapshot
        // drives both the request and the staleness check below.
        val (dateType, playerType) = withContext(Dispatchers.Main) { dateFilterType to playerFilterType }
        val response = leaderboardsRepository.getLongestThrowsLeaderboard(dateType, playerType)
        val isMetric = dataStoreRepository.getShouldUseMetricSystem()
        // The cloud function answers with the throws themselves, longest first; equal distances share a position.
        @Suppress("UNCHECKED_CAST")
        val newListState = mapResponse(response as ParseCloudResponse<List<ParseRalteRen>>, { position, ralteRen ->
            longestThrowRow(position, ralteRen, isMetric)
        }, { it.getDouble("distance") })
        // Cleared before the switch to Main, so it is already false even if the result is then
        // dropped as stale.
        isLoading = false
        withContext(Dispatchers.Main) {
            // A response for filters that are no longer selected is dropped.
            if (dateType == dateFilterType && playerType == playerFilterType) {
                listState = newListState
                buildUiState()
            }
        }
    }

    /** The thrower, the disc and date under the name, and the distance (stored in feet) in the player's unit. */
    private fun longestThrowRow(position: String, ralteRen: ParseRalteRen, isMetric: Boolean): LeaderboardEntryRowState {
        val context = contextWrapper.context
        // Dividing feet by 3.28084 gives meters, so 328.084 stored feet becomes 100.0 before
        // convertDistance applies the unit flag; the result is rounded to a whole number.
        val distance = SharedUtils.convertDistance(ralteRen.getDouble("distance") / 3.28084, isMetric).roundToInt()
        // The unit label follows the same isMetric flag as the number.
        val unit = context.getString(if (isMetric) R.string.all_meters else R.string.distance_feet_short)
        // A missing disc name still leaves the " | " separator before the date, and a missing
        // throw type gives a null label.
        return LeaderboardEntryRowState(
            position,
            PlayerIdentity(ralteRen.thumbnailImage),
            ralteRen.username ?: "",
            (ralteRen.discName ?: "") + " | " + DateFormatter.formatShortDate(ralteRen.throwDate),
            "$distance $unit",
            ralteRen.throwType?.let { context.getString(RalteRen.ThrowType.Companion.fromParseName(it).titleRes) },
            ralteRen.username == accountHandler.getCurrentAccount()?.username,
        )
    }
}
