package com.fenvilin.android.screens.leaderboard.records

import analytics.MixpanelAnalytics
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
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import context.ContextWrapper
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheets.buildAccountRequiredBottomSheetState
import state.AccountRequiredState
import screen.state.LoadingState
import screen.state.PlayersUiState

class RecordsLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    mixpanelAnalytics: MixpanelAnalytics,
    private val leaderboardsRepository: LeaderboardsRepository,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    /**
     * The route arguments set the starting record type, player filter and analytics source. They
     * are decoded from the saved state.
     */
    private val composeScreens = savedStateHandle.toRoute<ComposeScreens.Leaderboard.Records>()

    val uiState = MutableLiveData<PlayersUiState>(LoadingState)

    val events = EventChannel()

    private var bottomSheetState: AccountRequiredBottomSheetState? = null

    private var recordType = composeScreens.recordType
    private var playerFilterType = composeScreens.playerFilterType
    private var listState: LeaderboardListState = LeaderboardListState.Loading

    init {
        val analyticsSource = composeScreens.analyticsSource
        // uiState already holds LoadingState from construction. This call builds the full state
        // and starts the first load.
        refreshData()
        mixpanelAnalytics.trackViewAccountLeaderboard(analyticsSource)
    }

    fun onRecordTypeSelected(type: RecordTypeFilterState.Type) {
        recordType = type
        refreshData()
    }

    fun onPlayerTypeSelected(type: LeaderboardPlayerFilterState.Type) {
        // The friends filter needs an account; ask for one instead of switching
        if (type == LeaderboardPlayerFilterState.Type.CARDMATES && !accountHandler.hasAccount()) {
            // playerFilterType is left unchanged, so the filter keeps its previous value while the
            // sheet is shown. The sheet stays in the state until it is dismissed.
            bottomSheetState = buildAccountRequiredBottomSheetState(
                contextWrapper.context,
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
        val source = MixpanelEventSource.ABOUT
        events.trySend(ToAbout())
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) {
        events.trySend(ToCreateAccount(source))
    }

    fun onLogInClicked(source: MixpanelEventSource) {
        events.trySend(ToLogIn(source))
    }

    fun onAccountRequiredBottomSheetDismissed() {
        // Clearing the sheet and emitting again removes it from the screen. The filter selection
        // is not touched.
        bottomSheetState = null
        updateUiState()
    }

    fun refreshData() {
        // Loading is set and emitted on the calling thread before the IO launch, because
        // LiveData.value may only be assigned on the main thread.
        listState = LeaderboardListState.Loading
        updateUiState()
        viewModelScope.launch(Dispatchers.IO) {
            leaderboardsRepository.getLongestThrowsLeaderboard()
        }
    }

    /**
     * This rebuilds the whole state from the fields. Every mutator must call it after changing
     * one, or the screen keeps stale values.
     */
    private fun updateUiState() {
        val accountRequiredBottomSheetState = bottomSheetState
        uiState.value = AccountRequiredState(
            contentState = RecordsLeaderboardScreenState(
                recordTypeFilterState = RecordTypeFilterState(
                    type = recordType
                ),
                playerFilterState = LeaderboardPlayerFilterState(
                    type = playerFilterType
                ),
                selectedRecordText = contextWrapper.context.getString(
                    when (recordType) {
                        // The when is exhaustive over the enum, so a new record type will not
                        // compile until it is given a label here.
                        RecordTypeFilterState.Type.LONGEST_THROW -> R.string.LONGEST_THROW
                        RecordTypeFilterState.Type.HOLE_IN_ONE -> R.string.SCORING_RECORDS_HOLE_IN_ONE
                        RecordTypeFilterState.Type.MOST_BIRDIES -> R.string.MOST_BIRDIES_ROUND
                    }
                ),
                leaderboardListState = listState,
                renleTraBannerState = if (accountHandler.isProAccount().not()) {
                    // The banner is shown only to non-pro accounts. Its trailing text depends on
                    // whether the user is logged in.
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
                isTrialAccount = accountHandler.isTrialActive(),
            ),
            accountRequiredBottomSheetState = accountRequiredBottomSheetState
        )
    }
}
