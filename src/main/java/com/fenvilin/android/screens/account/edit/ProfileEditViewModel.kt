/*
 * Backs the profile edit screen. It loads the main player and the current account, copies their
 * editable values and the UI flags into mutable properties, and rebuilds a ScreenState from them
 * in refreshState, which it posts to screenState. Most user actions change a few of those
 * properties and then call refreshState. One-shot outcomes such as a finished save or a logout go
 * out through events instead. Logged-in users get a ProfileEditUpgradeState with subscription
 * details, and everyone else gets a plain ProfileEditContent.
 */
package com.fenvilin.android.screens.account.edit

import app.analytics.AnalyticsTracker
import app.analytics.LogOut
import app.analytics.ProfileSaved
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.ResourceStringProvider
import com.braze.Braze
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.account.SubscriptionStatus
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.screens.account.edit.ProfileEditScreenState.LoggedIn.Companion.ProStatus
import com.fenvilin.android.utils.ext.normalizeUsername
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import image.ImageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import livedata.SingleLiveEvent
import braze.BrazeManager
import app.network.NetworkStatus
import profileedit.ProfileEditContent
import profileedit.ProfileEditState
import profileedit.ProfileEditUpgradeState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * The scorecard, disc and RalteRen repositories are used only to count dirty records before
 * logout. The player repository also supplies and stores the main player.
 */
class ProfileEditViewModel(
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val networkStatusHandler: NetworkStatus,
    private val contextWrapper: ResourceStringProvider,
    private val scorecardRepository: ScorecardRepository,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository
) : ViewModel() {

    /**
     * Set by the first non-null player emission. refreshState returns without posting anything
     * until then, so the screen shows no state before a player exists.
     */
    private lateinit var player: Player
    /**
     * Stays null until the account is loaded. While it is null, a logged-in user sees
     * ScreenState.Loading.
     */
    private var account: ParseAccount? = null

    private var isLoading = false
    private var isLoggedIn = false
    /**
     * Checked first in refreshState, so once it is true an EmptyState replaces every other state.
     * Nothing in this class sets it back to false.
     */
    private var hasError = false

    private var dialog: YesNoDialogState? = null
    /**
     * Every later state includes the current dialog and alert. showDialog(null) clears the dialog,
     * but nothing here clears the alert.
     */
    private var alert: OkayDialogState? = null

    private var messageRes: Int? = null
    /**
     * Set when a username change is rejected or unavailable, and shown as the error message of the
     * upgrade state.
     */
    private var errorMessageRes: Int? = null
    private var secondaryMessageRes: Int? = null

    /**
     * Posted from IO coroutines with postValue. Posts that land close together can merge, so the
     * observer may see only the newest state.
     */
    val screenState = MutableLiveData<ScreenState>()

    val events = SingleLiveEvent<ProfileEditEvent>()

    /**
     * Internal, so other code in the module can set it. Each new player emission overwrites it
     * with player.name.
     */
    internal var nickname: String = ""
    private var name: String = ""
    private var username: String = ""
    private var email: String = ""
    /**
     * Only filled from the player or account while it is blank, so a photo set through setPhotoUrl
     * survives later player emissions.
     */
    private var photoUrl = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Read once, before collection starts, so the branch refreshState takes is fixed for
            // this ViewModel.
            isLoggedIn = accountHandler.isLoggedIn()
            // flowOf emits the account a single time. combine then reuses that same account each
            // time observeMainPlayer emits, and a new account is never fetched here.
            combine(
                playerRepository.observeMainPlayer(),
                flowOf(accountHandler.getCurrentAccount())
            ) { player, account ->
                player?.let {
                    this@ProfileEditViewModel.player = it
                    nickname = player.name
                    name = player.fullName ?: ""
                    if (photoUrl.isBlank()) {
                        // Falls back from the player's imageFileOrUrl to the URL of the account's
                        // "image" Parse file, then to an empty string.
                        photoUrl = player.imageFileOrUrl ?: account?.getParseFile("image")?.url ?: ""
                    }
                }
                account?.let {
                    this@ProfileEditViewModel.account = it
                    username = account.username
                    email = account.email
                }
                refreshState()
            }.collect()
        }
    }

    /**
     * The yes button means take a photo and the no button means pick from the library. The request
     * key lets the screen tell this result apart from the other dialogs.
     */
    fun showPhotoPicker() {
        val context = contextWrapper.context
        showDialog(
            YesNoDialogState(
                titleString = context.getString(R.string.profile_photo),
                descriptionString = "",
                yesString = context.getString(R.string.activity_take_photo),
                noString = context.getString(R.string.profile_add_pick_from_library),
                requestKey = "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
            )
        )
    }

    /**
     * Builds one state from the current properties and posts it. Precedence is hasError, then
     * isLoading, then a logged-in user with no account yet, then content. Each call launches its
     * own coroutine.
     */
    internal fun refreshState() {
        if (!this::player.isInitialized) return
        viewModelScope.launch(Dispatchers.IO) {
            // A logged-in user stays on the loading state until the account has been loaded.
            val state: ScreenState = when {
                hasError -> EmptyState(null)
                isLoading -> ScreenState.Loading
                isLoggedIn && account == null -> ScreenState.Loading
                else -> ContentState(
                    if (isLoggedIn) {
                        val context = contextWrapper.context
                        // Local copies fix the values used for this state and let account
                        // smart-cast to non-null after the null-safe checks below.
                        val account = account
                        val photoUrl = photoUrl
                        val message = messageRes
                        val errorMessage = errorMessageRes
                        val secondaryMessage = secondaryMessageRes
                        val alert = alert
                        val dialog = dialog
                        val player = player

                        // Order decides overlaps. An account that is both a free trial and paid is
                        // TRIAL. A paid account with a paymentPlatform is PRO_SUBSCRIPTION, and a
                        // paid account without one is ONE_TIME_PURCHASE.
                        val proStatus = when {
                            account?.isFreeTrial == true -> ProStatus.TRIAL
                            account?.isPaidAccount == true && account.paymentPlatform != null -> ProStatus.PRO_SUBSCRIPTION
                            account?.isPaidAccount == true -> ProStatus.ONE_TIME_PURCHASE
                            account != null -> {
                                val expirationDate = account.cloudExpirationDate
                                // && binds tighter than ||. The account is EXPIRED when the
                                // expiration date is in the past or the subscription status is
                                // EXPIRED, even if no date is set.
                                if (expirationDate != null && expirationDate < Date() || account.subscriptionStatus == SubscriptionStatus.EXPIRED) {
                                    ProStatus.EXPIRED
                                } else {
                                    ProStatus.NONE
                                }
                            }

                            else -> ProStatus.NONE
                        }

                        val expirationDate = account?.cloudExpirationDate
                        val daysUntilExpiration = if (account == null || expirationDate == null) {
                            null
                        } else {
                            // Counts whole calendar days from today to the expiration's date in
                            // the system time zone. An expiration three days after today gives 3,
                            // and a past one gives a negative number.
                            ChronoUnit.DAYS.between(
                                LocalDate.now(),
                                expirationDate.toInstant().toKotlinInstant()
                                    .toLocalDateTime(TimeZone.currentSystemDefault())
                                    .toJavaLocalDateTime()
                            ).toInt()
                        }

                        ProfileEditUpgradeState(
                            username = account?.name ?: "",
                            proName = account?.name ?: player.name,
                            proUserName = account?.username ?: "",
                            proEmail = account?.email ?: "",
                            image = ImageState(photoUrl, false, false),
                            proStatus = proStatus,
                            proStatusText = when (proStatus) {
                                // Trial and expired accounts show the plan name as their status
                                // text.
                                ProStatus.TRIAL, ProStatus.EXPIRED -> {
                                    if (account == null) null
                                    else {
                                        account.planName
                                    }
                                }

                                // The day count is both the plural quantity and the format
                                // argument. No expiration date means no status text.
                                ProStatus.PRO_SUBSCRIPTION -> {
                                    if (daysUntilExpiration == null) null
                                    else context.resources.getQuantityString(
                                        R.plurals.profile_pro_subscription_daysleft,
                                        daysUntilExpiration,
                                        daysUntilExpiration
                                    )
                                }

                                ProStatus.ONE_TIME_PURCHASE -> context.getString(R.string.profile_pro_one_time_purchase)

                                ProStatus.NONE -> null
                            },
                            pdgaNumber = account?.getInt("pdgaNumber") ?: 0,
                            pdgaPendingNumber = account?.getInt("pdgaPendingNumber") ?: 0,
                            remainingRoundSlots = 3 - (account?.getInt("usedFreeSlots") ?: 0),
                            message = message,
                            errorMessage = errorMessage,
                            secondaryMessage = secondaryMessage,
                            paymentPlatform = account?.paymentPlatform,
                            alert = alert,
                            dialog = dialog
                        )
                    } else {
                        // Logged-out users see only the nickname, the photo and the dialog. Alerts
                        // and messages are not part of this state.
                        ProfileEditContent(
                            nickname = nickname,
                            image = ImageState(photoUrl, false, false),
                            dialog = dialog
                        )
                    } as ProfileEditState
                )
            }
            screenState.postValue(state)
        }
    }

    /**
     * Passing null removes the current dialog from the next state.
     */
    fun showDialog(dialog: YesNoDialogState?) {
        this.dialog = dialog
        refreshState()
    }

    fun setPhotoUrl(photoUrl: String) {
        this.photoUrl = photoUrl
        refreshState()
    }

    fun onEditCancelPDGAClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // The following refresh builds its state from the account object already held here.
            accountHandler.unlinkPdga()
            isLoading = false
            refreshState()
        }
    }

    /**
     * A non-null error from linkAccount shows the error screen. Success adds a confirmation alert.
     * Either way, loading is cleared before the last refresh.
     */
    fun onLinkMyAccountClicked(pdgaNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val error = accountHandler.linkAccount(pdgaNumber)
            if (error != null) {
                hasError = true
            } else {
                alert = OkayDialogState(
                    contextWrapper.context.getString(R.string.profile_pdga_linked_alert_title),
                    contextWrapper.context.getString(R.string.profile_pdga_linked_alert_message)
                )
                refreshState()
            }
            isLoading = false
            refreshState()
        }
    }

    /**
     * Only asks for confirmation under the "logOut" request key. The actual logout goes through
     * onLogOutConfirmed.
     */
    fun onLogOutClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = contextWrapper.context
            showDialog(
                YesNoDialogState(
                    titleString = context.getString(R.string.log_out),
                    descriptionString = context.getString(R.string.are_you_sure_you_want_to_log_out),
                    yesString = context.getString(R.string.yes),
                    noString = context.getString(R.string.log_out_cancel),
                    requestKey = "logOut"
                )
            )
            refreshState()
        }
    }

    /**
     * Shows the loading state while the four repositories are counted. showDialog replaces the
     * logout prompt with the unsynced warning, or clears it when the warning is null. With a
     * warning, loading stops so the dialog becomes visible. Otherwise loading stays on and the
     * user is logged out at once.
     */
    fun onLogOutConfirmed() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading = true
            refreshState()
            // Warn about unsynced data first; log out right away only when there is none.
            showDialog(generateUnsyncedDataDialog())
            if (dialog != null) {
                isLoading = false
                refreshState()
            } else {
                isLoading = true
                refreshState()
                logOutUser()
            }
        }
    }

    /**
     * Runs in its own coroutine in a fixed order: it logs out of the account handler, tracks
     * LogOut, then posts LoggedOut.
     */
    private fun logOutUser() {
        viewModelScope.launch(Dispatchers.IO) {
            accountHandler.logOut()
            mixpanelAnalytics.track(LogOut)
            events.postValue(ProfileEditEvent.LoggedOut)
        }
    }

    /**
     * On success the user gets an alert saying the email was sent. On failure a yes/no dialog
     * appears under the "resetPassword" key. Both paths clear loading.
     */
    fun onResetPasswordClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading = true
            refreshState()
            val account = account ?: return@launch
            when (val response = accountHandler.requestPasswordReset(account)) {
                is ParseCloudResponse.Success<*> -> {
                    alert = OkayDialogState(
                        title = contextWrapper.context.getString(R.string.email_sent),
                        description = contextWrapper.context.getString(R.string.a_password_reset_has_been_sent_to_the_email_associated_with_this_account)
                    )
                    // The alert goes out while the screen is still loading, and the state after it
                    // shows the alert in content.
                    refreshState()
                    isLoading = false
                    refreshState()
                }

                is ParseCloudResponse.Error<*> -> {
                    val context = contextWrapper.context
                    showDialog(
                        YesNoDialogState(
                            titleString = context.getString(R.string.email_error),
                            descriptionString = context.getString(R.string.a_password_reset_could_not_be_sent_to_the_email_associated_with_this_account),
                            yesString = context.getString(R.string.settings_help_open_in_chrome),
                            noString = context.getString(R.string.ok),
                            requestKey = "resetPassword"
                        )
                    )
                    isLoading = false
                    refreshState()
                }
            }
        }
    }

    /**
     * Returns three values. It gives the Boolean from the cloud response, null when the call
     * fails, and null when the data is not a Boolean. It reads the username property, not a
     * parameter.
     */
    private suspend fun isUsernameAvailable(): Boolean? {
        val lowerCaseUsername = username.normalizeUsername()
        return when (val response = accountHandler.isUsernameAvailable(lowerCaseUsername)) {
            is ParseCloudResponse.Success<*> -> response.data as? Boolean
            is ParseCloudResponse.Error<*> -> null
        }
    }

    /**
     * Saves the profile only after the cloud accepts the new username. A rejected change shows the
     * same error message as an unavailable name.
     */
    private suspend fun onUsernameAvailable(username: String, email: String) {
        val response = accountHandler.updateUsername(username)
        if (response is ParseCloudResponse.Error) {
            errorMessageRes = R.string.username_schedule_change_alert_message
            isLoading = false
            refreshState()
        } else {
            save(username, email)
        }
    }

    /**
     * Used for logged-out users. It updates only the local player, with no account update or Braze
     * calls, and the passed username becomes the player's username.
     */
    private suspend fun updatePlayerProfile(username: String) {
        isLoading = true
        refreshState()
        playerRepository.updatePlayer(
            player.copy(
            name = nickname,
            fullName = name,
            username = username,
            imageName = photoUrl
        ))
        mixpanelAnalytics.track(ProfileSaved)
        events.postValue(ProfileEditEvent.Saved)
    }


    /**
     * Returns null when no players, scorecards, discs or RalteRen throws are dirty. Otherwise it
     * lists one plural phrase per non-zero kind, in the order rounds, friends, discs, throws. For
     * example, 2 unsynced scorecards and 1 dirty disc give the rounds phrase for 2 and the discs
     * phrase for 1, joined by a comma and placed into the alert message.
     */
    private suspend fun generateUnsyncedDataDialog(): YesNoDialogState? {
        val unsyncedPlayerCount = playerRepository.getDirtyPlayers().size
        val unSyncedScorecardCount = scorecardRepository.getUnsyncedCount()
        val unsyncedDiscCount = discRepository.getAllDiscs().count { it.isDirty }
        val unsyncedRalteRenCount = ralteRenRepository.getAllThrows().count { it.isDirty }

        val totalUnsyncedCount = unsyncedPlayerCount + unSyncedScorecardCount + unsyncedDiscCount +
                unsyncedRalteRenCount
        if (totalUnsyncedCount == 0) return null

        val context = contextWrapper.context
        val messageTitle =
            context.getString(R.string.profile_logout_alert_title)

        val messageList = mutableListOf<String>()
        if (unSyncedScorecardCount != 0) {
            messageList.add(
                context.resources.getQuantityString(
                    R.plurals.last_synced_rounds,
                    unSyncedScorecardCount,
                    unSyncedScorecardCount
                )
            )
        }
        if (unsyncedPlayerCount != 0) {
            messageList.add(
                context.resources.getQuantityString(
                    R.plurals.last_synced_friends,
                    unsyncedPlayerCount,
                    unsyncedPlayerCount
                )
            )
        }
        if (unsyncedDiscCount != 0) {
            messageList.add(
                context.resources.getQuantityString(
                    R.plurals.last_synced_discs,
                    unsyncedDiscCount,
                    unsyncedDiscCount
                )
            )
        }
        if (unsyncedRalteRenCount != 0) {
            messageList.add(
                context.resources.getQuantityString(
                    R.plurals.last_synced_disc_throws,
                    unsyncedRalteRenCount,
                    unsyncedRalteRenCount
                )
            )
        }

        val messageContent =
            context.getString(
                R.string.profile_unsynced_alert_message,
                messageList.joinToString(", ")
            )

        val yesString = context.getString(R.string.profile_logout_confirm)
        val noString = context.getString(R.string.cancel)
        val key = "unsyncedDataConfirmation"
        return YesNoDialogState(
            titleString = messageTitle,
            descriptionString = messageContent,
            yesString = yesString,
            noString = noString,
            requestKey = key
        )
    }


    /**
     * The logged-out path saves the local player only. The logged-in path skips the availability
     * check when the username matches the account's username, or the player's username when there
     * is no account.
     */
    fun onSaveProfileClicked(username: String, email: String) {
        if (!isLoggedIn) {
            viewModelScope.launch(Dispatchers.IO) {
                updatePlayerProfile(username)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val originalUsername = account?.username ?: player.username
                if (username == originalUsername) {
                    save(username, email)
                } else {
                    // Stored in the property because isUsernameAvailable reads the username from
                    // there.
                    this@ProfileEditViewModel.username = username
                    when (isUsernameAvailable()) {
                        true -> onUsernameAvailable(username, email)
                        false -> {
                            errorMessageRes = R.string.username_schedule_change_alert_message
                            isLoading = false
                            refreshState()
                        }

                        // Treats an unknown availability result as an error and shows the error
                        // screen.
                        null -> {
                            hasError = true
                            refreshState()
                        }
                    }
                }
            }
        }
    }


    /**
     * The local player is updated before the account. If updateAccount then returns an error, the
     * local change stays and the error screen is shown. On both paths loading is cleared.
     */
    private suspend fun save(username: String, email: String) {
        playerRepository.updatePlayer(
            player.copy(
            name = nickname,
            fullName = name,
            username = username,
            imageName = photoUrl
        ))
        val error =
            accountHandler.updateAccount(
                nickname = nickname,
                name = name,
                imageUrl = photoUrl,
                email = email
            )
        if (error == null) {
            mixpanelAnalytics.track(ProfileSaved)
            brazeManager.setUserAttribute(nickname, "nickname")
            // When Braze has no current user, the safe call skips setting the email.
            Braze.getInstance(contextWrapper.context.applicationContext).currentUser?.setEmail(email)
            events.postValue(ProfileEditEvent.Saved)
        } else {
            hasError = true
        }
        isLoading = false
        refreshState()
    }

}
