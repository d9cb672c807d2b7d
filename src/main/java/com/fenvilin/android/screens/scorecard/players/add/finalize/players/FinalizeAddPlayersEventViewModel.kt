/*
 * Backs the screen that adds players to an event scorecard. On creation it decodes the route
 * arguments from the SavedStateHandle, parses the embedded scorecard JSON, wraps each player in a
 * DivisionItem and publishes a first state. updateState rebuilds the whole ContentState from the
 * wrappers, isLoading and dialogState, so each change to those fields needs a following call to
 * it. onAddPlayersClicked sends the wrappers through the events API. On success it sends
 * PlayersAddedEvent on eventChannel, and on failure it shows a retry dialog.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import addplayers.FinalizePlayersContent
import addplayers.PlayersAddedEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.ResourceStringProvider
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.EventsRepository
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.scorecard.creation.finalize.PlayerSettingsItem
import com.fenvilin.android.ui.scorecard.creation.finalize.ProfileStatsToggleState
import com.fenvilin.android.ui.scorecard.creation.finalize.buildStartingScoresState
import dialogs.BagSelectionState
import events.EventChannel
import images.ThumbnailImageUrl
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import playersettings.DivisionItem
import app.network.ApiSuccess
import routes.FinalizeAddPlayersArgs
import routes.FinalizeAddPlayersScorecard
import routing.decodeRoute
import uistate.ContentState

class FinalizeAddPlayersEventViewModel(
    savedStateHandle: SavedStateHandle,
    eventsRepository: EventsRepository,
    contextWrapper: ResourceStringProvider,
) : ViewModel() {
    /**
     * Decoded once in init from the route's JSON, then read for the ids, the stats mode and the
     * starting-score feature flag.
     */
    private val scorecard: FinalizeAddPlayersScorecard
    /**
     * Guards against double submission. Only a failed request resets it, so clicks after a success
     * are ignored.
     */
    var isLoading: Boolean
    val uiState: MutableLiveData<ContentState<FinalizePlayersContent>>
    private val eventsRepository: EventsRepository
    private val contextWrapper: ResourceStringProvider
    val eventChannel: EventChannel<PlayersAddedEvent>
    /**
     * Starts as null and is set to the retry dialog when the request fails.
     */
    var dialogState: BagSelectionState?
    private var playerSettingsWrappers: List<DivisionItem>

    fun onAddPlayersClicked() {
        if (isLoading) return
        isLoading = true
        // Publishes the loading flag before the suspending call, so the UI shows progress while
        // the request runs.
        updateState()
        viewModelScope.launch {
            // Any result other than ApiSuccess counts as a failure.
            if (eventsRepository.api.addPlayers(
                    scorecardId = scorecard.scorecardId,
                    eventId = scorecard.eventId,
                    wrappers = playerSettingsWrappers,
                ) is ApiSuccess) {
                eventChannel.send(element = PlayersAddedEvent)
            } else {
                isLoading = false
                val context = contextWrapper.context
                dialogState = BagSelectionState(
                    title = context.getString(R.string.all_error),
                    message = context.getString(R.string.scorecard_add_players_failed_description),
                    positive = context.getString(R.string.all_retry),
                    negative = context.getString(R.string.all_cancel),
                    positiveKey = "RETRY_ADD_PLAYER_YES_NO_REQUEST_KEY",
                )
                // Re-publishes the state so the view drops the loading flag and shows the dialog.
                updateState()
            }
        }
    }

    fun updateState() {
        val players = playerSettingsWrappers
        // Each row's index is its position in the list, so rows keep the order of
        // playerSettingsWrappers.
        val items = players.mapIndexed { index, item ->
            val player = item.player
            PlayerSettingsItem(
                text = player.name,
                scoringMode = item.scoringMode,
                statsEnabled = true,
                index = index,
                playerId = player.playerId,
                subtitle = player.subtitle,
                thumbnailUrl = ThumbnailImageUrl(player.thumbnailUrl),
                startingScoreState = ProfileStatsToggleState(
                    isChecked = item.showStartingScore,
                    isEnabled = scorecard.stats != EventScorecardStats.DISABLED,
                    infoMessage = if (scorecard.stats == EventScorecardStats.DISABLED) ProfileStatsToggleState.InfoMessage.EVENT else ProfileStatsToggleState.InfoMessage.DEFAULT,
                ),
                isStartingScoreItem = false,
            )
        }
        // The starting-score section exists only when the event's flag is ENABLED, and any other
        // value leaves it null. It is built for singles with no teams.
        val startingScore = scorecard.startingScoresAllowed.takeIf { it == EventScorecardFeatures.EventFeatureFlag.ENABLED }?.let {
            buildStartingScoresState(
                isEvent = true,
                playFormat = Scorecard.PlayFormat.SINGLES,
                wrappers = players,
                teamWrappers = emptyList(),
            )
        }
        uiState.value = ContentState(
            content = FinalizePlayersContent(
                players = items,
                startingScore = startingScore,
            ),
            isLoading = isLoading,
            dialog = dialogState,
        )
    }

    init {
        this.eventsRepository = eventsRepository
        this.contextWrapper = contextWrapper
        isLoading = false
        dialogState = null
        // A null result from decodeRoute aborts construction with an IllegalStateException.
        val route = (decodeRoute(
            savedStateHandle,
            FinalizeAddPlayersArgs::class,
            emptyMap(),
        ) ?: throw IllegalStateException("Required value was null.")) as FinalizeAddPlayersArgs
        // Malformed JSON throws here, which also fails construction.
        val scorecard = Json.decodeFromString(deserializer = FinalizeAddPlayersScorecard.serializer(), string = route.scorecardJson)
        this.scorecard = scorecard
        uiState = MutableLiveData()
        eventChannel = EventChannel()
        // Every player starts in SCORING mode. Its starting-score toggle copies scoreDeferred only
        // when stats are DEFERRED, and is off otherwise.
        playerSettingsWrappers = scorecard.players.map { player ->
            DivisionItem(
                player = player,
                showStartingScore = if (scorecard.stats == EventScorecardStats.DEFERRED) player.scoreDeferred else false,
                scoringMode = ScoringMode.SCORING,
            )
        }
        // Every field must be set before this call, because it reads the scorecard, the wrappers
        // and both flags.
        updateState()
    }
}
