/*
 * Closes a dialog by setting the given showDialog state to false on invoke.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.MutableState

internal class LoggedIn41Action(
    private val showDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
