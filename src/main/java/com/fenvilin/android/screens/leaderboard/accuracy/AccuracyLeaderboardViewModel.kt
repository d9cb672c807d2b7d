/*
 * Fetches the accuracy leaderboard for the current date, player and accuracy-range filters and
 * publishes it as a ScreenState through LiveData. refreshData posts a loading state, fetches on
 * the IO dispatcher, maps scorecards to ranked rows and posts again; updateUiState builds each
 * snapshot from the private fields they share. Construction starts the first fetch and tracks a
 * screen view.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import analytics.AnalyticsScreens
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banners.UpgradeBanner
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.accuracy.ParseAccuracyScorecard
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository
import com.fenvilin.android.ui.banners.UpgradeBannerState
import com.fenvilin.android.ui.leaderboards.LeaderboardAccuracyRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import context.ContextWrapper
import dates.DateFormatter
import events.EventChannel
import images.ThumbnailImageUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leaderboards.AccuracyRangeFilterItem
import leaderboards.DateRangeFilterItem
import leaderboards.LeaderboardListState
import leaderboards.LeaderboardListStatus
import leaderboards.LeaderboardRow
import leaderboards.PlayerFilterItem
import paging.PagingCursor
import screen.ScreenState
import state.LeaderboardUiState
import tracking.trackScreen

/**
 * mixpanelAnalytics must really be a MixpanelAnalytics instance, because init casts it and the
 * cast throws ClassCastException for any other AnalyticsTracker.
 */
class AccuracyLeaderboardViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val leaderboardsRepository: LeaderboardsRepository,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ContextWrapper
) : ViewModel() {
    /**
     * postValue works from the IO coroutine; if several posts pile up before the main thread runs,
     * observers get only the latest.
     */
    val uiState = MutableLiveData<ScreenState<LeaderboardUiState>>()
    val events = EventChannel<LeaderboardEvent>()

    /**
     * Read on every updateUiState call as the ad space, so a new value appears only with the next
     * posted state.
     */
    var upgradeBannerAd: PagingCursor<*>? = null
    private var dateFilter = LeaderboardDateRangeFilterState.Type.DAY
    private var playerFilter = LeaderboardPlayerFilterState.Type.EVERYONE
    private var accuracyRangeFilter = LeaderboardAccuracyRangeFilterState.Type.ALL
    /**
     * Written by refreshData from the IO coroutine and read by updateUiState; starting as LOADING
     * makes the first snapshot show a loading list.
     */
    private var listState: LeaderboardListState = LeaderboardListStatus.LOADING

    init {
        refreshData()
        (mixpanelAnalytics as MixpanelAnalytics).trackScreen(AnalyticsScreens.ACCURACY_LEADERBOARD)
    }

    private fun refreshData() {
        listState = LeaderboardListStatus.LOADING
        updateUiState()
        viewModelScope.launch(Dispatchers.IO) {
            val response = leaderboardsRepository.fetchAccuracyLeaderboard(
                dateFilters = dateFilter,
                playerFilters = playerFilter,
                accuracyRangeFilter = accuracyRangeFilter
            )
            // Each scorecard becomes a row whose score text and ranking element both come from the
            // "totalPoints" field; a null username shows as empty text and relativeScore stays
            // null.
            listState = LeaderboardListState.mapResponse(
                response = response,
                data = { rank, item: ParseAccuracyScorecard ->
                    LeaderboardRow(
                        rank = rank,
                        imageUrl = ThumbnailImageUrl(item.thumbnailImage2),
                        userName = item.username.orEmpty(),
                        date = DateFormatter.format(item.startDate2),
                        score = item.getInt("totalPoints").toString(),
                        relativeScore = null
                    )
                },
                rankingElement = { item: ParseAccuracyScorecard ->
                    item.getInt("totalPoints")
                }
            )
            updateUiState()
        }
    }

    private fun updateUiState() {
        val dateRangeFilter = DateRangeFilterItem(dateFilter)
        // Its initializer reads the playerFilter field, as the local is not yet in scope; below,
        // the name means the item, likewise for accuracyRangeFilter.
        val playerFilter = PlayerFilterItem(playerFilter)
        val accuracyRangeFilter = AccuracyRangeFilterItem(accuracyRangeFilter)
        // Pro accounts get no banner; non-pro trial accounts get the trial message, other non-pro
        // accounts the no-trial one.
        val upgradeBanner = if (!accountHandler.isPro) {
            val type = UpgradeBannerState.Type.LEADERBOARD
            if (!accountHandler.isPro && accountHandler.isTrial) {
                UpgradeBanner(type, R.string.profile_upgrade_to_pro_banner_trial_message)
            } else if (!accountHandler.isPro) {
                UpgradeBanner(type, R.string.profile_upgrade_to_pro_banner_no_trial_message)
            } else {
                null
            }
        } else null
        val newUiState = LeaderboardUiState(
            dateRangeFilterItem = dateRangeFilter,
            playerFilterItem = playerFilter,
            accuracyRangeFilterItem = accuracyRangeFilter,
            listState = listState,
            upgradeBannerState = upgradeBanner,
        )
        uiState.postValue(
            ScreenState(
                data = newUiState,
                adSpace = upgradeBannerAd
            )
        )
    }
}
