/*
 * Holds the state for giving each player of an event a division. The event and players come from
 * navigation arguments. An IO coroutine reads the handicap setting and then follows the course
 * layout flow. Each time a field changes, whether from layout emissions, picker actions or
 * division choices, updateState rebuilds the full screen state and posts it to stateLiveData.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.division

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.navigation.Flows.ScorecardSetup.ParseEventMinimal
import com.fenvilin.android.navigation.Screens.ScorecardSetup.SetDivisions.Args
import contextprovider.ContextProvider
import divisionpicker.DivisionPickerState
import divisions.SetDivisionsScreenData
import divisions.SetDivisionsScreenState
import eventheader.EventHeaderState
import events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layoutheader.createLayoutHeaderState
import navargs.getNavArg
import playerrow.PlayerNameField
import playerrow.PlayerRowState
import com.fenvilin.android.screens.base.ScreenState
import screenstate.ScreenStateLoaded
import screenstate.ScreenStateLoading
import settings.SettingsDataStore

class SetDivisionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val settingsDataStore: SettingsDataStore,
    private val contextWrapper: ContextProvider,
) : ViewModel() {

    /**
     * Both are set once in init; onDivisionSelected changes the players' division fields in place.
     */
    val event: ParseEventMinimal
    val players: ArrayList<Player>
    /**
     * Stays unset until the layout flow first emits, and updateState shows loading until then.
     */
    lateinit var courseLayoutDataWrapper: CourseLayoutDataWrapper
    var handicapsEnabled: Boolean = false
    var selectedPlayer: Player? = null
    /**
     * While non-null the picker is part of the loaded state; the screen sets it and callbacks
     * clear it.
     */
    var divisionPicker: DivisionPickerState? = null

    val stateLiveData = MutableLiveData<ScreenState>()
    val stateFlow = SingleLiveEvent<SetDivisionsScreenData>()

    init {
        // A missing argument throws IllegalStateException, and an argument of another type fails
        // the cast to Args.
        val args = (getNavArg("scorecard_setup_set_divisions", "_arg_key", savedStateHandle)
            ?: throw IllegalStateException("Required value was null.")) as Args
        this.event = args.event
        this.players = args.playerJsons.map { Gson().b(Player::class.java, it) } as ArrayList<Player>

        // The handicap flag is read before collecting, so every layout emission builds its header
        // with it; collection lasts as long as viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            handicapsEnabled = settingsDataStore.getHandicapsEnabled()
            val courseId = event.courseLayoutId
            val flow = courseLayoutRepository.getCourseLayoutFlow(courseId)
            flow.collect {
                courseLayoutDataWrapper = it
                updateState()
            }
        }
    }

    fun onDivisionSelected(division: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no player is selected, or none matches, the index is -1 and nothing changes, but
            // the picker still closes.
            val playerIndex = players.indexOfFirst { it.id == selectedPlayer?.id }
            if (playerIndex != -1) {
                players[playerIndex].division = division
            }
            divisionPicker = null
            updateState()
        }
    }

    /**
     * Uses postValue, so IO coroutines and UI callbacks can both call it.
     */
    fun updateState() {
        val newState = if (!::courseLayoutDataWrapper.isInitialized) ScreenStateLoading else {
            val layoutWrapper = courseLayoutDataWrapper
            val context = contextWrapper.context
            val header = EventHeaderState(
                event.name,
                layoutWrapper.courseDataWrapper?.course?.name,
                null,
                null,
                null,
            )
            val layoutHeader = createLayoutHeaderState(context, layoutWrapper, handicapsEnabled)
            val playerRows = players.map { player ->
                PlayerRowState(
                    player.id,
                    PlayerNameField(player.name),
                    player.nickname ?: player.shortName,
                    null,
                    "",
                    player.division,
                    null,
                    false,
                )
            }
            // True when every player has a division assigned
            val allDivisionsSet = players.all { !it.division.isNullOrEmpty() }
            // For example, divisions "MPO" and "" give false, because the empty string counts as
            // unset.
            ScreenStateLoaded(
                SetDivisionsScreenState(header, layoutHeader, playerRows, allDivisionsSet, divisionPicker)
            )
        }
        stateLiveData.postValue(newState)
    }
}
