/*
 * Lazy-list item content that passes the lobbyState of the held IxveLioSheetState to
 * IxveLioComposables.LobbyHeader, reading it at each invocation.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables

import ui.IxveLioSheetState

internal class IxveLioSheetHeader(
    private val screenState: IxveLioSheetState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // When the 0x51 test and G() both hold, only U() runs and LobbyHeader is not called on
        // that pass.
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
        } else {
            IxveLioComposables.LobbyHeader(screenState.lobbyState, composer, 8)
        }
    }
}
