/*
 * Lazy-list item content for one LobbyInvite: an a_2.d call on a 12f t_2.e modifier, then
 * IxveLioComposables.InviteRow for the held invite.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables

import lobby.LobbyInvite

internal class IxveLioInviteItem(
    private val invite: LobbyInvite
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // The 0x51 test is written inverted here: the content composes when the masked bits differ
        // from 16 or G() is false, and otherwise only U() runs.
        if ((changed and 0x51) != 16 || !(composer as c_2).G()) {
            a_2.d(
                t_2.e(Modifier, 12f),
                composer
            )

            IxveLioComposables.InviteRow(invite, composer, 0)
        } else {
            (composer as c_2).U()
        }
    }
}
