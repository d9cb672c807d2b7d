/*
 * Drives the remove-players screen for the one scorecard named in the navigation route. It loads
 * that scorecard's entries once, turns them into row states in publishState, and posts a
 * ContentState that also carries the current dialogs, banner and removing flag. Removal takes two
 * steps: onRemoveClicked opens a yes/no dialog whose request key carries the entry id. A YES
 * selection then calls the events API, drops the entry from the local list and publishes again.
 */
package com.fenvilin.android.screens.scorecard.players.remove

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.ui.state.PlayerDetailsState
import app.ui.state.PlayerIdentity
import app.ui.state.RemovePlayerRowState
import app.removeplayers.RemovePlayersScreenState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState

class RemovePlayersViewModel(
    savedStateHandle: SavedStateHandle,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val eventsRepository: EventsRepositoryImpl,
    val contextWrapper: ResourceStringProvider
): ViewModel() {
    /**
     * Holds Loading only until the first publishState call, which happens right away in init.
     */
    private val _uiState = MutableLiveData<ScreenState>(Loading)
    val uiState: LiveData<ScreenState>
        get() = _uiState
    /**
     * The dialog, banner and removing state live here and are copied into every published
     * ContentState, so setting one to null and calling publishState is how the UI hides it.
     */
    private var okayDialogState: OkayDialogState? = null
    private var yesNoDialogState: YesNoDialogState? = null
    private var localNotificationBannerState: LocalNotificationBannerState? = null
    private var isRemoving: Boolean = false

    /**
     * The route gives the scorecard id used to filter entries, plus the event listing and
     * scorecard parse ids that the delete call needs.
     */
    private val screen = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.RemovePlayers>())
    /**
     * Cached entries of this scorecard, read by publishState and onRemoveClicked; a finished
     * removal filters the deleted entry out of it.
     */
    private var scorecardEntryDataWrappers = listOf<ScorecardEntryDataWrapper>()

    init {
        // first() takes the flow's current emission and stops collecting, so later repository
        // changes don't reach this screen.
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes an empty list right away, so the screen leaves Loading before the
            // repository calls finish.
            publishState()

            // Every entry of the route's scorecard; with none found the empty list stays published.
            scorecardEntryDataWrappers = scorecardEntryRepository.getEntriesFlow().first().orEmpty().filter {
                it.scorecardEntry.scorecardId == screen.scorecardId
            }

            publishState()
        }
    }

    fun onOkayDialogDismissed() {
        okayDialogState = null
        publishState()
    }

    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        when (selection) {
            YesNoDialogState.Selection.YES -> {
                // The request key ends with the id of the entry to remove
                val scorecardEntryId = requestKey.split("|").lastOrNull()
                if (scorecardEntryId != null) {
                    onConfirmRemovePlayer(scorecardEntryId)
                }
            }
            YesNoDialogState.Selection.NO -> {}
        }
        // This runs after onConfirmRemovePlayer has started, so the dialog is hidden while the
        // delete may still be running.
        yesNoDialogState = null
        publishState()
    }

    private fun onConfirmRemovePlayer(scorecardEntryId: String) {
        // Published as ContentState.isLoading until the delete call returns.
        isRemoving = true
        publishState()
        viewModelScope.launch(Dispatchers.IO) {
            // The entry is dropped locally only after deleteEventEntry returns.
            eventsRepository.eventsApi.deleteEventEntry(screen.eventListingId, screen.scorecardParseId, scorecardEntryId)
            scorecardEntryDataWrappers = scorecardEntryDataWrappers.filter {
                it.scorecardEntry.parseId != scorecardEntryId
            }
            isRemoving = false
            publishState()
        }
    }

    /**
     * The request key is ignored here, and dismissing only clears the dialog without removing
     * anything.
     */
    fun onYesNoDialogDismissed(requestKey: String) {
        yesNoDialogState = null
        publishState()
    }

    fun onLocalNotificationBannerDismissed() {
        localNotificationBannerState = null
        publishState()
    }

    fun onRemoveClicked(scorecardEntryId: String) {
        val context = contextWrapper.context
        if (scorecardEntryDataWrappers.size == 1) {
            // The last remaining player can't be removed
            okayDialogState = OkayDialogState(
                context.getString(2131888598),
                context.getString(2131888599),
                null
            )
            publishState()
        } else {
            // If the id isn't in the cache, or the entry has no display name, this returns without
            // opening a dialog or publishing.
            val wrapper = scorecardEntryDataWrappers.firstOrNull {
                it.scorecardEntry.parseId == scorecardEntryId
            } ?: return
            val name = wrapper.getDisplayName(true) ?: return
            // The entry id is appended after a bar in the request key, and onYesNoDialogSelection
            // splits it back out.
            yesNoDialogState = YesNoDialogState(
                context.getString(2131888547),
                context.getString(2131888546, name),
                context.getString(2131888545),
                context.getString(2131886206),
                "CONFIRM_DELETE_YES_NO_REQUEST_KEY|$scorecardEntryId"
            )
            publishState()
        }
    }

    fun publishState() {
        // Entries without a parseId get no row, because the row's remove callback needs that id;
        // the single-entry check in onRemoveClicked still counts them.
        val rows = scorecardEntryDataWrappers.mapNotNull {
            val id = it.scorecardEntry.parseId ?: return@mapNotNull null
            RemovePlayerRowState(
                playerDetailsState = PlayerDetailsState(
                    PlayerIdentity(if (!it.hasMultiplePlayers()) it.players.first().imageFileOrUrl else null),
                    it.getDisplayName(true) ?: "",
                    if (!it.hasMultiplePlayers()) it.players.first().username else null
                ),
                entryParseId = id
            )
        }
        val contentData = ContentState(
            content = RemovePlayersScreenState(ArrayList(rows)),
            isLoading = isRemoving,
            localNotificationBanner = localNotificationBannerState,
            okayDialogState = okayDialogState,
            yesNoDialogState = yesNoDialogState,
        )
        // postValue is used because publishState runs on Dispatchers.IO as well as on the main
        // thread. LiveData may merge quick successive posts, so only the last of them is certain
        // to reach the UI.
        _uiState.postValue(contentData)
    }
}
