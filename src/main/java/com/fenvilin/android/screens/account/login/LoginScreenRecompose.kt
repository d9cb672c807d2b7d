/*
 * Holds two callbacks and a view model and, when invoked as a composable, passes them unchanged to
 * LoginScreen.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.runtime.Composable

class LoginScreenRecompose(
    private val callback: () -> Unit,
    private val callback2: () -> Unit,
    private val viewModel: LoginViewModel,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoginScreen(callback, callback2, viewModel)
    }
}
