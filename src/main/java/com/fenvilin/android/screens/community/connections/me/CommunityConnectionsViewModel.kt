/*
 * Drives a three-tab connections screen (followers, following, suggested) for the current account.
 * On creation it reads the route arguments, records a screen event and fetches data on the IO
 * dispatcher. Paging flows for the followers, following and suggested lists go out through
 * LiveData, while the suggested connections are split into opted-in and pending lists. Every
 * change to the private fields below is followed by updateScreenState, which rebuilds the whole
 * screen state from them and posts it. Following a player invalidates the live paging sources and
 * fetches everything again.
 */
package com.fenvilin.android.screens.community.connections.me

import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import analytics.Screen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.ApiSuccess
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.navigation.ComposeScreens.Community.Connections
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.feed.factory.CommunityApi
import app.community.CommunityConnection
import app.community.connections.CommunityConnectionsState
import app.community.connections.ConnectionActionsInfo
import connections.UsernameState
import app.community.connection.RemoveConnectionSheetState
import app.resources2.ResourceStringProvider
import app.dialog2.YesNoDialogState
import events.EventChannel
import community.CommunityFindProfileDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import community2.CommunityProfileUnfollowBottomSheetState
import app.context.decodeRouteArguments
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.ui.compose6.FenviLinTabRowState
import app.ui.compose6.FenviLinTabState

/**
 * Screen state lives in plain mutable fields that are written from both the IO and the main
 * dispatcher; postValue is used throughout so any of these threads can publish the rebuilt state.
 */
class CommunityConnectionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountHandler: AccountHandler,
    private val playerRepository: PlayerRepository,
    private val communityApi: CommunityApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Starts with the current account's username, or a null username when there is no current
     * account.
     */
    val usernameFlow =
        MutableLiveData(UsernameState(accountHandler.getCurrentAccount()?.username))
    /**
     * Stays Loading until the first updateScreenState call posts a new value.
     */
    val screenState = MutableLiveData<ScreenState>(Loading)

    /**
     * Each paging flow is replaced with a new Pager flow on every fetch, so collectors must switch
     * to the latest value rather than keep the first one.
     */
    val followersPagingFlow = MutableLiveData<Flow<PagingData<CommunityConnection>>>()
    val followingPagingFlow = MutableLiveData<Flow<PagingData<CommunityConnection>>>()
    val suggestedPagingFlow = MutableLiveData<Flow<PagingData<CommunityConnection>>>()

    /**
     * Filled by fetchSuggested from one suggested-connections response, split by community status.
     */
    val optedInFlow = MutableLiveData<List<CommunityConnection>>()
    val pendingFlow = MutableLiveData<List<CommunityConnection>>()

    /**
     * Conflated, so an unread action is replaced by the next one sent and only the most recent is
     * kept.
     */
    val actionChannel = Channel<CommunityConnectionsScreenAction>(Channel.CONFLATED)
    val eventChannel: EventChannel<CommunityConnectionsScreenAction> = EventChannel()

    /**
     * Set from the route in init and compared with each tab's key to mark the selected tab.
     */
    internal var viewType: CommunityConnectionsState.ViewType
    private var username: String = ""
    /**
     * Maps a connection id to true while a follow call for it is in flight. It is a
     * ConcurrentHashMap because entries are added on the caller's thread and removed inside an IO
     * coroutine. This map is what each CommunityConnectionsState receives.
     */
    private val connectionLoaderMap: MutableMap<String, Boolean> = ConcurrentHashMap()

    private var removeFollowerBottomSheetState: RemoveConnectionSheetState? = null
    private var headerState: CommunityProfileUnfollowBottomSheetState? = null
    private var searchRequest: CommunityFindProfileDialogState? = null
    private var errorBanner: LocalNotificationBannerState? = null
    /**
     * Written by the paging sources' count callbacks and stays 0 until a source reports a count.
     */
    private var followerCount = 0
    private var followingCount = 0
    private var includeFollowers: Boolean = false
    private var includeFollowing: Boolean = false
    private var isRefreshing: Boolean = false
    /**
     * When true, updateScreenState shows EmptyState instead of the tabs; fetchSuggested sets it
     * and fetchConnections clears it at the start of each fetch.
     */
    private var hasFetchError: Boolean = false
    private var showSuggestions = false
    private var yesNoDialogState: YesNoDialogState? = null
    private var pendingEvent: ConnectionActionsInfo? = null

    init {
        // checkNotNull throws IllegalStateException if the route arguments cannot be decoded, and
        // the cast throws if they decode to another route type.
        val route = checkNotNull(
            savedStateHandle.decodeRouteArguments(Connections::class, emptyMap())
        ) as Connections
        viewType = route.viewType
        val source = route.source
        (mixpanelAnalytics as MixpanelAnalytics).track(
            Screen.Connections,
            ScoringField(kind = 24, data = source.value),
        )
        // The first fetch runs off the main thread; screenState stays Loading until that fetch
        // posts its first state.
        viewModelScope.launch(Dispatchers.IO) {
            fetchConnections(isRefresh = false)
        }
    }

    private fun showError() {
        val message = contextWrapper.context.getString(R.string.error_something_went_wrong)
        // Stored in a field, so every later updateScreenState call includes the banner while the
        // field holds it.
        errorBanner = LocalNotificationBannerState(message, LocalNotificationBannerState.Type.ERROR, 10000L)
        updateScreenState()
    }

    private fun clearConnectionLoader(connectionAccessId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Removing the entry turns the button's loader off; this runs in its own coroutine, so
            // it may complete after the caller has moved on to invalidation.
            connectionLoaderMap.remove(connectionAccessId)
            updateScreenState()
        }
    }

    private suspend fun fetchConnections(isRefresh: Boolean) {
        // Resetting the flag first lets a retry leave the error screen. Otherwise
        // updateScreenState would keep returning EmptyState.
        hasFetchError = false
        // Only a refresh turns on the pull-to-refresh indicator; on the initial load the call
        // below already replaces Loading with content tabs that show zero counts.
        if (isRefresh) {
            isRefreshing = true
        }
        updateScreenState()

        val api = communityApi as CommunityApiImpl
        // The count is reported by the paging source; the launch moves the field write and the
        // state update into viewModelScope.
        val onFollowerCountLoaded: (Int) -> Unit = { count ->
            viewModelScope.launch {
                followerCount = count
                updateScreenState()
            }
        }
        // The factory stores each new paging source on the API object so invalidateConnections can
        // reach the current instance; every invalidation makes the Pager call the factory again.
        // Pages hold 50 items.
        followersPagingFlow.postValue(
            Pager(
                config = PagingConfig(50),
                pagingSourceFactory = {
                    CommunityListPagingSource.forFollowers(
                        api,
                        onFollowerCountLoaded,
                    ).also { api.followers = it }
                }
            ).flow as Flow<PagingData<CommunityConnection>>
        )
        val onFollowingCountLoaded: (Int) -> Unit = { count ->
            viewModelScope.launch {
                followingCount = count
                updateScreenState()
            }
        }
        followingPagingFlow.postValue(
            Pager(
                config = PagingConfig(50),
                pagingSourceFactory = {
                    CommunityListPagingSource.forFollowing(
                        api,
                        onFollowingCountLoaded,
                    ).also { api.following = it }
                }
            ).flow as Flow<PagingData<CommunityConnection>>
        )
        suggestedPagingFlow.postValue(
            Pager(
                config = PagingConfig(50),
                pagingSourceFactory = { CommunityFollowRequestsPagingSource(api).also { api.communityModel = it } }
            ).flow as Flow<PagingData<CommunityConnection>>
        )
        // Always passes initialLoad = true, so a failed suggestions request during a refresh or a
        // re-fetch also switches the screen to EmptyState.
        fetchSuggested(initialLoad = true)

        // Reached only after fetchSuggested returns, so the refresh indicator stays on for the
        // whole suggestions request; the paging loads themselves are not awaited.
        isRefreshing = false
        updateScreenState()
    }

    private suspend fun fetchSuggested(initialLoad: Boolean) {
        val result = (communityApi as CommunityApiImpl).getSuggestedConnections()
        // Example: a response with three connections, two OPTED_IN and one PENDING, posts a
        // two-item opted-in list and a one-item pending list; a connection with any other status
        // appears in neither.
        if (result is ApiSuccess) {
            val allConnections = result.value.connections
            optedInFlow.postValue(
                allConnections.filter { it.communityStatus == CommunityAccessFlag.OPTED_IN }
            )
            pendingFlow.postValue(
                allConnections.filter { it.communityStatus == CommunityAccessFlag.PENDING }
            )
        } else {
            // A failure outside an initial load leaves both lists and the error flag unchanged.
            if (initialLoad) {
                hasFetchError = true
            }
        }
    }

    private fun invalidateConnections(callback: (() -> Unit)?) {
        val api = communityApi as CommunityApiImpl
        // Each paging source only notifies the callback while it is registered for its own invalidation.
        if (callback != null) {
            api.followers?.registerInvalidatedCallback(callback)
        }
        api.followers?.invalidate()
        if (callback != null) {
            api.followers?.unregisterInvalidatedCallback(callback)
        }
        if (callback != null) {
            api.following?.registerInvalidatedCallback(callback)
        }
        api.following?.invalidate()
        if (callback != null) {
            api.following?.unregisterInvalidatedCallback(callback)
        }
        if (callback != null) {
            api.communityModel?.registerInvalidatedCallback(callback)
        }
        api.communityModel?.invalidate()
        if (callback != null) {
            api.communityModel?.unregisterInvalidatedCallback(callback)
        }
        // After invalidating, a full fetch posts fresh Pager flows and requests the suggestions
        // again.
        viewModelScope.launch(Dispatchers.IO) {
            fetchConnections(isRefresh = false)
        }
    }

    internal fun updateScreenState() {
        screenState.postValue(
            if (hasFetchError) {
                EmptyState(null)
            } else {
                val context = contextWrapper.context
                val tabs = listOf(
                    FenviLinTabState(
                        text = context.resources.getQuantityString(
                            R.plurals.community_connection_followers_plural,
                            followerCount,
                            followerCount,
                        ),
                        isSelected = viewType == CommunityConnectionsState.ViewType.FOLLOWERS,
                        onClickKey = CommunityConnectionsState.ViewType.FOLLOWERS,
                    ),
                    FenviLinTabState(
                        text = context.getString(R.string.communityHub_favoriteUsers_followingCount_label, followingCount),
                        isSelected = viewType == CommunityConnectionsState.ViewType.FOLLOWING,
                        onClickKey = CommunityConnectionsState.ViewType.FOLLOWING,
                    ),
                    FenviLinTabState(
                        text = context.getString(R.string.communityHub_favoriteUsers_suggested_title),
                        isSelected = viewType == CommunityConnectionsState.ViewType.SUGGESTED,
                        onClickKey = CommunityConnectionsState.ViewType.SUGGESTED,
                    ),
                )
                ContentState(
                    content = CommunityConnectionsState(
                        tabRowState = FenviLinTabRowState(
                            tabStates = tabs,
                        ),
                        viewType = viewType,
                        connectionLoaderMap = connectionLoaderMap,
                        unfollowBottomSheetState = headerState,
                        removeFollowerBottomSheetState = removeFollowerBottomSheetState,
                        findProfileDialogState = searchRequest,
                        showPullToRefresh = isRefreshing,
                        isInCardmatesExperiment = accountHandler.getCurrentAccount()?.featureFlags?.get("communitySuggestCardmates") as? Boolean == true,
                    ),
                    isLoading = isRefreshing,
                    localNotificationBanner = errorBanner,
                    yesNoDialogState = yesNoDialogState,
                )
            }
        )
    }

    /**
     * Follows the connection (the suggested or listed player the button belongs to); its button
     * shows a loader meanwhile. The lists are fetched again afterwards, so the followed player moves
     * from the suggestions to the following list; a failure shows the error banner.
     */
    suspend fun onFollowButtonClicked(connection: CommunityConnection) {
        // Marks the button as loading before the request so the UI can show the loader during the
        // network call.
        connectionLoaderMap[connection.id] = true
        updateScreenState()
        // Any non-success result shows the banner; the lists are still invalidated afterwards.
        if (communityApi.followProfile(connection.id) !is ApiSuccess) showError()
        clearConnectionLoader(connection.id)
        // Invalidation runs on the main dispatcher with no callback, so nothing here waits for the
        // sources to reload.
        withContext(Dispatchers.Main) { invalidateConnections(null) }
    }

    fun updateSearchRequest() {
        // Builds the dialog state from the username, includeFollowers and includeFollowing fields
        // as they currently stand.
        searchRequest = CommunityFindProfileDialogState(
            username = username,
            hasError = includeFollowers,
            showLoader = includeFollowing,
        )
        updateScreenState()
    }

    /**
     * Stores the sheet state, null included, and republishes the full screen state so the change
     * reaches the UI; updateHeaderState below does the same for the unfollow sheet.
     */
    fun updateRemoveFollowerBottomSheetState(state: RemoveConnectionSheetState?) {
        removeFollowerBottomSheetState = state
        updateScreenState()
    }

    fun updateHeaderState(state: CommunityProfileUnfollowBottomSheetState?) {
        headerState = state
        updateScreenState()
    }

}
