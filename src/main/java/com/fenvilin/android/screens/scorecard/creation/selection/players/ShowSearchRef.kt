/*
 * Opens search by setting searchVisible and rebuilding state, then records a search-shown event
 * tagged with the select-players-for-scorecard page.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowSearchRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        viewModel.searchVisible = true
        viewModel.updateState()
        (viewModel.analytics as MixpanelAnalytics).trackSearchShown(MixpanelEventSource.SELECT_PLAYERS_FOR_SCORECARD_PAGE)
    }
}
