/*
 * Draws the login screen from the current view state and connects the form's submit, secondary,
 * email and password handlers to the view model. Each handler first changes fields on the view
 * model and then calls updateState, so changes are published only after they are made.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.base.BaseScreen
import kotlinx.coroutines.launch
import viewstate.ScorecardViewState
import java.util.Locale

class LoginScreenContentLambda(
    private val state: State<ScorecardViewState>,
    private val callback: () -> Unit,
    private val changed: Int,
    private val viewModel: LoginViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BaseScreen(state.value) { loginState ->
            LoginView(
                loginState,
                {
                    // Both errors are cleared first so that an error from an earlier attempt is
                    // never shown again; at most one of them is set below.
                    viewModel.emailError = null
                    viewModel.passwordError = null
                    // The email is lower-cased with a fixed locale and trimmed, so " Ann@Mail "
                    // becomes "ann@mail", and an entry of only spaces becomes empty.
                    val email = viewModel.email.lowercase(Locale.US).trim()
                    val resourceProvider = viewModel.resourceProvider
                    // The email is checked before the password, so if both are empty only the
                    // email error appears.
                    if (email.length == 0) {
                        viewModel.emailError = resourceProvider.context.getString(R.string.all_required)
                        viewModel.updateState()
                    } else if (viewModel.password.length == 0) {
                        viewModel.passwordError = resourceProvider.context.getString(R.string.all_required)
                        viewModel.updateState()
                    } else {
                        // Loading is published before the coroutine starts, so the view can show
                        // progress while logIn runs on the io dispatcher.
                        viewModel.isLoading = true
                        viewModel.updateState()
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            viewModel.logIn(email)
                        }
                    }
                },
                { callback() },
                { email ->
                    viewModel.email = email
                    viewModel.emailError = null
                    viewModel.updateState()
                },
                { password ->
                    viewModel.password = password
                    viewModel.passwordError = null
                    viewModel.updateState()
                }
            )
        }
    }
}
