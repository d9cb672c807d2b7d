/*
 * Loads one scorecard in the background, lets the user pick a scoring mode for each player or
 * team, and writes the picks back when the view model is cleared. On init, loadSettings fills
 * either the player wrappers (singles) or the team wrappers (other formats), and fills entryIds
 * from the same list so positions line up. It then creates the ScoringDataHandler and publishes
 * the UI state on the main thread. onScoringModeChanged edits a wrapper in place and rebuilds the
 * state, and onDoneClicked only emits an event. onCleared saves the modes only if the handler was
 * set, pairing each mode with entryIds by position.
 */
package com.fenvilin.android.screens.scorecard.ralreno

import app.analytics.AnalyticsTracker
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.RalreNo
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenvilin.android.data.scorecard.Scorecard
import events.EventChannel
import app.ui.state.PlayerIdentity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui.PlayerSettingsWrapper
import roundsettings.DoneClicked
import app.ralreno.ui.RalreNoScreenState
import app.ralreno.ui.SinglesState
import app.ralreno.ui.TeamsState
import androidx.navigation.toRoute
import app.scorecard.details.PlayerRowState
import app.scorecard.details.TeamRowState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState

class RalreNoViewModel(
    savedStateHandle: SavedStateHandle,
    scorecardEntryRepository: ScorecardEntryRepository,
    courseLayoutRepository: CourseLayoutRepository,
    scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    val scorecardRepository: ScorecardRepository,
    val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts as Loading and is replaced through setValue, so every update must run on the main
     * thread.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)

    /**
     * Carries one-shot events out to the screen; onDoneClicked is the only sender in this class.
     */
    val playerSettingsHolder = EventChannel<Any>()

    /**
     * Passed as the loading flag of every ContentState; nothing in this class sets it to true.
     */
    var isLoading = false

    /**
     * Decoded from the navigation route; checkNotNull throws IllegalStateException if the result
     * is null.
     */
    val args: RalreNo =
        checkNotNull(savedStateHandle.toRoute(RalreNo::class, emptyMap()))
    var hasTargetScoringMode = args.targetScoringMode != null
    /**
     * Null until loadSettings finishes; it gates both the content state in updateUiState and the
     * save in onCleared.
     */
    var scoringDataHandler: ScoringDataHandler? = null
    /**
     * loadSettings fills only one of these two lists, chosen by play format, and the other stays
     * empty. updateUiState and onScoringModeChanged take the team path whenever teamWrappers is
     * non-empty.
     */
    var playerSettingsWrappers: List<PlayerSettingsWrapper> = listOf()
    var teamWrappers: List<ScorecardTeam.NewTeam> = listOf()
    /** The scorecard entry each row stands for, in row order. */
    private var entryIds: List<Int> = listOf()

    init {
        // Runs on IO so repository reads stay off the main thread, and it is cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            loadSettings(
                courseLayoutRepository,
                scorecardEntryRepository,
                scorecardLayoutHoleRepository
            )
        }
    }

    override fun onCleared() {
        // Flushing runs on GlobalScope rather than viewModelScope. super.onCleared() is
        // called only after the scoring modes are saved, on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            // If loading never completed, nothing is written.
            scoringDataHandler?.let {
                // Player modes come first and team modes after, but only one list is filled, so
                // positions match entryIds. For example, entries 11 and 12 with modes A and B give
                // RalreNoData(11, A) and RalreNoData(12, B). zip drops any surplus on the longer
                // side.
                val modes = playerSettingsWrappers.map { it.scoringMode } + teamWrappers.map { it.scoringMode }
                scorecardRepository.setRalreNoData(
                    args.scorecardId,
                    entryIds.zip(modes) { entryId, mode -> ScorecardRepository.RalreNoData(entryId, mode) }
                )
            }
            super.onCleared()
        }
    }

    /**
     * Reads the scorecard with its entries: one row a player in singles, one a team otherwise, each
     * with the entry's current scoring mode.
     */
    private suspend fun loadSettings(
        courseLayoutRepository: CourseLayoutRepository,
        scorecardEntryRepository: ScorecardEntryRepository,
        scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository
    ) {
        // Only the first emission of the flow is used. A null result leaves the handler unset, so
        // the screen stays Loading.
        val data = scorecardRepository.getScorecardFlow(args.scorecardId).first() ?: return
        val isEvent = data.scorecard.eventListingId != null
        if (data.scorecard.playFormat == Scorecard.PlayFormat.SINGLES) {
            // Entries without players are dropped, and entryIds comes from this same filtered
            // list, so row i always maps to entryIds[i].
            val entries = data.scorecardEntryDataWrappers.filter { it.players.isNotEmpty() }
            entryIds = entries.map { it.scorecardEntry.id }
            playerSettingsWrappers = entries.map { entry ->
                val player = entry.players.first().toScorecardEntryPlayer(isEvent)
                PlayerSettingsWrapper(
                    player,
                    player.statsTrackingDefault,
                    entry.scorecardEntry.scoringMode,
                    entry.scorecardEntry.eventHandicap?.startingScore?.toString()
                )
            }
        } else {
            // In team formats every entry is kept, including one with no players, so entries and
            // teams stay the same length.
            entryIds = data.scorecardEntryDataWrappers.map { it.scorecardEntry.id }
            teamWrappers = data.scorecardEntryDataWrappers.map { entry ->
                ScorecardTeam.NewTeam(
                    ArrayList(entry.players.map { it.toScorecardEntryPlayer(isEvent) }),
                    entry.scorecardEntry.scoringMode
                )
            }
        }
        // Created last, so code that checks the handler sees the wrapper lists and entryIds
        // already filled.
        scoringDataHandler = ScoringDataHandler(
            data.scorecard,
            data.courseLayoutDataWrapper,
            data.scorecardEntryDataWrappers,
            data.holes
        )
        // Switches to Main because updateUiState calls setValue.
        withContext(Dispatchers.Main) { updateUiState() }
    }

    fun onDoneClicked() {
        playerSettingsHolder.send(DoneClicked)
    }

    fun onScoringModeChanged(playerIndex: Int, scoringMode: ScoringMode) {
        // playerIndex indexes the list the rows were built from. An index outside that list throws
        // IndexOutOfBoundsException.
        if (teamWrappers.isNotEmpty()) {
            teamWrappers[playerIndex].scoringMode = scoringMode
            // Team changes always report stats as not tracked.
            mixpanelAnalytics.track("Scoring Mode Changed", "Scoring Mode" to scoringMode, "Stats Tracked" to false)
        } else {
            playerSettingsWrappers[playerIndex].scoringMode = scoringMode
            // For example, a player whose stats default is true reports true only for SCORING, and
            // any other mode reports false.
            val areStatsTracked = playerSettingsWrappers[playerIndex].player.statsTrackingDefault && scoringMode == ScoringMode.SCORING
            mixpanelAnalytics.track("Scoring Mode Changed", "Scoring Mode" to scoringMode, "Stats Tracked" to areStatsTracked)
        }
        // Rebuilds the whole state so the new mode shows at once.
        updateUiState()
    }

    fun updateUiState() {
        // Until loadSettings sets the handler, every update shows Loading.
        val scoringDataHandler = scoringDataHandler ?: run {
            uiState.setValue(Loading)
            return
        }
        // Uses the same test for an event as loadSettings: whether the scorecard has an event
        // listing id.
        val decimalFormat = scoringDataHandler.scorecard.eventListingId != null
        val state = if (teamWrappers.isNotEmpty()) {
            val sortedTeams = teamWrappers.mapIndexed { teamIndex, team ->
                val rows = team.players.map {
                    PlayerRowState(
                        it.name,
                        it.username,
                        PlayerIdentity(it.imageFileOrUrl)
                    )
                }
                // index is the team's position in teamWrappers, the same index
                // onScoringModeChanged uses.
                TeamRowState(
                    scoringMode = team.scoringMode,
                    index = teamIndex,
                    playerRowStateList = ArrayList(rows),
                    isEvent = decimalFormat
                )
            }
            TeamsState(ArrayList(sortedTeams))
        } else {
            val sortedWrappers = playerSettingsWrappers.mapIndexed { index, wrapper ->
                val player = wrapper.player
                // index is the position in playerSettingsWrappers, so it also lines up with
                // entryIds.
                val row = SinglePlayerRowState(
                    id = player.id,
                    scoringMode = wrapper.scoringMode,
                    isEvent = decimalFormat,
                    index = index,
                    name = player.name,
                    username = player.username,
                    playerImageState = PlayerIdentity(player.imageFileOrUrl),
                    showDragHandle = false,
                    eventHandicapStartingScore = wrapper.eventHandicapStartingScore
                )
                row
            }
            SinglesState(ArrayList(sortedWrappers))
        }
        val screenState = RalreNoScreenState(
            mode = state
        )
        // Wraps the rows with the current isLoading flag, which replaces Loading on the screen.
        uiState.setValue(ContentState(screenState, isLoading))
    }

}
