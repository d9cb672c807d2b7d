/*
 * Loads one scorecard's notes for editing and saves them back. init reads the scorecard id from
 * the navigation route, fetches the scorecard on the app dispatcher, decides canEdit and fills
 * both notes and initialNotes, then publishes ContentState. Until then screenState stays Loading.
 * onNotesChanged updates the text and sets the save flag to whether notes differ from
 * initialNotes. onSaveClicked writes notes into a freshly fetched scorecard and moves the
 * baseline.
 */
package com.fenvilin.android.screens.scorecard.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import coroutines.AppDispatchers
import events.EventChannel
import kotlinx.coroutines.launch
import app.ui.content.ScorecardNotesScreenState
import app.ui.content.TopAppBarHost
import app.ui.content.TopAppBarState
import androidx.navigation.toRoute
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState

class ScorecardNotesViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val scorecardRepository: ScorecardRepository,
    private val accountHandler: AccountHandler,
    private val resourceWrapper: TopAppBarHost,
) : ViewModel() {
    val screenState = MutableLiveData<ScreenState>(Loading)

    /**
     * Save starts disabled; the flag is true only while notes differ from initialNotes.
     */
    val topAppBarState = MutableLiveData(TopAppBarState(false))

    val eventChannel = EventChannel<ScorecardNotesEvent>()

    private var canEdit = false
    /**
     * Baseline for the save flag: the text last loaded or saved.
     */
    var initialNotes = ""
    var notes = ""

    /**
     * checkNotNull throws during construction if the route yields null.
     */
    private val args = checkNotNull(
        savedStateHandle.toRoute(ComposeScreens.Scorecard.Notes::class, emptyMap()),
    )

    init {
        viewModelScope.launch(appDispatcher.dispatcher) {
            val scorecard = scorecardRepository.getScorecardById(args.scorecardId)
            // When no scorecard is found, screenState stays Loading.
            if (scorecard == null) {
                // TODO Handle error
            } else {
                val userId = accountHandler.getCurrentAccount()?.objectId
                // Editing is allowed when no user id is available, or when the user's id matches
                // the id of the player who created the scorecard.
                canEdit = userId == null || userId == scorecard.createdByPlayerParseId
                // A null stored note becomes an empty string for both fields, so the save flag
                // starts false.
                initialNotes = scorecard.notes ?: ""
                notes = scorecard.notes ?: ""
                updateScreenState()
            }
        }
    }

    fun updateScreenState() {
        val notesState = ScorecardNotesScreenState(notes = notes, canEdit = canEdit)
        screenState.value = ContentState(notesState)
    }

    fun onSaveClicked() {
        viewModelScope.launch(appDispatcher.dispatcher) {
            // The scorecard is fetched again. The save stops silently if it is gone or has no
            // fenvilinLiveId, in which case initialNotes is not moved and Save stays enabled.
            val existing = scorecardRepository.getScorecardById(args.scorecardId) ?: return@launch
            // notes is captured once, so the stored text and the new baseline are the same value
            // even if typing continues.
            val savedNotes = notes
            existing.notes = savedNotes
            scorecardRepository.updateScorecardByUuid(existing.fenvilinLiveId ?: return@launch, existing)
            initialNotes = savedNotes
            topAppBarState.value = TopAppBarState(notes != initialNotes)
        }
    }

    fun onNotesChanged(text: String) {
        notes = text
        updateScreenState()
        // Example: with initial "abc", typing "abcd" enables Save, and deleting back to "abc"
        // disables it again.
        topAppBarState.value = TopAppBarState(notes != initialNotes)
    }
}
