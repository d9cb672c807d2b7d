/*
 * Holds the state behind the screen listing another profile's followers and following. It reads
 * its route from saved state, reports a screen view, and builds two 50-item Pager flows backed by
 * CommunityFollowPagingSource. Its mutable fields hold the current values, and each change ends in
 * updateState, which copies them into a fresh ContentState posted to uiState. Follow, unfollow and
 * cancel-request actions call CommunityApi; on ApiSuccess they invalidate the paging sources kept
 * on CommunityApiImpl, and on any other result they show an error banner.
 */
package com.fenvilin.android.screens.community.connections.other

import app.analytics.ScoringField
import app.analytics.AnalyticsTracker
import analytics.Screen
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.banner.notificationBanner
import app.context.decodeRouteArguments
import app.resources2.ResourceStringProvider
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Community.OtherConnections
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import app.community.CommunityConnection
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import app.feed.factory.CommunityApi
import app.dialog2.YesNoDialogState
import app.community.connections.ConnectionActionsInfo
import community2.CommunityProfileUnfollowBottomSheetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.ApiSuccess
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.community.connection.RemoveConnectionSheetState
import app.ui.compose6.FenviLinTabState
import app.ui.compose6.FenviLinTabRowState

/**
 * communityApi must be a CommunityApiImpl at runtime, because loadConnections and
 * invalidatePagingSources cast it. Any other implementation throws ClassCastException on the first
 * load.
 */
class CommunityOtherConnectionsViewModel(
    savedStateHandle: SavedStateHandle,
    val communityApi: CommunityApi,
    val mixpanelAnalytics: AnalyticsTracker,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Both counts start at 0 and change only through the paging source callbacks built in
     * loadConnections. They feed the tab labels in updateState.
     */
    var followersCount = 0
    var followingCount = 0
    /**
     * Set to true only by loadConnections with isInitialLoad, and set back to false before that
     * method's final updateState.
     */
    var refreshing = false
    var sheetState: ConnectionActionsInfo? = null
    /**
     * Passed unchanged into CommunityOtherConnectionsScreenState by updateState.
     */
    var canLoadMore = false
    var dialogState: YesNoDialogState? = null
    /**
     * The private setter means profile changes only through setProfile, which always republishes
     * the state.
     */
    var profile: CommunityProfileUnfollowBottomSheetState? = null
        private set
    var removeConnectionSheetState: RemoveConnectionSheetState? = null
    var bannerState: LocalNotificationBannerState? = null

    val eventLiveData = MutableLiveData<Any>()
    /**
     * Holds Loading until the first updateState posts a ContentState.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)
    val followersPagingFlow = MutableLiveData<Flow<PagingData<CommunityConnection>>>()
    val followingPagingFlow = MutableLiveData<Flow<PagingData<CommunityConnection>>>()

    /**
     * A conflated channel keeps only the latest element not yet received, so a send never suspends
     * and older unread events are dropped.
     */
    val events: Channel<Any> = Channel(Channel.CONFLATED)

    /**
     * checkNotNull throws IllegalStateException when decodeRouteArguments returns null, so the
     * view model cannot be built without OtherConnections route arguments.
     */
    val screen: OtherConnections = checkNotNull(savedStateHandle.decodeRouteArguments(OtherConnections::class, emptyMap()))
    /**
     * Starts on the tab named in the route. The tab flags and the screen state both follow this
     * field.
     */
    var viewType: CommunityOtherConnectionsScreenState.ViewType = screen.viewType

    init {
        // Reports the screen view, then launches the view model's initial coroutine
        val source: MixpanelEventSource = screen.source
        // The analytics cast throws ClassCastException for any implementation other than
        // MixpanelAnalytics.
        val analytics = mixpanelAnalytics as MixpanelAnalytics
        analytics.track(Screen.OtherConnections, ScoringField(kind = 24, data = source.value))
        // The load runs on the IO dispatcher. Its LiveData updates all use postValue, which
        // LiveData allows from background threads.
        viewModelScope.launch(Dispatchers.IO) { loadConnections(isInitialLoad = true) }
    }

    // Forces both connection lists to reload
    fun invalidatePagingSources() {
        // The safe calls make this a no-op for a list whose Pager has not yet created a source.
        val api = communityApi as CommunityApiImpl
        api.followersPagingSource?.invalidate()
        api.followingPagingSource?.invalidate()
    }

    fun showErrorBanner() {
        // The banner text comes from one fixed string resource, whatever the failure.
        val message = contextWrapper.context.getString(R.string.generic_error_message)
        bannerState = notificationBanner(message, Type.ERROR)
        updateState()
    }

    /**
     * Publishes once before the flows exist, posts a new Pager flow for each list, clears
     * refreshing, and publishes again. Calling it again replaces both flows.
     */
    fun loadConnections(isInitialLoad: Boolean) {
        if (isInitialLoad) {
            refreshing = true
        }
        updateState()
        val followersProfileId = screen.profileId
        // The paging source reports a count through this callback, which stores it and republishes
        // so the followers tab label shows the new number.
        val followersCallback: (Int) -> Unit = { followersCount = it; updateState() }
        val api = communityApi as CommunityApiImpl
        // The factory runs each time the Pager needs a new source, including after invalidate. It
        // stores each new source on the API object so invalidatePagingSources always reaches the
        // current one.
        val followersFlow = Pager(PagingConfig(50)) {
            CommunityFollowPagingSource(followersProfileId, api, followersCallback, CommunityFollowPagingSource.FollowPagingKind.FOLLOWERS)
                .also { api.followersPagingSource = it }
        }.flow
        followersPagingFlow.postValue(followersFlow)
        val followingProfileId = screen.profileId
        val followingCallback: (Int) -> Unit = { followingCount = it; updateState() }
        val followingFlow = Pager(PagingConfig(50)) {
            CommunityFollowPagingSource(followingProfileId, api, followingCallback, CommunityFollowPagingSource.FollowPagingKind.FOLLOWING)
                .also { api.followingPagingSource = it }
        }.flow
        followingPagingFlow.postValue(followingFlow)
        refreshing = false
        updateState()
    }

    fun updateState() {
        val refreshing = this.refreshing
        val bannerState = this.bannerState
        val dialogState = this.dialogState
        val context: Context = contextWrapper.context
        val viewType = this.viewType
        val followersCount = this.followersCount
        val followingCount = this.followingCount
        val profile = this.profile
        val removeConnectionSheetState = this.removeConnectionSheetState
        val canLoadMore = this.canLoadMore
        val resources: Resources = context.resources
        // followersCount is passed both to choose the plural form and as the format argument. For
        // example, 1 selects the resource's singular form and 0 or 2 the plural. The following
        // label uses getString, so it has no plural variants.
        val followersText = resources.getQuantityString(
            R.plurals.followers_amount_format,
            followersCount,
            followersCount
        )
        val followersType = CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS
        // A tab is marked selected only when its type equals viewType.
        val followersTab = FenviLinTabState(followersText, null, viewType == followersType, followersType)
        val followingText = context.getString(
            R.string.following_amount_format,
            followingCount
        )
        val followingType = CommunityOtherConnectionsScreenState.ViewType.FOLLOWING
        val tabs = listOf(
                followersTab,
                FenviLinTabState(followingText, null, viewType == followingType, followingType)
        )
        val tabRow = FenviLinTabRowState(tabs)
        // Every field read above goes into this state, so a change to any of them is seen only
        // after another updateState call.
        val state = CommunityOtherConnectionsScreenState(tabRow, viewType, profile, removeConnectionSheetState, canLoadMore)
        // Each call publishes a whole new ContentState. The first call replaces the initial
        // Loading.
        uiState.postValue(
            ContentState(
                state,
                refreshing,
                bannerState,
                null,
                dialogState
            )
        )
    }

    fun setProfile(profile: CommunityProfileUnfollowBottomSheetState?) {
        this.profile = profile
        updateState()
    }

    /** Follows [connection]; both lists reload with the new relation. */
    suspend fun onFollowButtonClicked(connection: CommunityConnection) {
        // Any result other than ApiSuccess shows the error banner, and the lists are reloaded only
        // on success.
        if (communityApi.followProfile(connection.id) is ApiSuccess) invalidatePagingSources() else showErrorBanner()
    }

    /**
     * Unfollowing and cancelling a follow request share the same API call and cleanup in
     * endFollow.
     */
    suspend fun onUnfollowClicked(connection: ConnectionActionsInfo) = endFollow(connection)

    suspend fun onCancelFollowRequestClicked(connection: ConnectionActionsInfo) = endFollow(connection)

    /** Unfollows, or withdraws the request to follow, then closes the sheet and reloads the lists. */
    private suspend fun endFollow(connection: ConnectionActionsInfo) {
        // sheetState and profile are cleared before the result is checked, so the sheet closes
        // whether the call succeeded or failed. setProfile republishes the state.
        val result = communityApi.unfollowProfile(connection.id)
        sheetState = null
        setProfile(null)
        if (result is ApiSuccess) invalidatePagingSources() else showErrorBanner()
    }
}
