/*
 * Loads the putting leaderboard for the current date, player and circle filters and publishes it
 * as one ContentState in LiveData, together with the filter items and an optional upgrade banner.
 * Creating the view model starts the first load and records a screen-view event. refreshData first
 * posts a Loading list, then fetches on a background coroutine, maps each scorecard to a ranked
 * row and posts again. updateUiState is the only writer of uiState and rebuilds the whole content
 * from the fields on every call.
 */
package com.fenvilin.android.screens.leaderboard.putting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banners.UpgradeBanner
import channels.EventChannel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository
import com.fenvilin.android.ui.banners.UpgradeBannerState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPuttingCircleFilterState
import dates.DateFormatter
import events.AnalyticsTracker
import events.PuttingLeaderboardViewedEvent
import images.ThumbnailImageUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leaderboards.CircleSection
import leaderboards.DateRangeFilterItem
import leaderboards.LeaderboardListStatus
import leaderboards.LeaderboardRow
import leaderboards.PlayerFilterItem
import models.LeaderboardContent
import paging.PagingCursor
import tracking.trackScreen
import uistate.ContentState
import wrappers.ContextWrapper

class PuttingLeaderboardViewModel(
  mixpanelAnalytics: AnalyticsTracker,
  private val leaderboardsRepository: LeaderboardsRepository,
  private val accountHandler: AccountHandler,
  private val contextWrapper: ContextWrapper,
) : ViewModel() {

  /**
   * Holds the initial empty state until the first updateUiState call replaces it.
   */
  private val uiState = MutableLiveData<ContentState>(ContentState.EmptyState.Initial)
  private val eventChannel = EventChannel()
  private var cachedResult: PagingCursor? = null
  /**
   * Defaults for the three filters: one day, everyone and all circles. Every fetch and every
   * rendered filter item reads these fields.
   */
  private var dateRangeFilter = LeaderboardDateRangeFilterState.Type.DAY
  private var playerFilter = LeaderboardPlayerFilterState.Type.EVERYONE
  private var circleFilter = LeaderboardPuttingCircleFilterState.Type.ALL
  private var listState: LeaderboardListStatus = LeaderboardListStatus.Loading

  /**
   * The first fetch starts as soon as the view model is created, before any screen asks for data.
   */
  init {
    refreshData()
    (mixpanelAnalytics as MixpanelAnalytics).trackScreen(PuttingLeaderboardViewedEvent)
  }

  fun refreshData() {
    listState = LeaderboardListStatus.Loading
    updateUiState()

    // The fetch and the row mapping run on Dispatchers.Default. Calling updateUiState from here
    // works because it publishes with postValue.
    viewModelScope.launch(Dispatchers.Default) {
      val result = leaderboardsRepository.fetchPuttingLeaderboard(
        dateRangeFilter = dateRangeFilter,
        puttingPlayerFilterState = playerFilter,
        puttingCircleFilterState = circleFilter,
      )

      // The row's score text and originalScore both come from getMadeForZone for the same
      // circleFilter. For example, a value of 7 is shown as "7" and is passed on as 7.
      listState = LeaderboardListStatus.map(
        networkResult = result,
        mapRow = { overallRank, scorecard ->
          LeaderboardRow(
            rank = overallRank,
            imageUrl = ThumbnailImageUrl(scorecard.thumbnailImage),
            username = scorecard.username.orEmpty(),
            date = DateFormatter.format(scorecard.startDate),
            score = scorecard.getMadeForZone(circleFilter).toString(),
            null,
          )
        },
        originalScore = { scorecard ->
          scorecard.getMadeForZone(circleFilter)
        },
      )

      updateUiState()
    }
  }

  private fun updateUiState() {
    // Reads each field once, so the content built below uses one consistent value even if the
    // background coroutine reassigns listState meanwhile.
    val dateRangeFilter = this.dateRangeFilter
    val playerFilter = this.playerFilter
    val circleFilter = this.circleFilter
    val listState = this.listState

    val dateRangeFilterItem = DateRangeFilterItem(dateRangeFilter)
    val playerFilterItem = PlayerFilterItem(playerFilter)
    val circleSection = CircleSection(circleFilter)

    // The upgrade banner is only shown to accounts without Pro
    val upgradeBannerState = if (!accountHandler.isPro()) {
      // Accounts that can start a trial get the trial message. Other accounts without Pro get the
      // no-trial message. Pro accounts get no banner.
      when {
        !accountHandler.isPro() && accountHandler.canStartTrial() -> UpgradeBanner(
          type = UpgradeBannerState.Type.LEADERBOARD,
          text = R.string.profile_upgrade_to_pro_banner_trial_message,
        )

        !accountHandler.isPro() -> UpgradeBanner(
          type = UpgradeBannerState.Type.LEADERBOARD,
          text = R.string.profile_upgrade_to_pro_banner_no_trial_message,
        )

        else -> null
      }
    } else {
      null
    }

    val mainModel = LeaderboardContent(
      dateRangeFilterItem = dateRangeFilterItem,
      playerFilterItem = playerFilterItem,
      circleSection = circleSection,
      listState = listState,
      upgradeBannerState = upgradeBannerState
    )

    // postValue works from both the main thread and the Default coroutine. LiveData may merge
    // values posted close together, so observers can receive only the latest one.
    uiState.postValue(
      ContentState.Standard(
        content = mainModel,
        cachedResult = cachedResult,
      )
    )
  }

}
