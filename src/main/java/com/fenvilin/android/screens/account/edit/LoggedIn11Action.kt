/*
 * Adapts the wrapped callback to Function0 and runs it on each invoke.
 */
package com.fenvilin.android.screens.account.edit

internal class LoggedIn11Action(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
