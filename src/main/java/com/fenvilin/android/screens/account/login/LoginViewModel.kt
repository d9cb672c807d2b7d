/*
 * Holds the login form's fields and publishes them to uiEvents as a ContentState wrapping a
 * LoginViewState. LoginSubmitAction changes email, password, the error fields and loggingIn, then
 * calls emitState, which rebuilds the whole view state from those fields each time. At start it
 * loads the main player on appDispatcher.io and emits the first state whether or not that load
 * succeeds.
 */
package com.fenvilin.android.screens.account.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import app.ui.screens.LoginViewState
import ui.textfield.PasswordTextFieldState
import ui.textfield.FenviLinOutlinedTextFieldState
import com.fenvilin.android.R
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.experiments.ExperimentsRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import support.IntercomManager
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import coroutines.AppDispatchers
import events.EventChannel

class LoginViewModel(
    val playerRepository: PlayerRepository,
    val experimentsRepository: ExperimentsRepository,
    val dataStoreRepository: DataStoreRepository,
    val accountHandler: AccountHandler,
    val intercomManager: IntercomManager,
    val syncHandler: SyncHandler,
    val appDispatcher: AppDispatchers,
    val mixpanelAnalytics: AnalyticsTracker,
    val contextWrapper: ResourceStringProvider,
    val permissionHandler: PermissionChecker,
) : ViewModel() {
    val uiEvents = MutableLiveData<ScreenState>()
    /**
     * LoginSubmitAction sends LoginEvent.LoggedIn here after a successful login.
     */
    val eventChannel = EventChannel<Any>()

    var player: Player? = null
    var email = ""
    /**
     * LoginSubmitAction sets this before the login request and clears it only when the request
     * fails.
     */
    var loggingIn = false
    var emailError: String? = null
    var password = ""
    var passwordError: String? = null

    init {
        viewModelScope.launch(appDispatcher.io) {
            // runCatching turns an exception from getMainPlayer into a failure, so the empty form
            // is still shown with player left null.
            runCatching { playerRepository.getMainPlayer() }
                .fold(onSuccess = {
                    player = it
                    emitState()
                }, onFailure = {
                    emitState()
                })
        }
    }

    fun emitState() {
        val hint = contextWrapper.context.getString(R.string.email_edit_hint)
        // postValue is used because emitState also runs inside coroutines launched on
        // appDispatcher.io. LiveData hands posted values to observers on the main thread, and
        // several quick posts may deliver only the last one.
        uiEvents.postValue(
            ContentState(
                LoginViewState(
                    FenviLinOutlinedTextFieldState(email, hint, emailError),
                    PasswordTextFieldState(
                        password = password,
                        error = passwordError
                    ),
                    loggingIn
                )
            )
        )
    }
}
