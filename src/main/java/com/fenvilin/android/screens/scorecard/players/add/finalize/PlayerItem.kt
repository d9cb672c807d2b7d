/*
 * Draws one player entry as a column: a PlayerRow for the player, then an 8f spacer unless this
 * entry is the last in state.players. The node is set up with the same steps as FooterItem. The
 * scoring mode callback passed in goes to PlayerRow's third argument, and the second gets
 * IgnoredScoringModeChange.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import androidx.compose.foundation.layout.t_2

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerRows

import d1.l_2

import finalizestate.FinalizeAddPlayersEventState

import kotlin.jvm.internal.Lambda

import r0.h_2
import r0.m1_2
import r0.y0_2

import roundsetup.PlayerEntry

import ur.d0_2

import y.k_2

internal class PlayerItem(val player: PlayerEntry, val onScoringModeChanged: (Int, ScoringMode) -> Unit, val `$changed`: Int, val index: Int, val state: FinalizeAddPlayersEventState) : Lambda<Unit>(3), (androidx.compose.foundation.lazy.b_2, h_2, Int) -> Unit {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        composer: h_2,
        dirty: Int
    ) {
        val `$composer` = composer as androidx.compose.runtime.c_2
        // Takes the U() path only when dirty masked with 0x51 is exactly 0x10 and G() is true.
        if ((dirty and 0x51) == 0x10 && `$composer`.G()) {
            `$composer`.U()
        } else {
            `$composer`.b0(-483455358)
            val modifier = l_2.c
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, `$composer`)
            `$composer`.b0(-1323940314)
            val keyHash = `$composer`.P
            val localMap = `$composer`.p()
            val factory = androidx.compose.ui.node.d_2.b
            val skippableContent = androidx.compose.ui.layout.d_2.n(modifier)
            if (`$composer`.a !is r0.c_2) {
                d0_2.O()
            }
            `$composer`.e0()
            if (`$composer`.O) {
                `$composer`.o(factory)
            } else {
                `$composer`.q0()
            }
            androidx.compose.runtime.d_2.h(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(`$composer`, localMap, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            if (`$composer`.O || `$composer`.P() != keyHash) {
                y0_2.v(keyHash, `$composer`, keyHash, setCompositeKeyHash)
            }
            y0_2.w(0, skippableContent, m1_2(`$composer`), `$composer`, 2058660585)
            // The flags are 0x30 plus `$changed` shifted left by 3 and kept to 0x380. For example,
            // `$changed` 0x10 gives 0x80, so the result is 0xb0.
            FinalizePlayerRows.PlayerRow(player, IgnoredScoringModeChange, onScoringModeChanged,
                null, null, `$composer`, 0x30 or ((`$changed` shl 3) and 0x380), 24)
            `$composer`.b0(-951801532)
            // lastIndex is read on every composition. With three players, indexes 0 and 1 get a
            // spacer and 2 does not; with one player, no spacer is drawn.
            val lastIndex = state.players.lastIndex
            // Spacer between players, none after the last one
            if (index != lastIndex) {
                androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, 8f), `$composer`)
            }
            y0_2.y(`$composer`, false, false, true, false)
            `$composer`.t(false)
        }
    }
}
