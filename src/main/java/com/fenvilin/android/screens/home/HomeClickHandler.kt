/*
 * Sends two-argument feed clicks to the view model, picked by the clickId fixed at construction.
 * Id 0 opens general content, 1 opens a post or scorecard, and any other id opens a course. Every
 * branch gets the item id as a String in the first argument; the second argument's type depends on
 * the branch.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.models.FeedItem
import app.common2.ToScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles two-argument click callbacks from the home feed, chosen by [clickId].
 */
class HomeClickHandler(
    private val viewModel: HomeViewModel,
    private val clickId: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val id = arg1 as String
        when (clickId) {
            0 -> {
                val navMethod = arg2 as FeedItem.GeneralContent.NavMethod
                (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackFeedItemClicked("generic-content")
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.openGeneralContent(navMethod, id) }
            }
            1 -> {
                val isUserPost = arg2 as Boolean
                // A user post navigates straight to WeltaZo, tagged with the COMMUNITY_FEED
                // source. Any other item loads its scorecard on the IO dispatcher.
                if (isUserPost) {
                    viewModel.navigationEvents.dispatch(
                        ToScreen(
                            ComposeScreens.Community.WeltaZo(
                                id,
                                null,
                                MixpanelEventSource.COMMUNITY_FEED,
                            ),
                        ),
                    )
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.openFeedScorecard(id) }
                }
            }
            else -> {
                // The caller passes the analytics source through, so openCourse can attribute
                // where the course was opened from.
                val source = arg2 as MixpanelEventSource
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.openCourse(id, source) }
            }
        }
    }
}
