package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens.LoginViewState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

/** What the log-in view model reports to its screen: the account is signed in. */
sealed interface LoginEvent {
    data object LoggedIn : LoginEvent
}

/**
 * The log-in screen: the view model's form through [BaseScreen]; a finished log-in calls
 * [onLoggedIn] (through [LoginScreenEventCallback]) and the help button [onHelpClicked].
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit, onHelpClicked: () -> Unit, viewModel: LoginViewModel = hiltViewModel()) {
    val onEvent = remember(onLoggedIn) { LoginScreenEventCallback(onLoggedIn) }
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow(), null) { if (it is LoginEvent) onEvent(it) }
    val state by viewModel.uiEvents.observeAsState(ScreenState.Loading)
    BaseScreen<LoginViewState>(state) { loginState ->
        LoginView(
            loginState,
            remember(viewModel) { LoginSubmitAction(viewModel) },
            onHelpClicked,
            { email ->
                viewModel.email = email
                // Typing clears only this field's error.
                viewModel.emailError = null
                viewModel.emitState()
            },
            { password ->
                viewModel.password = password
                viewModel.passwordError = null
                viewModel.emitState()
            },
        )
    }
}

/** The log-in form: the header art, then the email and password fields and the two buttons. */
@Composable
fun LoginView(
    state: LoginViewState,
    onLoginClick: () -> Unit,
    onHelpClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    LazyColumn(Modifier.fillMaxSize()) {
        item { with(LoginViewLambda1) { Content() } }
        LoginViewLazyColumnContent(state, onEmailChange, onPasswordChange, onLoginClick, onHelpClick, focusManager)
    }
}
