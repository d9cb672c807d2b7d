/*
 * Flips a community post's nice state when the feed reports a tap. The new value goes into the
 * view model's courseNiceNames map and the UI is pushed at once, then the click is tracked and the
 * change is saved on the IO dispatcher. The three arguments arrive untyped, and a wrong type
 * throws ClassCastException.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import app.course.display.CelebrationAnalyticsMetaData
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityNiceHandler(private val viewModel: HomeViewModel) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        val postId = arg1 as String
        val currentNiceState = arg2 as Boolean
        val analyticsData = arg3 as CelebrationAnalyticsMetaData
        // A locally toggled state takes precedence over the state passed in.
        val newState = viewModel.courseNiceNames[postId] ?: currentNiceState
        viewModel.courseNiceNames[postId] = !newState
        viewModel.pushUiState()
        (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackNiceClicked(
            !newState,
            analyticsData.celebrations,
            analyticsData.celebrationVisibility,
            analyticsData.photoCount,
            analyticsData.hasMap,
            MixpanelEventSource.COMMUNITY_POST,
        )
        // This receives newState, the value before the flip. For example, with no map entry and
        // currentNiceState false, the map holds true but setCommunityNice gets false.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.setCommunityNice(newState, postId) }
    }
}
