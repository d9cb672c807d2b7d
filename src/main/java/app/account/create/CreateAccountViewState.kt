/*
 * Holds one snapshot of the account form: each input with its nullable error text, plus the loader
 * flag and an optional okay dialog.
 */
package app.account.create

import app.dialog2.OkayDialogState

data class CreateAccountViewState(
    val playerName: String,
    val playerNameError: String?,
    val username: String,
    val usernameError: String?,
    val password: String,
    val passwordError: String?,
    val email: String,
    val emailError: String?,
    val showCreateAccountLoader: Boolean,
    val okayDialogState: OkayDialogState?,
)
