/*
 * Holds the create-account screen's state and callbacks in one object whose composable invoke
 * renders CreateAccountView with them.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.runtime.Composable
import createaccount.CreateAccountState

internal class CreateAccountViewContent(
    private val state: CreateAccountState,
    private val onBackClick: () -> Unit,
    private val onNameChange: (String) -> Unit,
    private val onUsernameChange: (String) -> Unit,
    private val onPasswordChange: (String) -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPrivacyClick: () -> Unit,
    private val onCreateClick: () -> Unit,
    private val onLogInClick: () -> Unit,
    private val changedFlags: Int,
) {
    @Composable
    public operator fun invoke() {
        // Arguments are passed by position in constructor order, so reordering CreateAccountView's
        // parameters would silently swap callbacks of the same type.
        CreateAccountView(
            state,
            onBackClick,
            onNameChange,
            onUsernameChange,
            onPasswordChange,
            onEmailChange,
            onTermsClick,
            onPrivacyClick,
            onCreateClick,
            onLogInClick
        )
    }
}
