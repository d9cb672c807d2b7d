/*
 * Keeps the create-account form in mutable fields and publishes a full snapshot of them as a view
 * state through LiveData. Each edit clears the error texts, stores the new value and republishes.
 * On submit, the loader is published first; then, on the IO dispatcher, the account handler is
 * called. An error maps to a message and hides the loader. A success creates the player and sends
 * a navigation event, then refreshes Intercom, sync and experiments in the background. The
 * handlers and the coroutines share the same fields, so publishState always reads whatever values
 * they hold at that moment.
 */
package com.fenvilin.android.screens.account.create

import app.account.create.CreateAccountViewState
import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import app.analytics.ViewCreateAccountPage
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.utils.ext.launchWebUrlExternal
import com.parse.ParseException
import com.fenvilin.android.R
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.experiments.ExperimentsRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.PlayerRepository
import coroutines.AppDispatchers
import events.EventChannel
import app.intro.CreateAccountDestination
import app.dialog2.OkayDialogState
import braze.BrazeManager
import java.io.File
import kotlinx.coroutines.launch
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import support.IntercomManager
import settings.FenviLinUrlBuilder
import com.fenvilin.android.utils.ext.normalizeUsername

class CreateAccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,
    private val experimentsRepository: ExperimentsRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val brazeManager: BrazeManager,
    private val intercomManager: IntercomManager,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val syncHandler: SyncHandler,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    // State fields
    val contentState = MutableLiveData<Any>(Loading)

    /**
     * Carries one-off events such as OnboardingNavigationEvent, which is sent after the account is
     * created.
     */
    val events = EventChannel<Any>()

    // Form fields
    var fullName = ""
        /**
         * The form fields can be read from outside but change only through the on*Changed
         * handlers, which also republish.
         */
        private set

    var username = ""
        private set

    var email = ""
        private set

    var password = ""
        private set

    // Validation errors
    private var nameError: String? = null
    private var usernameError: String? = null
    private var emailError: String? = null
    /**
     * Holds the account-creation error text; publishState sends it in the passwordError slot of
     * the view state.
     */
    private var errorMessage: String? = null

    // UI state
    private var isCreatingAccount = false
    /**
     * Stays null until a dialog is set; onOkayDialogDismissed resets it and republishes.
     */
    private var dialogState: OkayDialogState? = null

    init {
        // The route arguments are read from the saved state, so the page-view event records its
        // source in a "Source" field each time a view model is created.
        val mixpanelSource = checkNotNull(savedStateHandle.toRoute<CreateAccountDestination>()).mixpanelEventSource
        mixpanelAnalytics.track(
            ViewCreateAccountPage.VIEW_CREATE_ACCOUNT_PAGE,
            listOf(ScoringField(mixpanelSource.value, "Source"))
        )

        // The first publish replaces the initial Loading with the empty form.
        viewModelScope.launch(appDispatcher.io) {
            publishState()
        }
    }

    // User actions
    fun onTermsClicked() {
        // Runs on viewModelScope's default main dispatcher and opens the built terms URL outside
        // the app.
        viewModelScope.launch { contextWrapper.context.launchWebUrlExternal(fenviLinUrlBuilder.buildUrl(FenviLinUrl.TERMS_OF_SERVICE)) }
    }

    fun onPrivacyClicked() {
        viewModelScope.launch { contextWrapper.context.launchWebUrlExternal(fenviLinUrlBuilder.buildUrl(FenviLinUrl.PRIVACY_POLICY)) }
    }

    fun onPlayerNameChanged(newName: String) {
        // Because errors are cleared first, any message from a failed attempt disappears as soon
        // as the user edits any field.
        clearErrors()
        fullName = newName
        publishState()
    }

    fun onUsernameChanged(newUsername: String) {
        clearErrors()
        username = newUsername
        publishState()
    }

    fun onEmailChanged(newEmail: String) {
        clearErrors()
        email = newEmail
        publishState()
    }

    fun onPasswordChanged(newPassword: String) {
        clearErrors()
        password = newPassword
        publishState()
    }

    fun onCreateAccountClicked() {
        clearErrors()
        // The loader is published on the calling thread before the network work starts on IO, so
        // it shows immediately.
        isCreatingAccount = true
        publishState()
        viewModelScope.launch(appDispatcher.io) {
            createAccount()
        }
    }

    fun onOkayDialogDismissed() {
        dialogState = null
        publishState()
    }

    private suspend fun createAccount() {
        // Only the values sent are normalized or trimmed; the stored fields keep the raw input, so
        // the form still shows what was typed. The full name is sent unchanged.
        val trimmedUsername = username.normalizeUsername()
        val trimmedEmail = email.trim()
        val trimmedPassword = password.trim()

        // Create account
        when (val accountResponse = accountHandler.createAccount(
            name = fullName,
            username = trimmedUsername,
            email = trimmedEmail,
            password = trimmedPassword,
            brazeManager = brazeManager
        )) {
            is ParseCloudResponse.Error -> {
                when (val exception = accountResponse.exception) {
                    is ParseException -> {
                        // Codes map as follows: -2 gives the account-creation message, -1 the
                        // internet-connection message plus cache removal, and 203 the
                        // duplicate-account message. Any other code, or a non-Parse exception,
                        // gives the generic error.
                        when (exception.code) {
                            -2 -> {
                                errorMessage = contextWrapper.context.getString(R.string.account_issue_account_creation)
                            }
                            -1 -> {
                                errorMessage = contextWrapper.context.getString(R.string.account_issue_internet_connection)

                                // Remove the directory and its contents, ignoring any failure
                                val dir: File? = FenviLinApplication.cacheDirectory

                                // A null cache directory skips the cleanup, but the message is
                                // still set.
                                if (dir != null) {
                                    try {
                                        if (dir.isDirectory) {
                                            dir.deleteRecursively()
                                        }
                                    } catch (ignore: Exception) {}

                                    try {
                                        // deleteRecursively already removes the directory itself;
                                        // this delete covers a path that is a plain file rather
                                        // than a directory. Both steps swallow exceptions so the
                                        // error message still gets published.
                                        dir.delete()
                                    } catch (ignore: Exception) {}
                                }
                            }
                            203 -> {
                                errorMessage = contextWrapper.context.getString(R.string.account_issue_duplicate_account)
                            }
                            else -> {
                                errorMessage = contextWrapper.context.getString(R.string.error_generic)
                            }
                        }
                    }
                    else -> {
                        errorMessage = contextWrapper.context.getString(R.string.error_generic)
                    }
                }

                // The flag is reset only on error. On success it stays true, so the loader keeps
                // showing while onboarding navigation is triggered.
                isCreatingAccount = false
                publishState()
            }
            is ParseCloudResponse.Success -> {
                // Finish setting up the new account in the background
                viewModelScope.launch(appDispatcher.io) {
                    // A separate coroutine is used, so createAccount returns while the setup steps
                    // run in order. The player is added before the navigation event is sent, and
                    // the Intercom, sync and experiment refresh follow after it.
                    val accountId = accountResponse.data

                    // create player
                    playerRepository.addAccountPlayer(accountId)
                    events.send(OnboardingNavigationEvent)

                    // update user object on Intercom with account id
                    intercomManager.setUser()

                    // Submit sync so that current user in database is uploaded
                    syncHandler.handleSync()

                    // Initialize all feature flags
                    experimentsRepository.refreshExperiments(invalidate = true)
                }
            }
        }
    }

    /**
     * Checks the normalized username. It returns the server's Boolean, or null when the call fails
     * or the data is not a Boolean.
     */
    private suspend fun isUsernameAvailable(): Boolean? {
        return when (val accountResponse = accountHandler.isUsernameAvailable(username.normalizeUsername())) {
            is ParseCloudResponse.Error -> null
            is ParseCloudResponse.Success -> {
                accountResponse.data as? Boolean
            }
        }
    }

    /**
     * Resets only the error texts; the dialog and the loader flag are left as they are.
     */
    private fun clearErrors() {
        nameError = null
        usernameError = null
        emailError = null
        errorMessage = null
    }

    /**
     * Every publish rebuilds the whole state from all the fields. postValue lets it be called from
     * IO coroutines, and several posts made before the main thread runs keep only the last one.
     */
    private fun publishState() {
        val state = CreateAccountViewState(
            playerName = fullName,
            playerNameError = nameError,
            username = username,
            usernameError = usernameError,
            email = email,
            emailError = emailError,
            password = password,
            passwordError = errorMessage,
            showCreateAccountLoader = isCreatingAccount,
            okayDialogState = dialogState,
        )

        // Wrapping the state in ContentState replaces the initial Loading value.
        contentState.postValue(ContentState(content = state))
    }
}
