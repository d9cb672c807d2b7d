/*
 * Sets showDialog to false before passing the chosen Int to onSelected, so the handler sees the
 * dialog already closed.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.MutableState

internal class LoggedIn51Action(
    private val onSelected: (Int) -> Unit,
    private val showDialog: MutableState<Boolean>,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        showDialog.value = false
        onSelected(value)
    }
}
