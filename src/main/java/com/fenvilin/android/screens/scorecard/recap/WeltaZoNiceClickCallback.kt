/*
 * Toggles the user's nice on the recap's community post. It flips isNiced, refreshes the screen
 * state, records the change with Mixpanel, and then launches the view model's onNiceClicked work
 * on BackgroundScheduler.INSTANCE. Without postDetails, the click does nothing.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import community.PostDetails
import app.community.Round
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes
import scheduling.BackgroundScheduler

/**
 * Adapter wrapper that implements the callback interface while toggling the nice on the current
 * post, tracking it with the Community source and launching the `onNiceClicked` coroutine.
 */
internal class WeltaZoNiceClickCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        onClick()
        return Unit
    }

    fun onClick() {
        val _viewModel = receiver as WeltaZoViewModel
        val postDetails: PostDetails = _viewModel.postDetails ?: return
        // If the post data is not a Round, round is null, so the tracked photo count falls back to
        // 0 and map presence to false.
        val round: Round? = postDetails.data as? Round
        // The flag flips and updateState runs before tracking and the launch, so both the screen
        // and the tracked value reflect the new state.
        _viewModel.isNiced = !_viewModel.isNiced
        _viewModel.updateState()
        (_viewModel.analytics as MixpanelAnalytics).trackCommunityNice(_viewModel.isNiced, postDetails.celebrations, postDetails.celebrationsVisibility, round?.photos?.size ?: 0, round?.mapDetails != null, MixpanelEventSource.COMMUNITY_ROUND_DETAILS)
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(_viewModel), BackgroundScheduler.INSTANCE, null, `WeltaZoViewModel$onNiceClicked$1$1`(null, _viewModel), 2)
    }
}
