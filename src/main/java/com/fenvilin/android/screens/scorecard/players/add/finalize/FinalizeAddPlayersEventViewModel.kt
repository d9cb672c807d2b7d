/*
 * Drives the screen that confirms adding players to an event group. Navigation args from the saved
 * state seed one settings wrapper per player. updateUiState rebuilds the whole screen state from
 * those wrappers plus the isLoading and confirmDialog fields, so any change to those fields must
 * be followed by a call to it. onAddPlayersClicked sends the wrappers to the events repository,
 * then either emits PlayersAdded on events or shows a retry dialog.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import addplayers.FinalizeAddPlayersContent
import addplayers.PlayersAdded
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.event.StatTrackingOption
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.scorecard.creation.finalize.ProfileStatsToggleState.InfoMessage
import app.resources2.ResourceStringProvider
import dialogs.ConfirmDialog
import eventsrepository.EventsRepository
import finalizestate.FinalizeAddPlayersState
import finalizeui.FinalizePlayerRow
import finalizeui.ProfileStatsToggle
import finalizeui.StartingScores
import finalizeui.StartingScoresFactory
import images.ImageUrl
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import p4.g0_2
import playersettings.PlayerSettingsWrapper
import results.GeneralResultSuccess
import savedstate.SavedStateArgs

class FinalizeAddPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    val eventsRepository: EventsRepository,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when nothing is stored under these keys, and the
     * cast fails if the stored value has another type, so construction needs a matching navigation
     * entry.
     */
    val args = checkNotNull(SavedStateArgs.read("scorecard_finalize_add_players", "_arg_key", savedStateHandle)) as Screens.Scorecard.FinalizeAddPlayersEvent.Args

    val uiState = g0_2<FinalizeAddPlayersState>()
    val events = SingleLiveEvent<PlayersAdded>()

    /**
     * Starts empty and is filled in init before the first updateUiState, which reads it.
     */
    var playerSettingsWrappers = emptyList<PlayerSettingsWrapper>()
    var isLoading = false
    var confirmDialog: ConfirmDialog? = null

    init {
        // Profile stats start on only when the event defers stats and the player already has them
        // enabled; under any other setting each player starts with them off. Every player starts
        // in ScoringMode.SCORING.
        playerSettingsWrappers = args.players.map { player ->
            PlayerSettingsWrapper(
                player,
                (if (args.eventScorecardStats == EventScorecardStats.DEFERRED) player.profileStatsEnabled else false),
                ScoringMode.SCORING
            )
        }
        updateUiState()
    }

    fun updateUiState() {
        val eventScorecardStats = args.eventScorecardStats
        val players = playerSettingsWrappers.mapIndexed { index, wrapper ->
            // Stats are deferred for event scorecards unless the event disables them
            val statTrackingOption = if (eventScorecardStats == EventScorecardStats.DISABLED) StatTrackingOption.DISABLED else StatTrackingOption.DEFERRED
            val player = wrapper.player
            val statsToggle = ProfileStatsToggle(
                wrapper.isProfileStatsEnabled,
                statTrackingOption != StatTrackingOption.DISABLED,
                if (statTrackingOption == StatTrackingOption.DISABLED) InfoMessage.EVENT else InfoMessage.DEFAULT
            )
            FinalizePlayerRow(
                player.id,
                wrapper.defaultScoringMode,
                true,
                index,
                player.name,
                player.username,
                ImageUrl(player.imageUrl),
                statsToggle,
                false
            )
        }
        // Starting scores are offered only when the event flag is ENABLED; they are built for
        // singles play from the same wrappers.
        val startingScores: StartingScores? = if (args.startingScoresAllowed == EventFeatureFlag.ENABLED) {
            StartingScoresFactory.create(true, Scorecard.PlayFormat.SINGLES, playerSettingsWrappers, emptyList())
        } else {
            null
        }
        // The state is rebuilt from scratch on each call and takes isLoading and confirmDialog as
        // they currently stand.
        val content = FinalizeAddPlayersContent(players, startingScores)
        uiState.j(FinalizeAddPlayersState(content = content, isLoading = isLoading, confirmDialog = confirmDialog))
    }

    fun onAddPlayersClicked() {
        // Ignores taps while a request is in flight. Setting the flag and rebuilding the state
        // before launching shows the loading state at once.
        if (isLoading) return
        isLoading = true
        updateUiState()
        viewModelScope.launch {
            val result = eventsRepository.addPlayers(
                args.eventId,
                args.groupId,
                playerSettingsWrappers
            )
            // On success isLoading stays true, so later taps are ignored once PlayersAdded has
            // been emitted.
            if (result is GeneralResultSuccess) {
                events.j(PlayersAdded)
            } else {
                // Clearing the flag lets the user retry. The single updateUiState call below shows
                // both the cleared flag and the new dialog together.
                isLoading = false
                confirmDialog = ConfirmDialog(
                    title = contextWrapper.getStringResource(R.string.all_error),
                    description = contextWrapper.getStringResource(R.string.scorecard_add_players_failed_description),
                    positiveButtonText = contextWrapper.getStringResource(R.string.all_retry),
                    negativeButtonText = contextWrapper.getStringResource(R.string.all_cancel),
                    requestKey = "RETRY_ADD_PLAYER_YES_NO_REQUEST_KEY",
                )
                updateUiState()
            }
        }
    }
}
