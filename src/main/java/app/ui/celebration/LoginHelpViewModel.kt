/*
 * Holds the login help form: the typed email, its error and an optional dialog, mirrored into
 * state as a LoginHelpViewState. Each handler changes the fields and then calls refreshState,
 * which rebuilds the whole snapshot, so observers see only changes made before that call.
 */
package app.ui.celebration

import app.dialog2.OkayDialogState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilin.android.screens.base.ContentState
import coroutines.AppDispatchers
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.screens.account.login.help.onResetPasswordClicked
import events.EventChannel
import kotlinx.coroutines.launch

class LoginHelpViewModel(
    val appDispatcher: AppDispatchers,
    val accountHandler: AccountHandler,
    val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Wrapped in ContentState; it has a value from construction on, since init sets one.
     */
    val state = MutableLiveData<ContentState<LoginHelpViewState>>()
    val jobs = EventChannel<Any>()

    var email = ""
    var emailError: String? = null
    var okayDialogState: OkayDialogState? = null
    var isSubmitting = false

    init {
        // setValue makes the first snapshot available at once; the fields above are already
        // initialised, so the error and dialog start as null.
        state.setValue(
            ContentState(
                LoginHelpViewState(
                    email = "",
                    emailError = emailError,
                    okayDialogState = okayDialogState,
                ),
            ),
        )
    }

    fun refreshState() {
        val activeState = ContentState(
            content = LoginHelpViewState(
                email = email,
                emailError = emailError,
                okayDialogState = okayDialogState,
            ),
        )
        // postValue lets this run from any thread, such as the io work started below; observers
        // get the value later on the main thread, and rapid posts may collapse into the last one.
        state.postValue(activeState)
    }

    fun onEmailChanged(newEmail: String) {
        email = newEmail
        // Editing the email clears any earlier error.
        emailError = null
        refreshState()
    }

    /** Sends the reset mail to the typed address; the answer shows as a dialog. */
    fun onResetPasswordClicked() {
        // Calls the imported top-level function of the same name, not this method, on the io
        // dispatcher, with the email as it stands at launch.
        viewModelScope.launch(appDispatcher.io) { onResetPasswordClicked(email) }
    }

    fun onOkayDialogDismissed() {
        // Clearing the dialog and refreshing hides it from the view.
        okayDialogState = null
        refreshState()
    }
}
