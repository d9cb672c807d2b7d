/*
 * Validates and submits the login form held in a LoginViewModel, reading and writing that view
 * model's fields directly when invoked. Old errors are cleared, email then password are checked,
 * and only then is loggingIn set and the repository called on appDispatcher.io.
 */
package com.fenvilin.android.screens.account.login

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import java.util.Locale
import kotlinx.coroutines.launch

class LoginSubmitAction(val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val context = contextWrapper.context
            emailError = null
            passwordError = null

            val email = email.lowercase(Locale.US).trim()

            if (email.isEmpty()) {
                emailError = context.getString(R.string.required_field_error_text)
                emitState()
                return
            }

            if (password.isEmpty()) {
                passwordError = context.getString(R.string.required_field_error_text)
                emitState()
                return
            }

            loggingIn = true
            emitState()
            // On success loggingIn stays true and no state is emitted, because LoggedIn is sent on
            // eventChannel instead; on failure, the exception message appears under the email
            // field.
            viewModelScope.launch(appDispatcher.io) {
                playerRepository.logInModernPlayer(email, password)
                    .fold(onSuccess = {
                        experimentsRepository.refreshExperiments(invalidate = true)
                        player = it
                        eventChannel.send(LoginEvent.LoggedIn)
                    }, onFailure = {
                        loggingIn = false
                        emailError = it.message
                        emitState()
                    }
                    )
            }
        }
    }
}
