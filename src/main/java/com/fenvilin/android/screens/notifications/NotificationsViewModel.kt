package com.fenvilin.android.screens.notifications

import alerts.createBanner
import app.analytics.AnalyticsTracker
import androidx.paging.n_2
import banners.NotificationBannerModel
import channelkit.createChannel
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.CommunityApiClient
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import app.feed.factory.CommunityApi
import community.CommunityPagingSourceFactory
import coroutines.AppDispatchers
import coroutines.launchTask
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.discs.list.DiscListItem
import dropdown.DropDownItem
import app.dropdown.DropDownMenuState
import feedpaging.FeedPageConfig
import lifecycle.BaseViewModel
import lifecycle.MutableStateHolder
import lifecycle.ViewModelScopes
import notifications.NotificationsDropdownMenuState
import notifications.NotificationsScreenState
import notifications.ScorecardDestination
import notifications.ScorecardRoute
import notifications.SelectNotificationsAction
import app.resources2.ResourceStringProvider
import screen.state.ContentScreenData
import screen.state.LoadingState
import app.util.time.RelativeTimeFormatter

/**
 * Owns the notifications screen state, the header banner and the paged feed, plus the selection
 * and dialog fields that emitUiState folds into that state.
 */
class NotificationsViewModel(
    private val accountHandler: AccountHandler,
    private val communityApi: CommunityApi,
    private val contextWrapper: ResourceStringProvider,
    private val scorecardRepository: ScorecardRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val dateHandler: RelativeTimeFormatter,
) : BaseViewModel() {
    private var hasPendingSelection: Boolean = false
    private var showEmptyState: Boolean = false
    private var isSelectionMode: Boolean = false
    private var notificationsPage: YesNoDialogState? = null
    private var filter: OkayDialogState? = null
    private var errorMessage: NotificationBannerModel? = null

    private val screenState = MutableStateHolder<Any>(LoadingState)
    private val bannerState = MutableStateHolder<DiscListItem>()
    private val events = createChannel<Any>(-2)
    private val pagedFeed = MutableStateHolder<Any>()

    private var isFirstLoad = true
    /**
     * Insertion-ordered, so selected ids keep the order they were picked in; its size drives the
     * count in the selection header.
     */
    private val selectedNotificationIds = LinkedHashSet<String>()

    /**
     * The feed starts loading on the io dispatcher as soon as the view model is created, without
     * waiting for the screen.
     */
    init {
        ViewModelScopes.scopeOf(this).launchTask(AppDispatchers.io) {
            loadFeed()
        }
    }

    /**
     * Returns null when no stored scorecard matches the uuid, so the caller gets no route for an
     * unknown scorecard.
     */
    private suspend fun scorecardNavigation(
        destination: ScorecardDestination,
    ): ScorecardRoute? {
        val scorecardId = scorecardRepository.getScorecardIdByUuid(destination.scorecardId)
        return if (scorecardId != null) {
            val composeScreen = ComposeScreens.Scorecard.Personalization(
                scorecardId = scorecardId.id,
                scoreboardUuid = scorecardId.uuid,
                isDeepLink = false
            )

            ScorecardRoute(composeScreen)
        } else {
            null
        }
    }

    /**
     * Setting the banner alone shows nothing; emitUiState must run to push it into the screen
     * state.
     */
    private fun showError() {
        val errorStr = contextWrapper.context.getString(R.string.api_error_with_retry)
        errorMessage = createBanner(errorStr, Type.ERROR)
        emitUiState()
    }

    fun loadFeed() {
        // The cast throws if communityApi is any other CommunityApi implementation, so this class
        // relies on getting a CommunityApiClient.
        val api = communityApi as CommunityApiClient
        pagedFeed.update(n_2(FeedPageConfig(20, 58), CommunityPagingSourceFactory(api, 1)).a)
    }

    /**
     * Rebuilds the whole screen state and banner from the current fields, so every change to those
     * fields needs a call here before it is visible.
     */
    fun emitUiState() {
        val filterData = filter
        val notificationPageData = notificationsPage
        val errorDialogData = errorMessage
        val hasPendingSelectionData = hasPendingSelection
        val showEmptyStateData = showEmptyState
        val accessFlag = accountHandler.getCommunityAccessFlag()
        // Notifications show only for OPTED_IN; any other access flag hides them.
        val showNotificationsData = accessFlag == CommunityAccessFlag.OPTED_IN
        val notificationIdsSelectedForDeletion = selectedNotificationIds

        val contextMenuItems = listOf(
            DropDownItem(
                icon = R.drawable.ic_ellipsis_circle,
                text = R.string.notifications_dropdown_select,
                subtitle = null,
                onClick = SelectNotificationsAction
            )
        )

        val screenStateData = ContentScreenData(
            data = NotificationsScreenState(
                hasPendingSelection = hasPendingSelectionData,
                dropdownMenuState = NotificationsDropdownMenuState(
                    dropDownContextMenuState = DropDownMenuState(
                        menuItems = contextMenuItems,
                        isVisible = showEmptyStateData
                    ),
                ),
                showNotifications = showNotificationsData,
                notificationIdsSelectedForDeletion = notificationIdsSelectedForDeletion,
            ),
            errorDialogState = errorDialogData,
            filterDialogData = filterData,
            notificationDialogData = notificationPageData,
        )
        screenState.update(screenStateData)

        // The size is passed twice: once to pick the plural form and once as the format argument,
        // so 3 selected ids gives the plural text with 3 in it.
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
            text = text,
            isDeleteTapped = isSelectionMode
        )

        bannerState.update(bannerStateData)
    }
}
