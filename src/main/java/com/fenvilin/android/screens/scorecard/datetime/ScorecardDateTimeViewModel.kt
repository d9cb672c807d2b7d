/*
 * Lets the user change the start and end date and time of a stored scorecard. The init coroutine
 * loads the scorecard by the route id, copies its dates into the startDate and endDate calendars,
 * and posts the first screen state. Each change handler edits a calendar in place, writes the new
 * time to the repository on IO, and then reloads the scorecard. The reload brings back the end and
 * duration as the repository stored them, and the state is posted again.
 */
package com.fenvilin.android.screens.scorecard.datetime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.date.DateFormatter
import app.scorecard.ui2.ScorecardDateTimeScreenState
import datetime.dateTimeItem
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.resources2.ResourceStringProvider
import events.EventChannel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScorecardDateTimeViewModel(
    savedStateHandle: SavedStateHandle,
    internal val scorecardRepository: ScorecardRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {
    /**
     * This is set by the init coroutine and read back after each write. updateUiState and both
     * change handlers read it, so they must not run before that load completes. The screen shows
     * no picker until the first post, which happens after the load.
     */
    lateinit var scorecard: Scorecard
    internal val args: ComposeScreens.Scorecard.DateTime = savedStateHandle.toRoute()
    /**
     * Start of the round in the device's default zone. The load overwrites its time, and both
     * handlers edit its fields in place.
     */
    val startDate: Calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Null when the scorecard has no end date. Then END edits write nothing, and no end item or
     * duration is shown.
     */
    var endDate: Calendar? = null
    val eventFlow = EventChannel<ScorecardDateTimeScreenEvent>()
    /**
     * Empty until the first post, which the screen waits for before drawing the picker.
     */
    val uiState = MutableLiveData<ScorecardDateTimeScreenState>()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // The scorecard for args.scorecardId must exist; a null lookup throws at the !!.
            scorecard = scorecardRepository.getScorecardById(scorecardId = args.scorecardId)!!
            startDate.time = scorecard.startDate
            // Gives the end its own calendar in the default zone; a scorecard without an end
            // leaves endDate null.
            endDate = scorecard.endDate?.let { Calendar.getInstance(TimeZone.getDefault()).apply { time = it } }
            updateUiState()
        }
    }

    /**
     * Changes only the hour and minute of the chosen calendar and keeps its date. For example, a
     * start of 14:05 on some day, set to 9 and 30, becomes 09:30 on that same day.
     */
    fun onTimeChanged(hour: Int, minute: Int, type: ScorecardDateTimeScreenState.Type) {
        when (type) {
            ScorecardDateTimeScreenState.Type.START -> {
                startDate.set(Calendar.HOUR_OF_DAY, hour)
                startDate.set(Calendar.MINUTE, minute)
                // The write and the reload run on IO, while the updateUiState call below posts the
                // edited calendar at once. The reload then posts again with the stored values.
                viewModelScope.launch(Dispatchers.IO) {
                    scorecardRepository.updateStartDate(scorecard.id, startDate.time)
                    reloadScorecard()
                }
            }
            ScorecardDateTimeScreenState.Type.END -> {
                endDate?.set(Calendar.HOUR_OF_DAY, hour)
                endDate?.set(Calendar.MINUTE, minute)
                viewModelScope.launch(Dispatchers.IO) {
                    // Nothing is written when the scorecard has no end, but the reload still runs.
                    endDate?.let { scorecardRepository.updateEndDate(scorecard.id, it.time) }
                    reloadScorecard()
                }
            }
        }
        updateUiState()
    }

    /**
     * A null epochTime, meaning no date was picked, changes nothing.
     */
    fun onDateChanged(epochTime: Long?, type: ScorecardDateTimeScreenState.Type) {
        if (epochTime != null) {
            // Converts the picked epoch millis to a local date; only its year, month and day are
            // used.
            val date = DateFormatter.localDateFromEpoch(epochMillis = epochTime)
            when (type) {
                ScorecardDateTimeScreenState.Type.START -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Calendar months count from 0, so monthValue 3 is set as 2. Hour and
                        // minute stay as they were.
                        startDate.set(date.year, date.monthValue - 1, date.dayOfMonth)
                        // Reads the new time on Main before switching to IO, so the write gets
                        // exactly this value.
                        val time = startDate.time
                        withContext(Dispatchers.IO) { scorecardRepository.updateStartDate(scorecard.id, time) }
                        reloadScorecard()
                        updateUiState()
                    }
                }
                ScorecardDateTimeScreenState.Type.END -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Skipped when the scorecard has no end; the state is still posted after
                        // it.
                        endDate?.let {
                            it.set(date.year, date.monthValue - 1, date.dayOfMonth)
                            val time = it.time
                            withContext(Dispatchers.IO) { scorecardRepository.updateEndDate(scorecard.id, time) }
                            reloadScorecard()
                        }
                        updateUiState()
                    }
                }
            }
            // This post does not wait for the coroutine above; the new date appears through the
            // posts the coroutine makes after its write.
            updateUiState()
        }
    }

    /**
     * Reads the stored scorecard back after a write, so the duration and the end, which the
     * repository moves with the start, are shown as stored.
     */
    private suspend fun reloadScorecard() {
        // Reloads by the current id, so the scorecard must still exist; a null result throws at
        // the !!.
        scorecard = scorecardRepository.getScorecardById(scorecardId = scorecard.id)!!
        // Only the end is copied back, and startDate keeps the user's edit. While endDate is null,
        // a stored end is not picked up.
        scorecard.endDate?.let { endDate?.time = it }
        // Can run on IO when called from a handler's coroutine, which postValue allows.
        updateUiState()
    }

    /**
     * Builds the start item, which is editable only while the scorecard is unlocked. When an end
     * exists, it also builds an end item that is always editable and the duration text. The
     * duration comes from the loaded scorecard rather than the calendars, which is why each write
     * is followed by a reload.
     */
    fun updateUiState() {
        uiState.postValue(
            ScorecardDateTimeScreenState(
                dateTimeItem(
                    context = contextWrapper.context,
                    date = startDate,
                    type = ScorecardDateTimeScreenState.Type.START,
                    editable = !scorecard.isLocked
                ),
                endDate?.let { dateTimeItem(contextWrapper.context, it, ScorecardDateTimeScreenState.Type.END, true) },
                endDate?.let { scorecard.getDurationText(contextWrapper.context) }
            )
        )
    }
}
