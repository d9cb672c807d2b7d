package com.fenvilin.android.screens.community.connections.other

import analytics.CommunitySocialScreenPresented
import analytics.MixpanelAnalytics
import analytics.Screen
import android.content.Context
import android.content.res.Resources
import androidx.paging.n_2
import appcontext.AppContextWrapper
import bannerfactory.BannerStateFactory
import banners.NotificationBannerState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalyticsImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Community.OtherConnections
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.feed.models.community.CommunityConnection
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import app.feed.factory.CommunityApi
import d2.D_2
import d2.K_2
import d2.N_2
import d2.U
import dialogs.DialogState
import otherconnections.ConnectionsLoadedCallback
import otherconnections.OtherConnectionsState
import otherconnections.PendingConnection
import pagingsources.CommunityPagingSourceFactory
import profiles.SelectedProfile
import rk.B_2
import screenstate.ContentScreenState
import screenstate.LoadingScreenState
import screenstate.ScreenState
import app.community.connection.RemoveConnectionSheetState
import tabs.ConnectionTab
import tabs.ConnectionTabRowState

/**
 * The two paging lists are republished whenever loadConnections runs, and every other field
 * reaches the screen only through updateState.
 */
class CommunityOtherConnectionsViewModel(
    savedStateHandle: K_2,
    val communityApi: CommunityApi,
    val mixpanelAnalytics: MixpanelAnalytics,
    val contextWrapper: AppContextWrapper
) : U() {

    var followersCount = 0
    var followingCount = 0
    var refreshing = false
    var pendingConnection: PendingConnection? = null
    var canLoadMore = false
    var dialogState: DialogState? = null
    var profile: SelectedProfile? = null
    var removeConnectionSheetState: RemoveConnectionSheetState? = null
    var bannerState: NotificationBannerState? = null

    val eventLiveData = D_2<Any>()
    val uiState = D_2<ScreenState>(LoadingScreenState)
    val followersPagingFlow = D_2<uk.d_2<androidx.paging.o_2<CommunityConnection>>>()
    val followingPagingFlow = D_2<uk.d_2<androidx.paging.o_2<CommunityConnection>>>()

    /**
     * Events are delivered through this channel, separate from eventLiveData.
     */
    val events: kotlinx.coroutines.channels.a_2<Any> = t4.e_2.a(-1, 6, null)

    /**
     * Throws IllegalStateException when the route cannot be read from the saved state, so the view
     * model fails at construction.
     */
    val screen: OtherConnections = checkNotNull(Xc.l_2.G(savedStateHandle, OtherConnections::class, emptyMap()))
    /**
     * This must stay below screen, because property initializers run in declaration order and
     * screen would still be null here.
     */
    var viewType: CommunityOtherConnectionsScreenState.ViewType = screen.viewType

    init {
        // Reports the screen view, then launches the view model's initial coroutine
        val source: MixpanelEventSource = screen.source
        // The analytics cast throws ClassCastException for any implementation other than
        // MixpanelAnalyticsImpl.
        val analytics = mixpanelAnalytics as MixpanelAnalyticsImpl
        analytics.track(Screen.OtherConnections, CommunitySocialScreenPresented(24, source.id))
        B_2.r(N_2.g(this), yk.c_2.c, null, `CommunityOtherConnectionsViewModel$1`(this, null), 2)
    }

    // Forces both connection lists to reload
    fun invalidatePagingSources() {
        val api = communityApi as CommunityApiImpl
        // A list whose paging source has not been created yet is skipped without error.
        api.followersPagingSource?.invalidate()
        api.followingPagingSource?.invalidate()
    }

    fun showErrorBanner() {
        val message = contextWrapper.context.getString(R.string.generic_error_message)
        // Any earlier banner is replaced rather than queued.
        bannerState = BannerStateFactory.create(message, Type.ERROR)
        updateState()
    }

    fun loadConnections(isInitialLoad: Boolean) {
        if (isInitialLoad) {
            // The refresh indicator is raised only on the first load. It is always cleared at the
            // end, even when a reload started with it already set.
            refreshing = true
        }
        updateState()
        val followersProfileId = screen.profileId
        // Callback index 0 marks followers and 1 marks following. Swapping them would route loaded
        // results to the wrong list.
        val followersCallback = ConnectionsLoadedCallback(this, 0)
        // communityApi must be a CommunityApiImpl, otherwise this cast throws ClassCastException.
        val api = communityApi as CommunityApiImpl
        val followersFlow = n_2(
            Il.b_2(50, 62),
            CommunityPagingSourceFactory(api, followersProfileId, followersCallback, 16)
        ).a
        followersPagingFlow.j(followersFlow)
        val followingProfileId = screen.profileId
        val followingCallback = ConnectionsLoadedCallback(this, 1)
        val followingFlow = n_2(
            Il.b_2(50, 62),
            CommunityPagingSourceFactory(api, followingProfileId, followingCallback, 15)
        ).a
        followingPagingFlow.j(followingFlow)
        // The flows are only published here, not collected, so refreshing drops as soon as both
        // are set.
        refreshing = false
        updateState()
    }

    fun updateState() {
        // Fields are copied once, so a single published state reflects one consistent snapshot.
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
        // The followers label takes a plural form chosen by the count, which is also the format
        // argument. For example, a count of 1 picks the singular form in English. The following
        // label uses a plain format string instead.
        val followersText = resources.getQuantityString(
            R.plurals.followers_amount_format,
            followersCount,
            followersCount
        )
        val followersType = CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS
        // A tab is marked selected only when its type equals viewType. A viewType that is neither
        // tab type leaves both unselected.
        val followersTab = ConnectionTab(followersText, null, viewType == followersType, followersType, 18)
        val followingText = context.getString(
            R.string.following_amount_format,
            followingCount
        )
        val followingType = CommunityOtherConnectionsScreenState.ViewType.FOLLOWING
        val tabs = Fi.s_2.U(
            arrayOf(
                followersTab,
                ConnectionTab(followingText, null, viewType == followingType, followingType, 18)
            )
        )
        val tabRow = ConnectionTabRowState(tabs)
        val state = OtherConnectionsState(tabRow, viewType, profile, removeConnectionSheetState, canLoadMore)
        // Each call publishes a whole new ContentScreenState. The first call replaces the initial
        // LoadingScreenState.
        uiState.j(
            ContentScreenState(
                state,
                refreshing,
                bannerState,
                null,
                dialogState,
                null,
                null,
                104
            )
        )
    }

    fun setProfile(profile: SelectedProfile?) {
        this.profile = profile
        updateState()
    }
}
