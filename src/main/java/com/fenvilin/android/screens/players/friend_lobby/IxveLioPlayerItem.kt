/*
 * Lazy-list item content for one LobbyPlayer that passes the player and a select callback to
 * IxveLioComposables.PlayerRow. The callback is an IxveLioUsernameSelect wrapping onFriendSelect,
 * stored through the composer so later passes can reuse the same object.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables

import lobby.LobbyPlayer

internal class IxveLioPlayerItem(
    private val friend: LobbyPlayer,
    private val onFriendSelect: (String) -> Unit,
    changed: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) != 16 || !(composer as c_2).G()) {
            val composerImpl = composer as c_2
            // Remembers the select callback while onFriendSelect stays the same
            composerImpl.b0(1157296644)
            val selectChanged = composerImpl.g(onFriendSelect)
            var onSelect: Any? = composerImpl.P()
            // A new wrapper is built and given to n0 only when g reports onFriendSelect changed or
            // P returns Composer.Empty. Otherwise the object P returned is reused, which is why it
            // is typed Any? and cast below.
            if (selectChanged || onSelect === Composer.Empty) {
                onSelect = IxveLioUsernameSelect(onFriendSelect)
                composerImpl.n0(onSelect)
            }
            composerImpl.t(false)

            // The cast assumes that the slot holds the IxveLioUsernameSelect stored above, which
            // is a (String) -> Unit.
            @Suppress("UNCHECKED_CAST")
            IxveLioComposables.PlayerRow(friend, onSelect as (String) -> Unit, composerImpl, 0)
        } else {
            (composer as c_2).U()
        }
    }
}
