/*
 * Wraps a username callback and forwards each username it receives to it unchanged.
 */
package com.fenvilin.android.screens.players.friend_lobby

internal class IxveLioUsernameSelect(
    private val onUsernameSelected: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(username: String) {
        onUsernameSelected(username)
    }
}
