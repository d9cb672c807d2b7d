/*
 * Lazy-list item content that makes one a_2.d call on a modifier built by t_2.e with 12f. Each
 * IxveLioInviteItem makes the same call before its row.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier

internal object IxveLioContentThree : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // This is the same 0x51 test as the other item lambdas: only when bit 4 is set, bits 0 and
        // 6 are clear and G() is true does it run U() and return.
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
            return
        }

        a_2.d(t_2.e(Modifier, 12f), composer)
    }
}
