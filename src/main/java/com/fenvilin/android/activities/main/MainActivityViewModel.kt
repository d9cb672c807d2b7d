package com.fenvilin.android.activities.main

import app.util2.AppUpdateChecker as AppVersionManager
import Mg.PendingNavigation
import flow.events.SnackyChannelProvider
import Re.CurrentScreen
import Re.DialogState
import Tg.UserSettings
import Yf.ScorecardListItemData
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics as MixpanelAnalyticsImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.experiments.ExperimentsRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import com.fenvilin.android.navigation.ComposeActivities
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventChannel
import app.resources2.ResourceStringProvider
import java.util.Locale
import support.IntercomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.navigation3.DialogAndSheetState
import app.navigation3.IntroNavAction
import app.navigation3.MainBottomNavigationState
import app.navigation3.ToActivity
import braze.BrazeManager
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import rg.CurrentDevice
import settings.FenviLinUrlBuilder

/**
 * Holds the screen's state in mutable fields. updateMainState and updateScorecardState build a
 * fresh snapshot from those fields each time. Any field change stays invisible until one of them
 * is called.
 */
class MainActivityViewModel(
    val garminDeviceManager: GarminDeviceManager,
    val playerRepository: PlayerRepository,
    val accountHandler: AccountHandler,
    val brazeManager: BrazeManager,
    val snackyManager: SnackyChannelProvider,
    val scorecardRepository: ScorecardRepository,
    val dataStoreRepository: DataStoreRepository,
    val syncHandler: SyncHandler,
    val accountSyncHandler: AccountSyncHandler,
    val applicationVersionManager: AppVersionManager,
    val intercomManager: IntercomManager,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val mixpanelAnalytics: MixpanelAnalytics,
    val contextWrapper: ResourceStringProvider,
    val experimentsRepository: ExperimentsRepository,
) : ViewModel() {

    /**
     * Starts with the map tab off, no player and no badge, until the first updateMainState.
     */
    val settingsFlow = MutableLiveData(MainBottomNavigationState(false, null, null))
    val scorecardSetupFlow = MutableLiveData(DialogAndSheetState())

    val scorecardUpdates: EventChannel<Unit> = EventChannel()
    val navigationChannel = EventChannel<Any>()

    /**
     * Guard owned by PlayerCollector. Nothing in this class resets it.
     */
    var isLoadingScorecard: Boolean = false
    var scorecards: List<ScorecardListItemData> = listOf()
    var pendingScorecardId: Int? = null

    /**
     * Only PlayerCollector changes this, setting it to false when the expired prompt is chosen.
     */
    var isFirstLaunch: Boolean = true

    var userSettings: UserSettings? = null
    var hasBadge: Boolean = false
    var badgeCount: Int = 0

    var currentPlayerId: String? = null
    var isAccountPromptPending: Boolean = false
    var pendingNavigation: PendingNavigation? = null
    var currentDevice: CurrentDevice? = null
    var hasDevice: Boolean = false
    var selectedScreen: CurrentScreen? = null
    var dialogState: DialogState? = null
    var showAccountPrompt: Boolean = false
    var isInitialized: Boolean = false
    var isSetupComplete: Boolean = false

    /**
     * PlayerCollector may turn this off, either because of unsynced scorecards or because of the
     * CONTROL treatment group.
     */
    var isMapTabEnabled: Boolean = true

    /**
     * Each flow gets its own coroutine so one slow source does not hold back the others.
     * Repository-backed player, settings and launch flows use IO. Account, scorecard and
     * notification flows use Main.
     */
    init {
        with(viewModelScope) {
            launch(Dispatchers.IO) { observeCurrentPlayer() }
            launch(Dispatchers.IO) { observeSettings() }
            launch(Dispatchers.Main) { observeAccountState() }
            launch(Dispatchers.Main) { observeScorecards() }
            launch(Dispatchers.Main) { observeNotifications() }
            launch(Dispatchers.IO) { observeLaunchState() }
        }
    }

    private suspend fun observeCurrentPlayer() {
        playerRepository.currentPlayer.collect(PlayerCollector(this))
    }

    private suspend fun observeSettings() {
        dataStoreRepository.userSettingsFlow.collect { settings ->
            userSettings = settings
            updateScorecardState()
        }
    }

    private suspend fun observeAccountState() {
        dataStoreRepository.shouldShowUpdateAccountFlow.collect { shouldUpdateAccount ->
            hasBadge = shouldUpdateAccount
            updateMainState()
        }
    }

    private suspend fun observeScorecards() {
        scorecardRepository.completedScorecardsFlow.collect { scorecards ->
            this.scorecards = processScorecards(scorecards)
            updateScorecardState()
        }
    }

    private suspend fun observeNotifications() {
        NotificationFlow.notificationCountFlow().collect { badgeCount ->
            this@MainActivityViewModel.badgeCount = badgeCount
            updateMainState()
        }
    }

    private suspend fun observeLaunchState() {
        accountHandler.accountFlow.collect {
            // Login state is read once for each account emission. Player checks run only while
            // logged in.
            if (dataStoreRepository.isLoggedInFlow.first()) {
                checkForValidPlayers()
            }
        }
    }

    /**
     * An unknown uuid sends no navigation.
     */
    private suspend fun launchScorecardFromNotification(uuid: String) {
        val lastId = scorecardRepository.getLastScorecard()
        val scorecardIds = scorecardRepository.getAllScorecardIds()
        val scorecard = scorecardRepository.getScorecardIdByUuid(uuid)
        scorecard?.let {
            navigationChannel.send(
                ToActivity(
                    ComposeActivities.Scorecard(
                        scorecardId = scorecard.id(),
                        scorecardName = scorecard.name(),
                        isHidden = scorecard.isHidden()
                    )
                )
            )
        }
    }

    private suspend fun showLocaleWarning() {
        if (dataStoreRepository.shouldShowDefaultLanguageWarning()) {
            dialogState = DialogState(
                title = contextWrapper.context.getString(R.string.warning_default_language_title),
                message = contextWrapper.context.getString(R.string.warning_default_language_message),
                primaryButtonText = contextWrapper.context.getString(R.string.action_change_language),
                secondaryButtonText = contextWrapper.context.getString(R.string.common_ignore),
                eventSource = MixpanelEventSource.SHOW_DEFAULT_LANGUAGE_WARNING,
                showDoNotShowAgain = true
            )
            updateScorecardState()
        }
    }

    private suspend fun checkForValidPlayers() {
        val defaultPlayer = playerRepository.getDefaultPlayer()
        val isSetupCompleted = dataStoreRepository.isSetupCompleteFlow().first()

        // If setup isn't complete or there is no default player, start the intro flow
        if (!isSetupCompleted || !defaultPlayer) {
            // The warning runs in its own coroutine, so the intro navigation below does not wait
            // for the dialog check.
            if (Locale.getDefault() != Locale.US) {
                viewModelScope.launch(Dispatchers.IO) {
                    showLocaleWarning()
                }
            }
            navigationChannel.send(IntroNavAction(hasSubscription = accountHandler.hasActiveSubscription()))
        } else {
            dataStoreRepository.setFirstRunComplete(hasRunBefore = true)
        }
    }

    /**
     * Edit permission is taken from the subscription when this maps, and is not refreshed until
     * completedScorecardsFlow emits again.
     */
    private fun processScorecards(scorecards: List<Scorecard>): List<ScorecardListItemData> {
        val cards = scorecards.map { scorecard ->
            ScorecardListItemData(
                scorecard = scorecard,
                showSoloRoundWarning = false,
                isScorecardEditAllowed = accountHandler.hasActiveSubscription(),
                showSyncButton = false
            )
        }

        return cards
    }

    private fun onPlayClicked() {
        val source = MixpanelEventSource.PLAY
        (mixpanelAnalytics as MixpanelAnalyticsImpl).trackPlayClicked(eventSource = source)
        navigationChannel.send(ToActivity(ComposeActivities.ScorecardSetup(null, null, null, null, null)))
    }

    fun openScorecard(scorecardId: Int) {
        // Ids not in the last processed list are ignored without any feedback.
        val scorecard = scorecards.firstOrNull { it.scorecard.id() == scorecardId } ?: return

        // A visible scorecard with pending changes opens only if the account has a full name.
        // Otherwise the id is kept and the account prompt is shown instead. With no current
        // account it opens directly.
        if (scorecard.scorecard.hasPendingChanges() && !scorecard.scorecard.isHidden()) {
            accountHandler.getCurrentAccount()?.let {
                if (!it.hasFullName()) {
                    pendingScorecardId = scorecardId
                    showAccountPrompt = true
                    updateScorecardState()
                    return
                }
            }
        }

        navigationChannel.send(
            ToActivity(
                ComposeActivities.Scorecard(
                    scorecardId = scorecardId,
                    scorecardName = scorecard.scorecard.name(),
                    isHidden = scorecard.scorecard.isHidden()
                )
            )
        )
    }

    fun updateMainState() {
        // Each flag adds one, and then the notification count is added. With a device, a badge and
        // 3 notifications the total is 5. A total of 0 becomes null, so no badge is drawn.
        var totalBadge = 0
        if (hasDevice) {
            totalBadge += 1
        }
        if (hasBadge) {
            totalBadge += 1
        }
        totalBadge += badgeCount
        settingsFlow.j(
            MainBottomNavigationState(
                _isMapTabEnabled = isMapTabEnabled,
                playerId = currentPlayerId,
                badgeCount = if (totalBadge == 0) null else totalBadge
            )
        )
    }

    /**
     * Publishes every dialog and sheet field together. Any change to one of them needs this call
     * before it becomes visible.
     */
    fun updateScorecardState() {
        scorecardSetupFlow.j(
            DialogAndSheetState(
                userSettings = userSettings,
                isAccountPromptPending = isAccountPromptPending,
                pendingNavigation = pendingNavigation,
                hasDevice = hasDevice,
                currentDevice = currentDevice,
                selectedScreen = selectedScreen,
                dialogState = dialogState,
                showAccountPrompt = showAccountPrompt,
            )
        )
    }

    /**
     * Passing null clears the current sheet.
     */
    fun setCurrentDevice(currentDevice: CurrentDevice?) {
        this.currentDevice = currentDevice
        updateScorecardState()
    }

}
