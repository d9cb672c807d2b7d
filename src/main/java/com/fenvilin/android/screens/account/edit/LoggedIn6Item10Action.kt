/*
 * Sets the given showDialog state to true, the reverse of LoggedIn41Action.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.MutableState

internal class LoggedIn6Item10Action(
    private val showDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = true
    }
}
