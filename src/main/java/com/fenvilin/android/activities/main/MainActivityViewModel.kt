/*
 * Backs the main screen by collecting the main player, update availability and stored scorecards
 * into two LiveData snapshots, one for the bottom bar and one for dialogs and sheets, plus one-off
 * navigation events. Mutable fields hold the current pieces, and every change has to go through
 * updateMainState or updateScorecardState, which rebuild the whole snapshot from those fields. A
 * field set without one of these calls stays unseen until the next publish. PlayerCollector writes
 * many of these fields directly. The activity must call observeLaunchState while started and pass
 * intents to onNewIntent.
 */
package com.fenvilin.android.activities.main

import app.util2.AppUpdateChecker
import app.dialog2.YesNoDialogState
import flow.events.SnackyChannelProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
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
import app.analytics.AnalyticsTracker
import accountrequired.AccountRequiredState
import settings.FenviLinUrlBuilder
import android.net.Uri
import app.dialog2.OkayDialogState
import app.solravel.SolraVelBottomSheetState
import app.ui.sheets.UpgradeSuccessBottomSheetState
import android.os.Bundle
import com.fenvilin.android.networking.notifications.NotificationType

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
    val applicationVersionManager: AppUpdateChecker,
    val intercomManager: IntercomManager,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val mixpanelAnalytics: AnalyticsTracker,
    val contextWrapper: ResourceStringProvider,
    val experimentsRepository: ExperimentsRepository,
) : ViewModel() {

    /**
     * Bottom-bar snapshot; it holds a placeholder state until updateMainState posts the real
     * badge, image and tab default.
     */
    val settingsFlow = MutableLiveData(MainBottomNavigationState(false, null, null))
    /**
     * Dialog and sheet snapshot, replaced as a whole by updateScorecardState.
     */
    val scorecardSetupFlow = MutableLiveData(DialogAndSheetState())

    val scorecardUpdates: EventChannel<Unit> = EventChannel()
    val navigationChannel = EventChannel<Any>()

    var isLoadingScorecard: Boolean = false
    var scorecards: List<Scorecard> = listOf()
    /**
     * Scorecard whose opening is held back by the full-name dialog in openScorecard.
     */
    var pendingScorecardId: Int? = null

    var isFirstLaunch: Boolean = true

    var hasBadge: Boolean = false
    var badgeCount: Int = 0

    var currentPlayerId: String? = null
    var currentPlayerImageUrl: String? = null
    var isAccountPromptPending: Boolean = false
    var currentDevice: AccountRequiredState? = null
        /**
         * Changed only through setCurrentDevice, so each change is republished.
         */
        private set
    var hasDevice: Boolean = false
    var dialogState: YesNoDialogState? = null
    var showAccountPrompt: Boolean = false
    var mapMyRoundSheetState: SolraVelBottomSheetState? = null
    var noticeDialogState: OkayDialogState? = null
    var infoSheetState: UpgradeSuccessBottomSheetState? = null
    var isInitialized: Boolean = false
    var isSetupComplete: Boolean = false

    /**
     * Feeds defaultToCoursesTab; PlayerCollector turns it off when unsynced scorecards exist or
     * the user is in the control group.
     */
    var isMapTabEnabled: Boolean = true

    /**
     * Each flow gets its own coroutine so one slow source does not hold back the others.
     * Repository-backed player and settings flows use IO. Account, scorecard and notification
     * flows use Main. The launch check (observeLaunchState) runs from MainActivity.
     */
    init {
        with(viewModelScope) {
            launch(Dispatchers.IO) { observeCurrentPlayer() }
            launch(Dispatchers.Main) { observeAccountState() }
            launch(Dispatchers.Main) { observeScorecards() }
        }
    }

    private suspend fun observeCurrentPlayer() {
        // The view model passes itself so the collector can read and write its state fields.
        playerRepository.observeMainPlayer().collect(PlayerCollector(this))
    }

    fun observeAccountState() {
        // The More tab's badge shows while an app update is available.
        applicationVersionManager.checkForUpdate { updateAvailable: Any? ->
            hasBadge = updateAvailable == true
            updateMainState()
        }
    }

    private suspend fun observeScorecards() {
        scorecardRepository.observeAllScorecards().collect { scorecards ->
            this.scorecards = processScorecards(scorecards)
            updateScorecardState()
        }
    }

    /**
     * MainActivity runs this while it is started, so a check never queues the intro while the intro
     * itself (or any other activity) is in front.
     */
    suspend fun observeLaunchState() {
        // Each account change reads the stored login flag once; when logged out, nothing is
        // checked.
        accountHandler.accountFlow.collect {
            if (dataStoreRepository.isLoggedInFlow.first()) {
                checkForValidPlayers()
            }
        }
    }

    /**
     * Called with the launch intent and each new one. A notification the app posted
     * (NotificationType.createOpenIntent puts it under "extraNotificationType") about a scorecard
     * opens that scorecard; the intent's data is navigated by the activity itself.
     */
    fun onNewIntent(extras: Bundle?, action: String?, data: Uri?) {
        // The extra's type picks the scorecard id; any other type, or no extra at all, returns
        // without work.
        val scorecardId = when (val type = extras?.getParcelable<NotificationType>("extraNotificationType")) {
            is NotificationType.FinishedRoundWithYou -> type.scorecardParseId
            is NotificationType.AddedToScorecard -> type.scorecardParseId
            is NotificationType.EventScorecard -> type.scorecardParseId
            else -> null
        } ?: return
        // Lookups run on IO, and the navigation event is sent from that coroutine.
        viewModelScope.launch(Dispatchers.IO) { launchScorecardFromNotification(scorecardId) }
    }

    private suspend fun launchScorecardFromNotification(uuid: String) {
        scorecardRepository.getLastScorecard()
        scorecardRepository.getAllScorecardIds()
        // The notification carries a UUID, which is mapped to the local Int id before loading; if
        // either lookup finds nothing, no navigation is sent.
        val scorecard = scorecardRepository.getScorecardIdByUuid(uuid)?.let { scorecardRepository.getScorecardById(it) }
        scorecard?.let {
            navigationChannel.send(
                ToActivity(
                    ComposeActivities.Scorecard(
                        scorecardId = scorecard.id,
                        courseLayoutId = scorecard.courseLayoutId,
                        isScorecardFinished = scorecard.isFinished
                    )
                )
            )
        }
    }

    private suspend fun showLocaleWarning() {
        // The dialog is stored in a field and then published with the rest of the sheet state; the
        // enum name serves as its request key.
        dialogState = YesNoDialogState(
            titleString = contextWrapper.context.getString(R.string.warning_default_language_title),
            descriptionString = contextWrapper.context.getString(R.string.warning_default_language_message),
            yesString = contextWrapper.context.getString(R.string.action_change_language),
            noString = contextWrapper.context.getString(R.string.common_ignore),
            requestKey = MixpanelEventSource.SHOW_DEFAULT_LANGUAGE_WARNING.name
        )
        updateScorecardState()
    }

    private suspend fun checkForValidPlayers() {
        val defaultPlayer = playerRepository.getDefaultPlayer()
        // first() takes the stored value as it is now rather than observing further changes.
        val isSetupCompleted = (dataStoreRepository as DataStoreRepositoryImpl).getFinishedIntroAndSetupProfileScreen().first()

        // If setup isn't complete or there is no default player, start the intro flow
        if (!isSetupCompleted || defaultPlayer == null) {
            // Any locale other than exactly en-US, en-GB for example, queues the language warning
            // in its own coroutine, so the intro event below is sent without waiting for it.
            if (Locale.getDefault() != Locale.US) {
                viewModelScope.launch(Dispatchers.IO) {
                    showLocaleWarning()
                }
            }
            // The current subscription state is passed along with the intro action.
            navigationChannel.send(IntroNavAction(accountHandler.hasActiveSubscription()))
        } else {
            // A default player plus finished setup marks the setup flag as done again.
            dataStoreRepository.setFinishedIntroAndSetup(true)
        }
    }

    /**
     * Keeps the unfinished scorecards; the list is rebuilt on each change of the stored scorecards.
     */
    private fun processScorecards(scorecards: List<Scorecard>): List<Scorecard> {
        val cards = scorecards.filter { !it.isFinished }

        return cards
    }

    fun onPlayClicked() {
        val source = MixpanelEventSource.PLAY
        (mixpanelAnalytics as MixpanelAnalytics).trackEventSource(source)
        navigationChannel.send(ToActivity(ComposeActivities.ScorecardSetup(null, null, null, null, null)))
    }

    /**
     * Called once the store has acknowledged a purchase: the account is synced, so its
     * subscription state is the one the server now holds.
     */
    suspend fun acknowledgePurchase() {
        accountSyncHandler.syncAccount()
    }

    fun openScorecard(scorecardId: Int) {
        // Unknown ids and finished scorecards, which were filtered out of the cache, return
        // without navigating.
        val scorecard = scorecards.firstOrNull { it.id == scorecardId } ?: return

        // Dirty, visible scorecards of an account without a full name are held back: the id is
        // kept and the full-name dialog is shown instead. With no current account the scorecard
        // opens directly.
        if (scorecard.isDirty && !scorecard.isHidden) {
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
                    courseLayoutId = scorecard.courseLayoutId,
                    isScorecardFinished = scorecard.isFinished
                )
            )
        )
    }

    /** Hides the log-back-in sheet until the next launch asks again. */
    fun onRemindMeToLogBackInLaterClicked() {
        isAccountPromptPending = false
        updateScorecardState()
    }

    /** MainActivity.onResume calls this (its `viewModel.run { onResume() }` otherwise re-entered the activity's own onResume): republishes the bottom bar's state. */
    fun onResume() {
        updateMainState()
    }

    fun updateMainState() {
        // Badge sum: a device prompt counts 1, an available update 1, plus badgeCount. For
        // example, hasDevice true, hasBadge false and badgeCount 2 give 3. A total of zero becomes
        // null, so no number shows.
        var totalBadge = 0
        if (hasDevice) {
            totalBadge += 1
        }
        if (hasBadge) {
            totalBadge += 1
        }
        totalBadge += badgeCount
        // postValue lets IO coroutines publish; if several posts arrive before the main thread
        // runs, only the last is kept.
        settingsFlow.postValue(
            MainBottomNavigationState(
                defaultToCoursesTab = isMapTabEnabled,
                moreScreenBadgeNumber = if (totalBadge == 0) null else totalBadge,
                profileImageUrl = currentPlayerImageUrl
            )
        )
    }

    fun updateScorecardState() {
        // Every field is copied on each call, so callers set their fields first and call this
        // afterwards.
        scorecardSetupFlow.postValue(
            DialogAndSheetState(
                upgradeSuccessBottomSheetState = infoSheetState,
                showLogBackInBottomSheet = isAccountPromptPending,
                solraVelBottomSheetState = mapMyRoundSheetState,
                accountRequiredBottomSheetState = currentDevice,
                yesNoDialogState = dialogState,
                okayDialogState = noticeDialogState,
                showFullNameDialog = showAccountPrompt,
            )
        )
    }

    fun setCurrentDevice(currentDevice: AccountRequiredState?) {
        this.currentDevice = currentDevice
        updateScorecardState()
    }

}
