/*
 * Runs the given click callback on invoke; LoggedIn6Item1 remembers one instance per onClick.
 */
package com.fenvilin.android.screens.account.edit

internal class LoggedIn6ButtonAction(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
