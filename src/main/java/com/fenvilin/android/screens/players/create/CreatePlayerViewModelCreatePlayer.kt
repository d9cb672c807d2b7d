/*
 * Runs the save flow for a new player as one suspending block. It marks the view model as saving
 * and republishes state, then inserts the player and records analytics. Finally it syncs players
 * and emits PlayerCreatedEvent on the view model's events channel.
 */
package com.fenvilin.android.screens.players.create

import analytics.MixpanelDateProperty
import analytics.MixpanelEvents
import analytics.MixpanelIncrement
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import coroutines.LaunchScope
import state.PlayerCreatedEvent
import tracking.EventTracking
import java.util.Date

internal class CreatePlayerViewModelCreatePlayer(
    private val viewModel: CreatePlayerViewModel,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        viewModel.isSaving = true
        viewModel.updateState()
        // Name and nickname are read when saving starts, so later edits do not change the inserted
        // player.
        val name = viewModel.name
        val nickname = viewModel.nickname
        val playerRepository = viewModel.playerRepository
        // The new player becomes the own player when none exists yet.
        val isSelf = playerRepository.getSelfPlayer() == null
        playerRepository.insertPlayer(name, nickname, isSelf)
        // The cast throws ClassCastException if the tracker is another AnalyticsTracker
        // implementation.
        val mixpanel = viewModel.mixpanelAnalytics as MixpanelAnalytics
        EventTracking.track(mixpanel, MixpanelEvents.PLAYER_ADDED)
        // Each Date() is created separately, so the two timestamps can differ slightly.
        mixpanel.setPropertyOnce(MixpanelDateProperty(Date(), "First Player Added"))
        mixpanel.setProperty(MixpanelDateProperty(Date(), "Last Player Added"))
        mixpanel.increment(MixpanelIncrement(6, 1))
        viewModel.playerRepository.syncPlayers()
        // Sent last, so any exception in an earlier step means no event is sent.
        viewModel.events.send(PlayerCreatedEvent.INSTANCE)
    }
}
