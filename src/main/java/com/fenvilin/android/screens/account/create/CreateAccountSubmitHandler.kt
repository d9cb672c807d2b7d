/*
 * Validates the create-account form on submit, writing each field's error into
 * CreateAccountViewModel and trimming or sanitizing username, email and password in place. If any
 * error is set, it publishes that state and stops. Otherwise it marks creation in progress,
 * publishes, and runs tryCreateAccount on the IO dispatcher.
 */
package com.fenvilin.android.screens.account.create

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import app.tz.ScreenHelpers
import kotlinx.coroutines.launch
import validation.AccountValidator
import validation.validateUsername

private class CreateAccountSubmitHandler(private val viewModel: CreateAccountViewModel) :
    () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val context = contextWrapper.context
            if (fullName.isEmpty()) {
                nameError = context.getString(R.string.common_required)
            }

            // This is checked after the empty test, so a 31-character name gets
            // max_character_error with 30 as its argument.
            if (fullName.length > 30) {
                nameError = context.getString(R.string.max_character_error, 30)
            }

            // The sanitized value is written back, so the view model holds what was validated.
            username = ScreenHelpers.sanitizeInput(username)
            usernameError = if (username.isEmpty()) {
                context.getString(R.string.common_required)
            } else when (username.validateUsername(true)) {
                AccountValidator.Result.Valid -> null
                AccountValidator.Result.TooLong -> context.getString(R.string.user_name_bad_long)
                AccountValidator.Result.ContainsInvalidCharacters ->
                    context.getString(R.string.user_name_bad_chars)
            }

            email = email.trim()
            if (email.isEmpty()) {
                emailError = context.getString(R.string.common_required)
            } else if (email.length < 6) {
                emailError = context.getString(R.string.email_bad_short)
            }

            password = password.trim()
            if (password.isEmpty()) {
                errorMessage = context.getString(R.string.common_required)
            } else if (!accountHandler.isFeatureEnabled(password)) {
                errorMessage = context.getString(R.string.password_bad_short)
            }

            // Except for usernameError, errors from an earlier submit are not reset here. Each
            // field's change handler resets its own error.
            if (nameError != null ||
                emailError != null ||
                usernameError != null ||
                errorMessage != null
            ) {
                publishState()
                return
            }

            isCreatingAccount = true
            publishState()

            // Launched in viewModelScope, so tryCreateAccount is cancelled when the view model is
            // cleared.
            viewModelScope.launch(appDispatcher.io) {
                tryCreateAccount()
            }
        }
    }
}
