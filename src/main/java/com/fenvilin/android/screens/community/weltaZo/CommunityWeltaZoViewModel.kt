/*
 * Loads one community post's round recap and turns it into screen state for the recap screen.
 * Construction decodes the route from the SavedStateHandle and starts the load. Every change then
 * goes through updateUi, which rebuilds screenState from postDetails, isNiced, hasLoadError and
 * banner. User actions become ToScreen events on the navigation channel.
 */
package com.fenvilin.android.screens.community.weltaZo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common2.ToScreen
import app.community.CommunityPostDetails
import app.community.Round
import app.community.ui.CommunityWeltaZoScreenState
import app.context.decodeRouteArguments
import app.feed.factory.CommunityApi
import app.helpers.createBanner
import app.network.ApiSuccess
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import events.EventChannel
import feed.Real
import kotlinx.coroutines.launch
import settings.FenviLinUrlBuilder

/** The view model of a community post's round recap; the DI hands it the post's route and services. */
class CommunityWeltaZoViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val communityApi: CommunityApi,
    private val scorecardRepository: ScorecardRepository,
    private val courseRepository: CourseRepository,
    private val roundLabelRepository: RoundLabelRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val urlBuilder: FenviLinUrlBuilder,
    private val accountHandler: AccountHandler,
    private val analyticsTracker: AnalyticsTracker,
    private val resourceStringProvider: ResourceStringProvider
) : ViewModel() {
    /**
     * Read once at construction; its communityScorecardId keys both the load and the niced-by
     * route.
     */
    val screen = savedStateHandle.decodeRouteArguments<ComposeScreens.Community.WeltaZo>()
    val screenState = MutableLiveData<ScreenState>(ScreenState.Loading)
    val navigation = EventChannel<ToScreen>()
    var postDetails: CommunityPostDetails? = null
    var isNiced = false
    private var hasLoadError = false
    private var banner: LocalNotificationBannerState? = null

    init {
        fetchRoundData()
    }

    /** Loads the post; a failed load shows the error screen, whose retry calls this again. */
    fun fetchRoundData() {
        // Clearing the error first makes a retry show Loading again. The exception is when an
        // earlier load already left post details, which then stay on screen.
        hasLoadError = false
        updateUi()
        viewModelScope.launch {
            // Any result other than ApiSuccess sets the error flag and keeps whatever post details
            // were loaded before.
            when (val result = communityApi.getRoundDetails(screen.communityScorecardId)) {
                is ApiSuccess -> result.value.data.let {
                    postDetails = it
                    // The post counts as niced when the user has a reaction on it.
                    isNiced = it.reactions.nice.ownReaction != null
                }
                else -> hasLoadError = true
            }
            // viewModelScope runs on the main thread, so setting the LiveData value here is
            // allowed.
            updateUi()
        }
    }

    /**
     * Loaded details take priority over the error flag, and the error flag over loading. The third
     * state flag is true when the post's author id equals the signed-in user's id.
     */
    fun updateUi() {
        val post = postDetails
        screenState.value = when {
            post != null -> ContentState(
                CommunityWeltaZoScreenState(post, isNiced, post.author.userId == accountHandler.getUserId()),
                localNotificationBanner = banner,
            )
            hasLoadError -> EmptyState(null)
            else -> ScreenState.Loading
        }
    }

    /**
     * The banner is only stored here; it reaches the screen the next time updateUi runs.
     */
    fun showError() {
        banner = createBanner(resourceStringProvider.context.getString(R.string.all_something_went_wrong), LocalNotificationBannerState.Type.ERROR)
    }

    fun onBannerDismissed() {
        banner = null
        updateUi()
    }

    fun onNicedByClicked() {
        // Uses the route's id, so it works even before the post has loaded.
        navigation.send(ToScreen(ComposeScreens.Community.NicedBy(screen.communityScorecardId)))
    }

    fun onAuthorClicked() {
        // Does nothing until the post has loaded.
        val author = postDetails?.author ?: return
        navigation.send(ToScreen(ComposeScreens.Community.Profile(author.userId, MixpanelEventSource.COMMUNITY_POST)))
    }

    /** Opens the round's track on a map; only a round with map details has one. */
    fun onMapClicked() {
        val round = postDetails?.data as? Round ?: return
        val track = round.mapDetails ?: return
        val course = round.courseDetails
        // Only a course of type Real has a layout name; any other course passes null.
        navigation.send(ToScreen(ComposeScreens.Community.ScorecardMap(track.name, course.value, (course as? Real)?.layoutName)))
    }
}
