/*
 * Keeps the records leaderboard's filter choices, loads the matching list from the repository and
 * publishes a fully rebuilt screen state through uiState after every change. The starting filters
 * come from the navigation route in the saved state. Each refresh sets the list back to Loading,
 * cancels the previous load and starts a new one on the IO dispatcher, then applies the result on
 * the main thread. Log in, create account and upgrade actions are sent as events on the channel,
 * not kept as state. The account-required sheet lives in a private field and is republished with
 * every update.
 */
package com.fenvilin.android.screens.leaderboard.records

import accountleaderboard.AccountLeaderboardCreateAccount
import accountleaderboard.AccountLeaderboardLogIn
import accountleaderboard.AccountLeaderboardUpgrade
import app.analytics.AnalyticsTracker
import app.analytics.ViewAccountLeaderboard
import app.records.ui.RecordsLeaderboardScreenState
import app.resources2.ResourceStringProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import banners.ProTourBannerState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import accountrequired.accountRequiredSheetState
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import leaderboard.ui.LeaderboardEntryRowState
import leaderboard.ui.mapResponse

class RecordsLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    mixpanelAnalytics: AnalyticsTracker,
    private val leaderboardsRepository: LeaderboardsRepository,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * The route decoded from saved state supplies the initial record type, player filter and
     * analytics source.
     */
    private val composeScreens = savedStateHandle.toRoute<ComposeScreens.Leaderboard.Records>()

    val uiState = MutableLiveData<ScreenState>(ScreenState.Loading)

    /** The account-required sheet, shown while set. */
    val accountRequiredBottomSheetState = MutableLiveData<AccountRequiredBottomSheetState?>()

    val events = EventChannel<Any>()

    /**
     * Set when a logged-out user picks the friends filter and cleared on dismiss. Each update
     * copies it into the LiveData and into the content state.
     */
    private var bottomSheetState: AccountRequiredBottomSheetState? = null

    private var recordType = composeScreens.recordType
    private var playerFilterType = composeScreens.playerFilterType
    private var listState: LeaderboardListState = LeaderboardListState.Loading
    /**
     * Kept so that a later filter change can cancel a load started for older filters.
     */
    private var loadJob: Job? = null

    init {
        val analyticsSource = composeScreens.analyticsSource
        // This runs after the field initializers above, which it depends on. It replaces the
        // initial Loading screen state with content whose list is still Loading.
        refreshData()
        mixpanelAnalytics.trackEvent(ViewAccountLeaderboard, "Source" to analyticsSource.value)
    }

    /**
     * There is no check for an unchanged type, so picking the current type again reloads the list.
     */
    fun onRecordTypeSelected(type: RecordTypeFilterState.Type) {
        recordType = type
        refreshData()
    }

    fun onPlayerTypeSelected(type: LeaderboardPlayerFilterState.Type) {
        // The friends filter needs an account; ask for one instead of switching
        if (type == LeaderboardPlayerFilterState.Type.CARDMATES && !accountHandler.isLoggedIn()) {
            // playerFilterType is not changed here, so the previous filter stays selected while
            // the sheet asks for an account.
            bottomSheetState = AccountRequiredBottomSheetState(
                AccountRequiredBottomSheetState.Type.FRIENDS,
                MixpanelEventSource.LEADERBOARD_FRIENDS_FILTER
            )
            updateUiState()
        } else {
            playerFilterType = type
            refreshData()
        }
    }

    fun upUpgradeBannerClicked() {
        events.trySend(AccountLeaderboardUpgrade)
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) {
        events.trySend(AccountLeaderboardCreateAccount(source))
    }

    fun onLogInClicked(source: MixpanelEventSource) {
        events.trySend(AccountLeaderboardLogIn(source))
    }

    /**
     * Republishing clears the sheet from both the LiveData and the content state's
     * accountRequiredState.
     */
    fun onAccountRequiredBottomSheetDismissed() {
        bottomSheetState = null
        updateUiState()
    }

    fun refreshData() {
        // The Loading list is published before the old job is cancelled and the new one started,
        // so the screen never shows the old rows under the new filters.
        listState = LeaderboardListState.Loading
        updateUiState()
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The filters are read when the coroutine runs, not when refreshData was called.
            val response = leaderboardsRepository.getPlayerRecordsLeaderboard(recordType, playerFilterType)
            // The cloud function answers with one row per account, the highest value first.
            @Suppress("UNCHECKED_CAST")
            val rows = mapResponse(response as ParseCloudResponse<List<Map<String, Any?>>>, ::recordRow) { it["value"] as? Number }
            // LiveData.value may only be set on the main thread, so the result is applied there.
            withContext(Dispatchers.Main) {
                listState = rows
                updateUiState()
            }
        }
    }

    /** The account's name and its record; the current account's row is marked as its own. */
    private fun recordRow(position: String, row: Map<String, Any?>) = LeaderboardEntryRowState(
        position,
        PlayerIdentity(row["thumbnailImage"] as? String),
        (row["name"] ?: row["username"] ?: "").toString(),
        null,
        row["value"].toString(),
        null,
        row["userId"] == accountHandler.getUserId(),
    )

    /**
     * The whole screen state is rebuilt from the fields on every call, which must run on the main
     * thread. The sheet's accountRequiredState is built only when bottomSheetState is set.
     */
    private fun updateUiState() {
        accountRequiredBottomSheetState.value = bottomSheetState
        uiState.value = ContentState(
            content = RecordsLeaderboardScreenState(
                typeFilterState = RecordTypeFilterState(
                    selectedType = recordType
                ),
                playerFilterState = LeaderboardPlayerFilterState(
                    selectedType = playerFilterType
                ),
                typeLabel = contextWrapper.context.getString(
                    when (recordType) {
                        // The when has no else branch, so adding a record type fails to compile
                        // until it is given a label here.
                        RecordTypeFilterState.Type.COURSES -> R.string.courses
                        RecordTypeFilterState.Type.ROUNDS -> R.string.rounds_header
                        RecordTypeFilterState.Type.LONGEST_THROW -> R.string.LONGEST_THROW
                        RecordTypeFilterState.Type.HOLE_IN_ONE -> R.string.SCORING_RECORDS_HOLE_IN_ONE
                        RecordTypeFilterState.Type.MOST_BIRDIES -> R.string.MOST_BIRDIES_ROUND
                    }
                ),
                listState = listState,
                genericProBannerState = if (accountHandler.isProAccount().not()) {
                    // Only non-pro accounts get the banner. Its trailing hook text differs for
                    // logged-in and logged-out users.
                    ProTourBannerState(
                        bodyTextResId = R.string.PRO_TOUR,
                        trailingTextResId = if (accountHandler.isLoggedIn()) {
                            R.string.LEADERBOARD_LOGGED_IN_PRO_HOOK
                        } else {
                            R.string.LEADERBOARD_LOGGED_OUT_PRO_HOOK
                        }
                    )
                } else {
                    null
                },
                showTrialHighlight = accountHandler.isTrialActive(),
            ),
            accountRequiredState = bottomSheetState?.let { accountRequiredSheetState(contextWrapper.context, it.type, it.analyticsSource) },
        )
    }
}
