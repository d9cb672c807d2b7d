/*
 * Turns the players and teams passed in through navigation into a team layout, shows it as screen
 * state, and submits it to the server. The route's JSON string is decoded into args. Those args
 * seed the player wrappers, the max team size and the predetermined teams. On creation assignTeams
 * fills teams, and updateState rebuilds the whole screen state from them and posts it to uiState.
 * onConfirmClicked checks team sizes, sends every team in one request, and either emits on
 * eventChannel or reposts the state with an error banner.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.resources2.ResourceStringProvider
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.dialog2.YesNoDialogState
import com.fenvilin.android.ui.scorecard.creation.finalize.createSummary
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import com.fenvilin.android.ui.scorecard.creation.finalize.buildRows
import ui.preview.FinalizeAddTeamsEventScreenState
import app.scorecard.ui3.StartingScoresStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.helpers.createBanner
import app.network.ApiSuccess
import app.scorecard.ui.PlayerSettingsWrapper
import events.EventChannel
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class FinalizeAddTeamsEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventsRepository: EventsRepositoryImpl,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * The route holds only a JSON string, so the real arguments are decoded here; a string that
     * does not decode makes construction of the view model throw.
     */
    private val args = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.FinalizeAddTeamsEvent>()).let {
        Json.decodeFromString<ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs>(it.argsJsonString)
    }

    val uiState = MutableLiveData<ScreenState>()

    internal val eventChannel = EventChannel<Any>()

    /**
     * The stats toggle takes the player's own default only when event stats are DEFERRED and is
     * false for every other value; scoring mode is always SCORING.
     */
    private var players: List<PlayerSettingsWrapper> =
        args.entryPlayersList.map {
            PlayerSettingsWrapper(
                player = it,
                statsToggle = if (args.eventScorecardStats == EventScorecardStats.DEFERRED) {
                    it.statsTrackingDefault
                } else {
                    false
                },
                scoringMode = ScoringMode.SCORING,
                eventHandicapStartingScore = it.eventHandicapStartingScore
            )
        }
    internal var teams: List<ScorecardTeam> = listOf()
    /**
     * Zero means not yet computed: assignTeams derives a count only while this is zero, so a count
     * already set is kept when teams are reassigned.
     */
    internal var teamCount = 0

    /**
     * Drives isLoading in every posted state; success leaves it true, and only the failure path
     * resets it.
     */
    private var confirmed = false
    private var errorBanner: LocalNotificationBannerState? = null
    internal var yesNoDialogState: YesNoDialogState? = null

    /**
     * assignTeams must run before the first state is built because the screen state reads teams;
     * assignTeams also posts a state of its own.
     */
    init {
        assignTeams()
        updateState()
    }

    fun onConfirmClicked() {
        val maxSize = this.args.maxTeamSize
        // Predetermined teams are checked as well. Example: with maxTeamSize 2, a team holding 3
        // players shows the banner and returns before any request is sent. A null max skips the
        // check.
        if (maxSize != null) {
            if (this.teams.any { it.playerCount > maxSize }) {
                val errorMessage = contextWrapper.context.getString(R.string.container_exceeded_max_size_error_message, args.maxTeamSize)
                errorBanner = createBanner(errorMessage, LocalNotificationBannerState.Type.ERROR)
                updateState()
                return
            }
        }

        confirmed = true
        updateState()

        // The teams are added to the round's scorecard at the server; once added the screen is done.
        // A failed request clears the loading and shows the error banner.
        viewModelScope.launch(Dispatchers.IO) {
            // New and predetermined teams alike go through toTeamInput in a single addEntries
            // call.
            val result = eventsRepository.eventsApi.addEntries(args.eventListingId, args.scorecardParseId, teams.map { it.toTeamInput() })
            if (result is ApiSuccess) {
                eventChannel.send(Unit)
            } else {
                confirmed = false
                errorBanner = createBanner(
                    contextWrapper.context.getString(R.string.scorecard_add_players_failed_description),
                    LocalNotificationBannerState.Type.ERROR
                )
                updateState()
            }
        }
    }

    /**
     * postValue lets this run from the IO coroutine in onConfirmClicked as well as from the main
     * thread; each call reposts the current banner and dialog state.
     */
    internal fun updateState() {
        val context = contextWrapper.context
        val numTeamsOnScorecard = args.numTeamsOnScorecard
        val format = Scorecard.PlayFormat.TEAMS
        val screenState = FinalizeAddTeamsEventScreenState(
            createSummary(players.map { it.player }, teams.toMutableList()),
            // Label for the number of teams on the scorecard
            context.resources.getQuantityString(2131755083, numTeamsOnScorecard, numTeamsOnScorecard),
            buildRows(context, format, players, teams, true, numTeamsOnScorecard),
            if (args.startingScoresAllowed == EventScorecardFeatures.EventFeatureFlag.ENABLED) {
                // Starting scores are built only when the event flag is ENABLED; any other value
                // leaves them null.
                StartingScoresStates.createStartingScores(true, format, players, teams)
            } else {
                null
            }
        )
        uiState.postValue(
            ContentState(
                content = screenState,
                isLoading = confirmed,
                localNotificationBanner = errorBanner,
                yesNoDialogState = yesNoDialogState
            )
        )
    }

    /**
     * sortWith is stable, so after the shuffle, players within one division stay in random order.
     * Example: 5 players, no max and 1 entry team gives maxTeamSize 2 and teamCount 1 + 6 / 2 = 4.
     * That makes dynamicTeamCount 3, lossPerTeam 1 and extraPerTeamCutoff 2, so the new teams get
     * 2, 2 and 1 players before the entry team is appended.
     */
    internal fun assignTeams() {
        // Shuffle all players
        val sortedList = players
            .shuffled()
            .toMutableList()
        val entryTeamsList = args.entryTeamsList

        // Sort players by division after shuffling
        sortedList.sortWith(compareBy { it.player.division })

        // Use the max team size or default to teams of two
        val maxTeamSize = args.maxTeamSize ?: 2

        // Calculate teamCount if needed
        if (teamCount == 0) {
            val playerTeamCount = (players.size + 1) / maxTeamSize
            teamCount = entryTeamsList.size + playerTeamCount
        }

        teams = (if (players.isNotEmpty()) {
            // Spread the players evenly, the first teams take one extra player each for the remainder
            val dynamicTeamCount = (teamCount - entryTeamsList.size).coerceAtLeast(1)
            val lossPerTeam = players.size / dynamicTeamCount
            val extraPerTeamCutoff = players.size % dynamicTeamCount

            (0..<dynamicTeamCount).map {
                val amount = if (extraPerTeamCutoff > it) lossPerTeam + 1 else lossPerTeam
                // Calculate the number of players per team based on floor of size/team and then add one if above the cutoff
                // Take take that amount out of the players list
                val list = sortedList.take(amount)
                val teamPlayers = list.map { it.player }
                // sortedList is consumed from the front, so each team takes the next block of the
                // division-sorted order, and its members tend to share a division.
                repeat(list.size) {
                    sortedList.removeAt(0)
                }

                ScorecardTeam.NewTeam(
                    players = ArrayList(teamPlayers)
                ).apply {
                    // Name the team after its first player's division
                    teamName = teamPlayers.firstOrNull()?.division
                }
            }
        } else {
            // With no players, only predetermined teams remain; when there are players, new teams
            // always come before them in the list.
            listOf()
        }) + entryTeamsList.map { ScorecardTeam.PredeterminedTeam(it) }

        updateState()
    }
}
