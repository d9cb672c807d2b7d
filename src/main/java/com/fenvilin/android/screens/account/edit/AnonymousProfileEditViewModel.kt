/*
 * Loads the logged-in player once on an IO coroutine, copies its name and email into editable
 * fields, and publishes screen state through uiEvents. emitState publishes a loading state while
 * isSaving is set, or otherwise content holding the name, the email and any pendingAction dialog,
 * and it does nothing until player has been loaded.
 */
package com.fenvilin.android.screens.account.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dialog2.YesNoDialogState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.ProfileEditUiData
import screen.state.ContentScreenData
import screen.state.LoadingState
import screen.state.PlayersUiState
import text.TextValue
import util.EventChannel

class AnonymousProfileEditViewModel(
    val mixpanelAnalytics: AnalyticsTracker,
    val playerRepository: PlayerRepository,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {
    val uiEvents = MutableLiveData<PlayersUiState<ProfileEditUiData>>()
    val eventChannel = EventChannel()

    var player: Player? = null
    var name = ""
    var email = ""

    var isSaving = false
    var pendingAction: YesNoDialogState? = null

    /**
     * Loads profile information
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // If the refresh fails, the coroutine ends here with player still null, so emitState
            // is never reached and no state is published.
            player = playerRepository.refreshLoggedInPlayer().getOrElse {
                return@launch
            }

            // orEmpty turns a missing name or email into an empty string, so the editable fields
            // never hold null.
            name = player?.name.orEmpty()
            email = player?.email.orEmpty()

            emitState()
        }
    }

    fun emitState() {
        // Before the first successful load, any call publishes nothing, even if isSaving or
        // pendingAction has been set.
        if (player == null) return
        uiEvents.j(
            if (isSaving) {
                LoadingState
            } else {
                ContentScreenData(
                    data = ProfileEditUiData(name, TextValue(email)),
                    pendingAction = pendingAction
                )
            }
        )
    }
}
