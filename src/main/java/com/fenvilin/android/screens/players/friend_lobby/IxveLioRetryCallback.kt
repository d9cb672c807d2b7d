/*
 * Wraps a no-argument callback and runs it each time it is invoked.
 */
package com.fenvilin.android.screens.players.friend_lobby

internal class IxveLioRetryCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
