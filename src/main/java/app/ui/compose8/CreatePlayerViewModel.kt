/*
 * Keeps the create-player form in mutable fields and republishes them as a CreatePlayerScreenState
 * through uiState. The fields themselves are not observed, so every mutator must call updateState
 * afterwards. updateState also recomputes whether the create button is enabled. Saving turns on
 * the spinner, writes the player inside viewModelScope, and then sends NavigateBack on events.
 */
package app.ui.compose8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import events.EventChannel
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import kotlinx.coroutines.launch

class CreatePlayerViewModel(mixpanelAnalytics: AnalyticsTracker, playerRepository: PlayerRepository, 
    contextWrapper: ResourceStringProvider) : ViewModel() {
    var imageUrl: String? = null
    var yesNoDialogState: YesNoDialogState? = null
    var okayDialogState: OkayDialogState? = null
    var playerName: String = ""
    var isCreatePlayerButtonEnabled: Boolean = false
    var showLoadingSpinner: Boolean = false
    
    val contextWrapper: ResourceStringProvider = contextWrapper
    val mixpanelAnalytics: AnalyticsTracker = mixpanelAnalytics
    val playerRepository: PlayerRepository = playerRepository
    val uiState: MutableLiveData<CreatePlayerScreenState> = MutableLiveData()
    val events: EventChannel<Any> = EventChannel()
    
    /**
     * Publishing here gives uiState a value before any input arrives: an empty name and a disabled
     * button.
     */
    init {
        updateState()
    }
    
    fun updateState() {
        // A name of "" or "   " disables the button, while " a" enables it.
        isCreatePlayerButtonEnabled = !playerName.isBlank()
        val newState= CreatePlayerScreenState(
            imageUrl = imageUrl,
            playerName = playerName,
            isCreatePlayerButtonEnabled = isCreatePlayerButtonEnabled,
            showLoadingSpinner = showLoadingSpinner,
            yesNoDialogState = yesNoDialogState,
            okayDialogState = okayDialogState
        )
        // Setting LiveData.value must happen on the main thread.
        uiState.value = newState
    }

    fun onPlayerNameChanged(name: String) {
        playerName = name
        updateState()
    }

    /** Stores the new player on the device, then leaves the screen. */
    fun saveProfile() {
        // The spinner is published before the coroutine starts, so the button shows loading at
        // once.
        showLoadingSpinner = true
        updateState()
        viewModelScope.launch {
            // NavigateBack is sent only after updatePlayer returns, and if the call throws, the
            // screen does not navigate.
            playerRepository.updatePlayer(Player(name = playerName, imageName = imageUrl))
            events.send(Event.NavigateBack)
        }
    }

    fun onBackPressed() {
        events.send(Event.NavigateBack)
    }

    /**
     * The key and the selection are ignored, so every choice simply clears the dialog.
     */
    fun onYesNoDialogSelection(key: String, selection: YesNoDialogState.Selection) {
        yesNoDialogState = null
        updateState()
    }

    fun onYesNoDialogDismissed(key: String) {
        yesNoDialogState = null
        updateState()
    }

    fun onOkayDialogDismissed() {
        okayDialogState = null
        updateState()
    }

    enum class Event { NavigateBack }
}
