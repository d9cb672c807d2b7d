/*
 * Immutable snapshot of the login help form that the view model publishes.
 */
package app.ui.celebration

import app.dialog2.OkayDialogState

data class LoginHelpViewState(
    val email: String,
    val emailError: String?,
    val okayDialogState: OkayDialogState?,
)
