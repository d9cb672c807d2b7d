package app.ui.celebration

import app.dialog2.OkayDialogState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilin.android.screens.base.ContentState
import coroutines.AppDispatchers
import events.EventChannel

class LoginHelpViewModel(
    val appDispatcher: AppDispatchers,
    val accountHandler: AccountHandler,
    val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Seeded in init, so observers have a state before the first refreshState call.
     */
    val state = MutableLiveData<ContentState<LoginHelpViewState>>()
    val jobs = EventChannel<Any>()

    /**
     * isSubmitting is never copied into the view state.
     */
    var email = ""
    var emailError: String? = null
    var okayDialogState: OkayDialogState? = null
    var isSubmitting = false

    init {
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

    /**
     * Call after changing email, emailError or okayDialogState. Those fields reach the UI only
     * through this snapshot.
     */
    fun refreshState() {
        val activeState = ContentState(
            content = LoginHelpViewState(
                email = email,
                emailError = emailError,
                okayDialogState = okayDialogState,
            ),
        )
        state.postValue(activeState)
    }
}
