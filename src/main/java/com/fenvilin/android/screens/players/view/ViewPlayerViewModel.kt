/*
 * Shows and edits one player chosen by the id in the navigation arguments, publishing what the
 * screen needs through the state LiveData. Construction decodes the arguments, starts the load and
 * records an analytics event with the arguments' source value. Loading, refreshing and saving all
 * run on the IO dispatcher and change the private fields. Each ends by calling updateState, which
 * turns those fields into a single ContentState. The isLoading and isSaving flags let refreshState
 * skip while a load or save is running.
 */
package com.fenvilin.android.screens.players.view

import accountrequired.AccountRequiredState
import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import app.analytics.ViewPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.player.MatchupHistoryCounterState
import app.feed.factory.CommunityApi
import app.dialog2.YesNoDialogState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources2.ResourceStringProvider
import app.network.ApiSuccess
import app.context.decodeRouteArguments
import app.players.screen.ViewPlayerScreenState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class ViewPlayerViewModel(
    savedStateHandle: SavedStateHandle,
    mixpanelAnalytics: AnalyticsTracker,
    private val playerRepository: PlayerRepository,
    private val scorecardRepository: ScorecardRepository,
    private val accountHandler: AccountHandler,
    private val communityApi: CommunityApi,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Set once from the route arguments and reused by every reload and every posted state.
     */
    private var playerId: Int
    /**
     * Assigned only when findPlayerById returns a player; on a null result it stays unset and no
     * content state is posted, so the screen stays on Loading.
     */
    internal lateinit var player: Player
    private var friendPlayer: Player? = null
    private var items = listOf<Any>()
    /**
     * The name being edited; each load overwrites it from the stored player, so a reload drops
     * unsaved edits.
     */
    private var playerName: String = ""
    private var playerEmail: String = ""
    private var isLoading: Boolean = false
    private var isSaving: Boolean = false
    private var communityProfileButtonVisible: Boolean = false
    private var pendingDialog: YesNoDialogState? = null

    private var matchupHistoryCounterType: MatchupHistoryCounterState.Type? = null
    private var scorecardState: LocalNotificationBannerState? = null
    private var pendingNavigation: AccountRequiredState? = null

    val state = MutableLiveData<ScreenState>(ScreenState.Loading)
    val eventChannel = EventChannel<Any>()
    private val errorChannel = EventChannel<Any>()

    init {
        // checkNotNull throws IllegalStateException when the route arguments cannot be decoded, so
        // the view model is never built without a player id.
        val args = checkNotNull(
            savedStateHandle.decodeRouteArguments(ComposeScreens.Player.View::class, emptyMap())
        )
        playerId = args.playerId
        initializeData(playerId)

        mixpanelAnalytics.track(
            ViewPlayer.INSTANCE,
            ScoringField(kind = 24, data = args.analyticsSource.value)
        )
    }

    private fun initializeData(playerId: Int) {
        // Set before the coroutine starts, so a refreshState coroutine that runs during the load
        // sees it and returns.
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            player = playerRepository.findPlayerById(playerId) ?: run {
                isLoading = false
                return@launch
            }
            playerName = player.name
            items = playerRepository.getPlayerEntries(playerId)
            // Runs before updateState so the first posted state already carries the button flag;
            // this waits on a network call when the user is logged in.
            updateCommunityProfileButtonVisibility()
            isLoading = false
            updateState()
        }
    }

    // The button is only shown to logged-in users when the player's community profile can be loaded.
    private suspend fun updateCommunityProfileButtonVisibility() {
        if (!accountHandler.isLoggedIn()) {
            communityProfileButtonVisible = false
            return
        }
        val parseId = player.parseId
        // With parseId 42 and getProfile returning ApiSuccess the button shows; with parseId null,
        // && stops before any request and the button hides.
        communityProfileButtonVisible =
            parseId != null && communityApi.getProfile(parseId) is ApiSuccess<*>
    }

    /**
     * Looks up the linked player in the background; friendPlayer becomes null when no player has
     * that id.
     */
    fun onFriendLinked(friendPlayerId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            friendPlayer = playerRepository.findPlayerById(friendPlayerId)
        }
    }

    fun refreshState() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isLoading || isSaving) return@launch
            // Loading is posted before the reload, so the screen drops the old content until
            // updateState posts again.
            state.postValue(ScreenState.Loading)
            initializeData(
                playerId = playerId,
            )
        }
    }

    fun onUpdatePlayerClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // With parseId 7, the button visible and playerEmail blank, this is false and nothing
            // is saved or posted.
            val shouldSaveUpdate = when (player.parseId) {
                null -> true
                else -> !communityProfileButtonVisible || playerEmail.isNotBlank()
            }
            if (shouldSaveUpdate) {
                // The first post shows the loader through showLoader, and the post after the
                // update hides it again.
                isSaving = true
                updateState()
                // The edited name is copied onto player before saving, so after this playerName
                // equals player.name and the update button becomes disabled.
                player.name = playerName
                playerRepository.updatePlayer(player)
                isSaving = false
                updateState()
            }
        }
    }

    fun onPlayerNameUpdated(name: String) {
        playerName = name
        updateState()
    }

    /** Publishes the player as the screen shows it: the name being edited, whether it can be saved, and the rounds. */
    private fun updateState() {
        // An example for enableUpdatePlayerButton: a stored name "Ann" edited to "Anna" with a
        // null parseId enables the button, but an edit to blank text or back to "Ann" disables it.
        state.postValue(
            ContentState(
                ViewPlayerScreenState(
                    playerId = playerId,
                    playerImageUrl = player.imageFileOrUrl,
                    mainPlayerImageUrl = null,
                    mainPlayerName = "",
                    mainPlayerUsername = null,
                    playerName = playerName,
                    username = player.username,
                    showCommunityProfileButton = communityProfileButtonVisible,
                    scorecardListItemStates = ArrayList(items),
                    numTotalScorecards = items.size,
                    numMatchupScorecards = 0,
                    matchupHistoryCounterState = MatchupHistoryCounterState(0, 0, 0, player.name, matchupHistoryCounterType, false),
                    isUnlinkedPlayer = !player.hasParseUserId,
                    showLinkAccountDialog = false,
                    enableUpdatePlayerButton = playerName.isNotBlank() && playerName != player.name &&
                        (player.parseId == null || !communityProfileButtonVisible || playerEmail.isNotBlank()),
                    showLoader = isSaving,
                    hideScorecards = true,
                    upgradeButtonText = "",
                    showTrialHighlight = false,
                )
            )
        )
    }
}
