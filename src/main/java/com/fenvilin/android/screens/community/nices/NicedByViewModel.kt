/*
 * Backs a screen listing the users returned by communityApi.getNicedBy for the route's userId, and
 * handles follow, unfollow, cancel-request and block actions on them. Each action calls
 * CommunityApi, then on success invalidates the API's paging source so the list reloads; on
 * failure it shows an error banner. The filter, the set of loading user ids, the banner, the sort
 * order and the pending block target are mutable fields that every UI snapshot is built from, so
 * each change must be followed by updateConnectionLoader to publish a new ContentState.
 */
package com.fenvilin.android.screens.community.nices

import Eb.BannerFactory
import O6.EventChannel
import Q7.AnalyticsTracker
import U8.ContentState
import U8.LoadingState
import Ya.BagSelectionState
import Yc.ContextWrapper
import Z8.ConnectionsState
import b2.MutableUiState
import b2.SavedStateWrapper
import b2.ViewModel
import b2.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import f2.toRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o8.NicedByArgs
import p8.ApiSuccess
import r8.CommunityApi
import app.community.CommunityConnection as ConnectionModel
import uc.ConnectionFilter
import X8.ConnectionTarget
import ya.NotificationBanner

class NicedByViewModel(
    savedStateHandle: SavedStateWrapper,
    private val communityApi: CommunityApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ContextWrapper
) : ViewModel() {
    /**
     * The route arguments are decoded from saved state; if they can't be, construction throws.
     */
    private val args: NicedByArgs = run {
        savedStateHandle.toRoute(NicedByArgs::class, emptyMap())
            ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Holds LoadingState only until init's first updateConnectionLoader call replaces it with a
     * ContentState.
     */
    val state = MutableUiState<Any>(LoadingState)
    val niceList = MutableUiState<Any>()
    private var selectedFilter: ConnectionFilter? = null
    val errorState = EventChannel()
    /**
     * Ids of users whose follow call is in flight or just finished; the UI shows a loader for
     * each.
     */
    private val connectionLoaderSet = mutableSetOf<String>()
    private var bannerState: NotificationBanner? = null
    var sortOrder: BagSelectionState? = null
    var pendingBlockTarget: ConnectionTarget? = null

    init {
        niceList.setValue(communityApi.getNicedBy(args.userId))
        updateConnectionLoader()
    }

    private fun showError() {
        val errorMessage = contextWrapper.context.getString(R.string.all_something_went_wrong_try_again)
        // The banner stays in every later snapshot until another banner replaces it.
        bannerState = BannerFactory.createBanner(errorMessage, LocalNotificationBannerState.Type.ERROR)
        updateConnectionLoader()
    }

    // Invalidates the current paging source; the callback runs while it is registered for that invalidation.
    private fun setPagingData(onPagingDataReplaced: (() -> Unit)?) {
        // With a null callback, this only invalidates the paging source.
        onPagingDataReplaced?.let { communityApi.pagingSource?.registerInvalidatedCallback(it) }
        communityApi.pagingSource?.invalidate()
        onPagingDataReplaced?.let { communityApi.pagingSource?.unregisterInvalidatedCallback(it) }
    }

    private fun updateConnectionLoader() {
        // Rebuilds the whole snapshot from the current fields, so a field change is only visible
        // after this runs.
        val updatedList = ConnectionsState(selectedFilter, connectionLoaderSet)
        state.setValue(
            ContentState(
                updatedList, bannerState = bannerState, sortOrder = sortOrder
            )
        )
    }

    fun setSelectedUser(userFilter: ConnectionFilter?) {
        selectedFilter = userFilter
        updateConnectionLoader()
    }

    private suspend fun clearConnectionLoader(userId: String) {
        // Keeps the user's loader for 500 ms after the refresh callback fires before removing the
        // id.
        delay(500)
        connectionLoaderSet.remove(userId)
        updateConnectionLoader()
    }

    fun onBlockConfirmed(blockTarget: ConnectionTarget) {
        viewModelScope.launch {
            val result = communityApi.blockUser(blockTarget.userId)
            when (result) {
                is ApiSuccess -> {
                    val text = contextWrapper.context.getString(R.string.community_connections_block_finished_description, blockTarget.name)
                    bannerState = BannerFactory.createBanner(text, LocalNotificationBannerState.Type.SUCCESS)
                    updateConnectionLoader()
                    setPagingData(null)
                }

                else -> showError()
            }
            // Runs after both success and failure, so the block prompt always closes.
            pendingBlockTarget = null
            updateConnectionLoader()
        }
    }

    fun onCancelFollowRequestClicked(requestTarget: ConnectionTarget) {
        viewModelScope.launch {
            // Marks the current filter as in progress; if no filter is selected it stays null.
            setSelectedUser(selectedFilter?.toInProgress())
            when (communityApi.cancelFollowRequest(requestTarget.userId)) {
                is ApiSuccess -> setPagingData(null)
                else -> showError()
            }
            // Clears the filter after either outcome so the in-progress mark never lingers.
            setSelectedUser(null)
            pendingBlockTarget = null
            updateConnectionLoader()
        }
    }

    fun onUnfollowClicked(unfollowTarget: ConnectionTarget) {
        viewModelScope.launch {
            setSelectedUser(selectedFilter?.toInProgress())
            when (communityApi.unfollowUser(unfollowTarget.userId)) {
                is ApiSuccess -> setPagingData(null)
                else -> showError()
            }
            setSelectedUser(null)
            pendingBlockTarget = null
            updateConnectionLoader()
        }
    }

    fun onFollowButtonClicked(followTarget: ConnectionModel) {
        viewModelScope.launch {
            mixpanelAnalytics.trackFollow(MixpanelEventSource.COMMUNITY_NICE_REACTIONS_SCREEN)
            // Example: tapping follow on id "a" adds "a" and shows its loader. On success the
            // invalidation callback launches clearConnectionLoader, so "a" leaves the set about
            // 500 ms later. On failure "a" is removed at once.
            connectionLoaderSet.add(followTarget.id)
            updateConnectionLoader()
            when (communityApi.followUser(followTarget.id)) {
                is ApiSuccess -> setPagingData { viewModelScope.launch { clearConnectionLoader(followTarget.id) } }
                else -> {
                    connectionLoaderSet.remove(followTarget.id)
                    showError()
                }
            }
            // On success "a" is still in the set here; it is removed only by the delayed clear.
            updateConnectionLoader()
        }
    }
}
