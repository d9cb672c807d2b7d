/*
 * Wraps a callback as a Function0 and runs it each time invoke is called.
 */
package com.fenvilin.android.screens.account.edit

internal class LoggedIn31Action(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
