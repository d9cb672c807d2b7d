/*
 * Keeps the login-help form's email, email error and optional dialog in fields and publishes them
 * together as one ContentState through uiState. Events travel separately on the LoginHelpEvent
 * channel.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilin.android.data.account.AccountHandler
import contextwrapper.ContextWrapper
import dialogs.CourseSelectionState
import dispatchers.AppDispatcher
import events.EventChannel
import loginhelp.LoginHelpFormState
import screenstate.ContentState

class LoginHelpViewModel(
    private val appDispatcher: AppDispatcher,
    internal val accountHandler: AccountHandler,
    internal val contextWrapper: ContextWrapper,
) : ViewModel() {
    val uiState = MutableLiveData<ContentState<LoginHelpFormState>>()
    val events = EventChannel<LoginHelpEvent>()

    private var email = ""
    private var emailError: String? = null
    internal var dialogState: CourseSelectionState? = null
    internal var resetSent = false

    /**
     * Copies the current fields into a new state. postValue can be called off the main thread, and
     * if several posts come in quickly, observers may get only the last one.
     */
    fun publishFormState() {
        uiState.postValue(
            ContentState(
                value =
                    LoginHelpFormState(
                        email = email,
                        emailError = emailError,
                        dialog = dialogState,
                    ),
            ),
        )
    }

    init {
        // Sets value directly so that uiState already holds the empty, error-free form when
        // construction ends. Direct assignment must happen on the main thread.
        uiState.value =
            ContentState(
                LoginHelpFormState(
                    email = email,
                    emailError = emailError,
                    dialog = dialogState,
                ),
            )
    }
}
