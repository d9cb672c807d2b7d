/*
 * Drives the notifications screen for the community feed. On creation it starts loading the feed
 * on the IO dispatcher, and loadFeed posts a Paging flow to pagedFeed. emitUiState reads the
 * private flags, the dialog and banner fields, the selected ids and the account's community access
 * flag at the moment it runs. It turns them into a ContentState for screenState and a header item
 * for bannerState. Any code that changes those fields must call emitUiState afterwards, as
 * showError does, and postValue lets these calls come from background threads.
 */
package com.fenvilin.android.screens.notifications

import app.banner.notificationBanner
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import app.feed.factory.CommunityApi
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.discs.list.DiscListItem
import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import notifications.NotificationsDropdownMenuState
import notifications.NotificationsScreenState
import notifications.ScorecardDestination
import notifications.ScorecardRoute
import notifications.SelectNotificationsAction
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import app.util.time.RelativeTimeFormatter

class NotificationsViewModel(
    private val accountHandler: AccountHandler,
    private val communityApi: CommunityApi,
    private val contextWrapper: ResourceStringProvider,
    private val scorecardRepository: ScorecardRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val dateHandler: RelativeTimeFormatter,
) : ViewModel() {
    /**
     * These six fields are read only inside emitUiState, which copies them into the posted state,
     * so a change to any of them stays invisible until emitUiState runs again.
     */
    private var hasPendingSelection: Boolean = false
    private var showEmptyState: Boolean = false
    private var isSelectionMode: Boolean = false
    private var notificationsPage: YesNoDialogState? = null
    private var filter: OkayDialogState? = null
    private var errorMessage: LocalNotificationBannerState? = null

    /**
     * Starts as Loading and stays so until the first emitUiState call replaces it with a
     * ContentState.
     */
    private val screenState = MutableLiveData<Any>(Loading)
    private val bannerState = MutableLiveData<DiscListItem>()
    private val events = Channel<Any>(Channel.BUFFERED)
    val pagedFeed = MutableLiveData<Any>()

    private var isFirstLoad = true
    /**
     * LinkedHashSet keeps the ids in insertion order and drops duplicates, so selecting the same
     * id twice leaves the header count unchanged.
     */
    val selectedNotificationIds = LinkedHashSet<String>()

    init {
        // loadFeed only posts values, so it can run on the IO dispatcher without touching the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadFeed()
        }
    }

    /**
     * Looks up the local scorecard id for the destination's uuid and wraps it in a personalization
     * route, returning null when the repository finds no match so the caller has nowhere to
     * navigate.
     */
    private suspend fun scorecardNavigation(
        destination: ScorecardDestination,
    ): ScorecardRoute? {
        val scorecardId = scorecardRepository.getScorecardIdByUuid(destination.scorecardId)
        return if (scorecardId != null) {
            val composeScreen = ComposeScreens.Scorecard.Personalization(
                scorecardId = scorecardId,
                courseLayoutId = null,
                isFromScorecard = false
            )

            ScorecardRoute(composeScreen)
        } else {
            null
        }
    }

    private fun showError() {
        // The banner text is resolved from resources when the error happens, and emitUiState then
        // publishes it with the rest of the screen state.
        val errorStr = contextWrapper.context.getString(R.string.api_error_with_retry)
        errorMessage = notificationBanner(errorStr, Type.ERROR)
        emitUiState()
    }

    fun loadFeed() {
        // The cast throws if communityApi is any other CommunityApi implementation, so this class
        // relies on getting a CommunityApiImpl.
        val api = communityApi as CommunityApiImpl
        // Each page holds 20 items, and Pager calls the lambda for a fresh paging source whenever
        // it needs one, for example after an invalidation.
        pagedFeed.postValue(Pager(PagingConfig(20)) { CommunityListPagingSource.forNotifications(api) }.flow)
    }

    fun emitUiState() {
        val filterData = filter
        val notificationPageData = notificationsPage
        val errorDialogData = errorMessage
        val hasPendingSelectionData = hasPendingSelection
        val showEmptyStateData = showEmptyState
        val accessFlag = accountHandler.getCommunityAccessFlag()
        // Only OPTED_IN counts as community access; every other flag value yields isCommunity =
        // false.
        val showNotificationsData = accessFlag == CommunityAccessFlag.OPTED_IN
        val notificationIdsSelectedForDeletion = selectedNotificationIds

        val contextMenuItems = listOf(
            DropDownMenuItem(
                icon = R.drawable.ic_ellipsis_circle,
                label = R.string.notifications_dropdown_select,
                dividerAfter = null,
                action = SelectNotificationsAction
            )
        )

        val screenStateData = ContentState(
            content = NotificationsScreenState(
                showPullToRefresh = hasPendingSelectionData,
                dropdownMenuState = NotificationsDropdownMenuState(
                    menuState = DropDownMenuState(
                        isExpanded = showEmptyStateData,
                        items = contextMenuItems
                    ),
                ),
                isCommunity = showNotificationsData,
                notificationIdsSelectedForDeletion = notificationIdsSelectedForDeletion,
            ),
            localNotificationBanner = errorDialogData,
            okayDialogState = filterData,
            yesNoDialogState = notificationPageData,
        )
        screenState.postValue(screenStateData)

        // In selection mode with 3 ids selected, the size is passed both as the plural quantity
        // and as the format argument, so the header shows the plural form with 3 filled in;
        // outside selection mode it shows the fixed header string.
        val text = if (isSelectionMode) {
            contextWrapper.context.resources.getQuantityString(
                R.plurals.scorecards_selected_count,
                selectedNotificationIds.size,
                selectedNotificationIds.size
            )
        } else {
            contextWrapper.context.getString(R.string.notifications_bar_header)
        }

        val bannerStateData = DiscListItem(
            text,
            isSelectionMode
        )

        // bannerState gets its own value separate from screenState, so the header and the content
        // are observed independently.
        bannerState.postValue(bannerStateData)
    }
}
