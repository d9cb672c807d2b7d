/*
 * Reruns the player search without changing any receiver state first.
 */
package com.fenvilin.android.screens.event.checkin

private class RefreshPlayers(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        MelleNoViewModel.searchPlayers(receiver)
    }
}
