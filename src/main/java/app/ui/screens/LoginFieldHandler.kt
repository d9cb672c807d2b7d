/*
 * Forwards login text-field input to the view model. Each call stores the new value and clears
 * that field's error, so a stale validation message disappears while the user types, then calls
 * emitState so observers see the change.
 */
package app.ui.screens

import com.fenvilin.android.screens.account.login.LoginViewModel

// kind 0 updates the email field, any other kind updates the password field.
class LoginFieldHandler(val viewModel: LoginViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a String, or the cast throws ClassCastException.
                val email = value as String
                viewModel.email = email
                viewModel.emailError = null
                viewModel.emitState()
            }
            else -> {
                val password = value as String
                viewModel.password = password
                viewModel.passwordError = null
                viewModel.emitState()
            }
        }
    }
}
