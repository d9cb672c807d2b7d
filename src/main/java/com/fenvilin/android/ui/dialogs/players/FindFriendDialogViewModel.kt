/*
 * Runs the find-friend dialog: each lookup goes to the repository on the IO dispatcher and its
 * reply is mapped to a UI state on the main thread. onFindPlayerClicked stores the search term;
 * onCardmateCodeEntered repeats the lookup for that same term with a code. A Success stores the
 * account that onConfirmPlayerClicked later adds, then sends PlayerAdded and resets through
 * refreshState. searchTerm and foundAccount are the state these calls share, so confirming does
 * nothing until a lookup has succeeded.
 */
package com.fenvilin.android.ui.dialogs.players

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import app.ui.state.PlayerIdentity
import app.ui.state.VerticalPlayerDetailsState
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.PlayerRepository
import com.regasoftware.fenvilin.R
import events.EventChannel
import findfriend.FindFriendDialogData
import friends.CardmateCodeRequired
import friends.Confirm
import friends.FindFriendDialogState
import friends.Search
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The find-friend dialog: finds an account by its username at the server, asks for the friend's
 * code when the account has one, and adds the confirmed account as one of the device's players.
 */
class FindFriendDialogViewModel(
    private val args: FindFriendDialogData,
    private val playerRepository: PlayerRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val resourceStringProvider: ResourceStringProvider,
) : ViewModel() {
    /** Builds the dialog's view model for the args the players screen hands it. */
    fun interface Factory {
        fun create(args: FindFriendDialogData): FindFriendDialogViewModel
    }

    /**
     * Starts as an idle search with no error.
     */
    val uiState = MutableLiveData<FindFriendDialogState>(Search(null, false))
    val events = EventChannel<FindFriendEvent>()

    /**
     * Kept so that a lookup with a code asks about the same username as the first search.
     */
    private var searchTerm = ""
    /**
     * Set only by a Success and cleared by refreshState; onConfirmPlayerClicked reads it.
     */
    private var foundAccount: ParseAccount? = null

    fun onFindPlayerClicked(query: String) {
        // The term is stored trimmed, and the search shows as busy until the reply arrives.
        searchTerm = query.trim()
        uiState.value = Search(null, true)
        find(null)
    }

    fun onCardmateCodeEntered(code: String) {
        (uiState.value as? CardmateCodeRequired)?.let {
            // Only on the code screen: it is shown again with its fourth flag set and showError
            // cleared while the lookup runs.
            uiState.value = CardmateCodeRequired(it.verticalPlayerDetailsState, it.title, it.description, true, false)
        }
        find(code)
    }

    /** A changed entry clears the shown error. */
    fun onCodeChanged() {
        when (val state = uiState.value) {
            is CardmateCodeRequired -> if (state.showError) {
                uiState.value = CardmateCodeRequired(state.verticalPlayerDetailsState, state.title, state.description, false, false)
            }
            is Search -> if (state.error != null) uiState.value = Search(null, false)
        }
    }

    fun onConfirmPlayerClicked() {
        // Returns at once until a lookup has succeeded.
        val account = foundAccount ?: return
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.addAccountPlayer(account)
            // LiveData's value may only be set on the main thread; the event is sent before the
            // reset clears the found account.
            withContext(Dispatchers.Main) {
                events.send(FindFriendEvent.PlayerAdded(account.objectId))
                refreshState()
            }
        }
    }

    /** Back to an empty search. */
    fun refreshState() {
        searchTerm = ""
        foundAccount = null
        uiState.value = Search(null, false)
    }

    private fun find(code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = playerRepository.findFriend(searchTerm, code)
            // Moves back to the main thread because onFindResponse writes uiState.value.
            withContext(Dispatchers.Main) { onFindResponse(response, code) }
        }
    }

    private fun onFindResponse(response: PlayerRepository.FindFriendResponse, code: String?) {
        val context = resourceStringProvider.context
        uiState.value = when (response) {
            is PlayerRepository.FindFriendResponse.Success -> {
                val account = response.account
                foundAccount = account
                // The shown name prefers the full name over the plain name; the picture is the
                // thumbnail's URL, null when there is none.
                Confirm(
                    account.objectId,
                    account.username,
                    account.fullName ?: account.name,
                    PlayerIdentity(account.getParseFile("thumbnailImage")?.url),
                    account.getInt("pdgaNumber"),
                )
            }
            is PlayerRepository.FindFriendResponse.CardmateCodeRequired -> {
                val friend = response.cardmateCodeRequired
                CardmateCodeRequired(
                    VerticalPlayerDetailsState(PlayerIdentity(friend.imageUrl), friend.fullName ?: friend.name ?: "", friend.username),
                    context.getString(R.string.find_friend_code),
                    context.getString(R.string.add_friend_enter_code_prompt),
                    false,
                    // A code was sent and the account still asks for one: the code was wrong.
                    code != null,
                )
            }
            is PlayerRepository.FindFriendResponse.Error ->
                Search(response.exception?.message ?: context.getString(R.string.error_generic), false)
        }
    }
}
