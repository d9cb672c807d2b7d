/*
 * Backs the anonymous-account screen, keeping the name and its error and holding the screen state
 * in LiveData. Profile creation runs as one coroutine in viewModelScope, so clearing the view
 * model cancels it, and the result reaches the screen as an event.
 */
package com.fenvilin.android.screens.account.create.anonymous

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import anonymousaccount.CreateAnonymousAccountState
import anonymousaccount.ProfileCreatedEvent
import com.fenvilin.android.data.player.PlayerRepository
import contextwrapper.ContextWrapper
import events.EventChannel
import kotlinx.coroutines.launch
import preferences.GeneralPreferencesDataStore
import uistate.ContentState

class CreateAnonymousAccountViewModel(
    private val playerRepository: PlayerRepository,
    private val generalPreferencesDataStore: GeneralPreferencesDataStore,
    private val contextWrapper: ContextWrapper,
) : ViewModel() {

    private var name: String = ""

    private var nameError: String? = null

    private val _uiState: MutableLiveData<ContentState<CreateAnonymousAccountState>> = MutableLiveData()

    val events: EventChannel = EventChannel()

    init {
        // Starts with an empty name and no error, so a state exists before any input.
        _uiState.value = ContentState(CreateAnonymousAccountState("", nameError))
    }

    fun onCreateProfileClicked() {
        // Steps run in order, so the event is sent only after creation, sync and the preference
        // write have all returned, and an exception in any step skips the rest.
        viewModelScope.launch {
            playerRepository.createPlayer(name, null, true)
            playerRepository.syncPlayers()
            generalPreferencesDataStore.setAnonymousAccountCreated()
            events.send(ProfileCreatedEvent)
        }
    }
}
