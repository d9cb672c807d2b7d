package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.analytics.AnalyticsEventName
import app.analytics.NotificationField
import callbacks.ActionCallback
import app.ui.helpers.CollectionUtils
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl
import selectplayers.CustomPlayersSelected
import selectplayers.LayoutPlayersSelected

private class ConfirmSelectionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        val navigator = viewModel.navigator
        // Only ids that match a loaded player count, so ids in selectedPlayerIds with no matching
        // player are dropped here.
        val selectedPlayers = CollectionUtils.toArrayList(viewModel.players.filter { viewModel.selectedPlayerIds.contains(it.id) })
        // With no matching players nothing happens: no analytics event is sent and no navigation
        // takes place.
        if (!selectedPlayers.isEmpty()) {
            val analytics = viewModel.analytics as MixpanelAnalytics
            // This is tracked before the mode checks, so the event is sent even when custom mode
            // then stops for a missing name or id.
            analytics.track(AnalyticsEventName.SCORECARD_PLAYERS_SELECTED, NotificationField(23, selectedPlayers.size))
            if (viewModel.isCustomMode) {
                // Custom mode only continues once both its name and id are known.
                val customModeName = viewModel.customModeName
                if (customModeName != null) {
                    val customModeId = viewModel.customModeId
                    if (customModeId != null) {
                        val entries = selectedPlayers.map { it.toScorecardEntry(false) }
                        navigator.navigate(CustomPlayersSelected(customModeId.toInt(), customModeName, entries))
                    }
                }
            } else {
                // Layout mode requires args.layoutId, and a null value throws NullPointerException
                // here.
                val layoutId = viewModel.args.layoutId!!
                val entries = selectedPlayers.map { it.toScorecardEntry(false) }
                navigator.navigate(LayoutPlayersSelected(layoutId, entries))
            }
        }
    }
}
