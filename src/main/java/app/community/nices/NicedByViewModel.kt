/*
 * Drives the nices list for one post. It pages connections for the post id taken from the route,
 * and sends follow, unfollow and cancel-request calls to the community API. Each change to the
 * sheet, banner or loader set ends in updateScreenState, which publishes a new ContentState. A
 * successful call invalidates the paging source so the list reloads, and any failure shows the
 * error banner.
 */
package app.community.nices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.analytics.AnalyticsTracker
import app.community.connections.ConnectionActionsInfo
import app.context.decodeRouteArguments
import app.dialog2.YesNoDialogState
import app.feed.factory.CommunityApi
import app.feed.factory.FeedModelSupplier
import app.resources2.ResourceStringProvider
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.screens.community.nices.NicedByClearConnectionAction
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import events.EventChannel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.network.ApiSuccess
import kotlinx.coroutines.flow.Flow
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import androidx.paging.PagingSource
import community2.CommunityProfileUnfollowBottomSheetState
import app.community.CommunityConnection

class NicedByViewModel(
    savedStateHandle: SavedStateHandle,
    val communityApi: CommunityApi,
    val mixpanelAnalytics: AnalyticsTracker,
    val contextWrapper: ResourceStringProvider
): ViewModel() {

    /**
     * Starts as Loading, but init replaces it with a ContentState before the constructor returns.
     */
    val screenState = MutableLiveData<ScreenState>(ScreenState.Loading)
    val nicesPagingData = MutableLiveData<Flow<PagingData<CommunityConnection>>>()
    val navigationEvents = EventChannel<ToProfile>()

    /**
     * Null means no unfollow sheet is shown. It is assigned only through setUnfollowState, so each
     * change is published.
     */
    private var unfollowState: CommunityProfileUnfollowBottomSheetState? = null
    var yesNoDialogState: YesNoDialogState? = null
    var localNotificationBanner: LocalNotificationBannerState? = null
    var selectedConnection: ConnectionActionsInfo? = null
    /**
     * A concurrent set, because followConnection adds and removes entries outside Main while the
     * UI reads this same instance through NicedByScreenState.
     */
    private val connectionLoaderSet: MutableSet<ConnectionActionsInfo> = ConcurrentHashMap.newKeySet()

    init {
        // checkNotNull throws IllegalStateException when the route arguments can't be decoded, so
        // a bad route fails at creation instead of showing an empty list.
        val args = checkNotNull(
            savedStateHandle.decodeRouteArguments<ComposeScreens.Community.NicedBy>(emptyMap())
        )
        val postId = args.postId
        // Pages of 50 are loaded. Invalidating the current source later makes the Pager call the
        // factory for a fresh source and reload.
        nicesPagingData.value = Pager(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = FeedModelSupplier(
                communityApi as CommunityApiImpl,
                postId,
                1
            ) as () -> PagingSource<Int, CommunityConnection>
        ).flow
        updateScreenState()
    }

    fun showErrorBanner() {
        val message = contextWrapper.context.getString(2131886379)
        localNotificationBanner = LocalNotificationBannerState(message, LocalNotificationBannerState.Type.ERROR, 10000L)
        updateScreenState()
    }

    /** Invalidates the current paging source; [onInvalidated] is only registered for this invalidation. */
    fun invalidateNices(onInvalidated: NicedByClearConnectionAction?) {
        val api = communityApi as CommunityApiImpl
        if (onInvalidated != null) {
            // Invalidated callbacks run inside invalidate(), so this one still fires even though
            // it is removed right after.
            api.connectionsSource?.registerInvalidatedCallback(onInvalidated)
        }
        // When connectionsSource is null, every step is skipped and onInvalidated is not called.
        api.connectionsSource?.invalidate()
        if (onInvalidated != null) {
            api.connectionsSource?.unregisterInvalidatedCallback(onInvalidated)
        }
    }

    /** Drops the loader of [userId] 500 ms after the list refresh starts, then republishes the state. */
    suspend fun clearConnectionLoader(userId: String) {
        delay(500)
        // Removes every entry with this id, including duplicates left by repeated follow taps.
        connectionLoaderSet.removeAll { it.id == userId }
        updateScreenState()
    }

    /**
     * Builds a new ContentState on every call so LiveData observers are notified. The loader
     * set is the same mutable instance, so its changes are seen without a rebuild.
     */
    fun updateScreenState() {
        // LiveData.setValue must run on the main thread, which is why the suspend callers wrap
        // their state changes in withContext(Dispatchers.Main).
        screenState.value = ContentState(
            content = NicedByScreenState(unfollowState, connectionLoaderSet),
            localNotificationBanner = localNotificationBanner,
            yesNoDialogState = yesNoDialogState
        )
    }

    fun setUnfollowState(state: CommunityProfileUnfollowBottomSheetState?) {
        unfollowState = state
        updateScreenState()
    }

    /** Follows [connection]; its button shows the loader until the refreshed list has it. */
    suspend fun followConnection(connection: CommunityConnection) {
        // The entry is added and published before the request, so the loader shows while the call
        // is in flight.
        connectionLoaderSet.add(ConnectionActionsInfo(connection.id, connection.name))
        withContext(Dispatchers.Main) { updateScreenState() }
        // Any result other than ApiSuccess counts as a failure.
        if (communityApi.followProfile(connection.id) is ApiSuccess) {
            // The clear action rides on the invalidation, so removing the loader waits for the
            // list refresh, not the API reply.
            withContext(Dispatchers.Main) { invalidateNices(NicedByClearConnectionAction(this@NicedByViewModel, connection)) }
        } else {
            // The entry is removed before showErrorBanner runs, so its single updateScreenState
            // publishes both the cleared loader and the banner.
            connectionLoaderSet.removeAll { it.id == connection.id }
            withContext(Dispatchers.Main) { showErrorBanner() }
        }
    }

    suspend fun unfollowConnection(connectionInfo: ConnectionActionsInfo) = endFollow(connectionInfo)

    suspend fun cancelFollowRequest(connectionInfo: ConnectionActionsInfo) = endFollow(connectionInfo)

    /** Unfollows, or withdraws the request to follow, then closes the sheet and refreshes the list. */
    private suspend fun endFollow(connectionInfo: ConnectionActionsInfo) {
        val result = communityApi.unfollowProfile(connectionInfo.id)
        withContext(Dispatchers.Main) {
            selectedConnection = null
            // The sheet closes and the selection is cleared whatever the result. Unlike follow,
            // this path uses no loader entry.
            setUnfollowState(null)
            if (result is ApiSuccess) invalidateNices(null) else showErrorBanner()
        }
    }
}
