/*
 * Lazy-list item content that calls IxveLioComposables.InvitesHeader with only the composer,
 * unless the changed-flag test returns early.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables

internal object IxveLioContentOne : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
            return
        }

        IxveLioComposables.InvitesHeader(composer, 0)
    }
}
