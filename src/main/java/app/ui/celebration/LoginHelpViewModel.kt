package app.ui.celebration

import app.dialog2.OkayDialogState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import core.AppDispatchers
import core.EventChannel
import d2.U
import lifecycle.MutableStateHolder
import screen.state.ContentScreenData

class LoginHelpViewModel(
    val appDispatcher: AppDispatchers,
    val accountHandler: AccountHandler,
    val contextWrapper: ResourceStringProvider,
) : U() {

    /**
     * Seeded in init, so observers have a state before the first refreshState call.
     */
    val state = MutableStateHolder<ContentScreenData>()
    val jobs = EventChannel()

    /**
     * isSubmitting is never copied into the view state.
     */
    var email = ""
    var emailError: String? = null
    var okayDialogState: OkayDialogState? = null
    var isSubmitting = false

    init {
        state.set(
            ContentScreenData(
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
        val activeState = ContentScreenData(
            viewState = LoginHelpViewState(
                email = email,
                emailError = emailError,
                okayDialogState = okayDialogState,
            ),
        )
        state.update(activeState)
    }
}
