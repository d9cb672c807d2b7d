/*
 * Builds the screen state for adding an event's registered players to a scorecard. The player list
 * decoded from the navigation arguments is turned once into settings wrappers. updateState
 * rebuilds the whole ContentState from those wrappers plus the loading flag, error banner and
 * dialog field, and publishes it through stateFlow. onAddPlayersClicked sends one entry per player
 * to the server in a coroutine. On success it sends Unit on mutex; on failure it clears loading
 * and republishes with an error banner.
 */
package app.ui.finalize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.registration.SinglesEntry
import app.helpers.createBanner
import app.network.ApiSuccess
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.launch
import androidx.navigation.toRoute
import app.dialog2.YesNoDialogState
import events.EventChannel
import app.resources2.ResourceStringProvider
import app.scorecard.ui.PlayerSettingsWrapper
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.StartingScoresStates
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.json.Json
import com.fenvilin.android.screens.base.ContentState

@Suppress("UNCHECKED_CAST")
class FinalizeAddPlayersViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventsRepository: EventsRepositoryImpl,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * The arguments arrive as a JSON string inside the route. checkNotNull throws
     * IllegalStateException if toRoute gives null, and decodeFromString throws on malformed JSON,
     * so either failure stops construction.
     */
    private val eventArgs: ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs = Json.decodeFromString(
        ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs.serializer(),
        checkNotNull(
            savedStateHandle.toRoute(
                ComposeScreens.Scorecard.FinalizeAddPlayersEvent::class,
                emptyMap()
            )
        ).argsJsonString
    )

    /**
     * Blocks a second add request while one is in flight. It is read and written only on the main
     * thread, because viewModelScope launches on the main dispatcher.
     */
    private var isLoading: Boolean = false

    val stateFlow = MutableLiveData<ContentState<FinalizeAddPlayersEventScreenState>>()
    /**
     * Receives Unit only after the server accepts the entries, as a one-time signal that the
     * screen is done.
     */
    internal val mutex = EventChannel<Any>()

    private var formatSelection: YesNoDialogState? = null
    /**
     * Set only when the add request fails; every later updateState passes it on unchanged.
     */
    private var errorBanner: LocalNotificationBannerState? = null

    // Player settings
    private var playerSettingsWrappers = eventArgs.entryPlayersList.map {
        PlayerSettingsWrapper(
            player = it,
            statsToggle = if (eventArgs.eventScorecardStats == EventScorecardStats.DEFERRED) {
                it.statsTrackingDefault
            } else {
                false
            },
            scoringMode = ScoringMode.SCORING,
            eventHandicapStartingScore = it.eventHandicapStartingScore
        )
    }

    init {
        updateState()
    }

    /**
     * Adds the players to the round's scorecard at the server; once added the screen is done. A
     * failed request clears the loading and shows the error banner.
     */
    fun onAddPlayersClicked() {
        // Repeated taps are ignored while loading. The flag is set and the state republished
        // before the launch, so the screen shows loading straight away.
        if (isLoading) return
        isLoading = true
        updateState()
        viewModelScope.launch {
            val result = eventsRepository.eventsApi.addEntries(
                eventArgs.eventListingId,
                eventArgs.scorecardParseId,
                playerSettingsWrappers.map { SinglesEntry(it.player.eventRegistrantId.orEmpty(), it.eventHandicapStartingScore?.toIntOrNull(), it.statsToggle) }
            )
            // On success isLoading stays true, so the screen keeps its loading state until it
            // reacts to the signal.
            if (result is ApiSuccess) {
                mutex.send(Unit)
            } else {
                isLoading = false
                errorBanner = createBanner(
                    contextWrapper.context.getString(R.string.scorecard_add_players_failed_description),
                    LocalNotificationBannerState.Type.ERROR
                )
                updateState()
            }
        }
    }

    private fun updateState() {
        // Players
        val startingScoresAllowed = eventArgs.startingScoresAllowed
        // index is the player's position in entryPlayersList, which keeps the argument order.
        val wrappers = playerSettingsWrappers.mapIndexed { index, wrapper ->
            val item = wrapper.player
            SinglePlayerRowState(
                id = item.id,
                scoringMode = wrapper.scoringMode,
                isEvent = true,
                index = index,
                name = item.name,
                username = item.username,
                playerImageState = PlayerIdentity(item.imageFileOrUrl),
                showDragHandle = false,
                eventHandicapStartingScore = wrapper.eventHandicapStartingScore,
            )
        }
        // Starting scores
        val initialStartingScoresRowState = if (startingScoresAllowed == EventScorecardFeatures.EventFeatureFlag.ENABLED) {
            StartingScoresStates.createStartingScores(
                isEvent = true,
                playFormat = Scorecard.PlayFormat.SINGLES,
                playerSettingsWrapper = playerSettingsWrappers,
                teams = emptyList()
            )
        } else {
            null
        }
        val newContent = ContentState(
            FinalizeAddPlayersEventScreenState(
                playerRowStateList = wrappers,
                startingScoresRowState = initialStartingScoresRowState,
            ),
            isLoading = isLoading,
            localNotificationBanner = errorBanner,
            yesNoDialogState = formatSelection
        )
        // LiveData.setValue must run on the main thread. The init call runs on the constructing
        // thread, and the failure path runs in the main-dispatched coroutine.
        stateFlow.setValue(newContent)
    }
}
