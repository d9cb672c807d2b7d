/*
 * Draws the footer list item as a vertical column holding a title text and the round customization
 * section for a RoundCustomization. The column node is built through factory when O is set;
 * otherwise q0() is called. The title's style and color are then read from composition locals.
 * CustomizeRoundSection.CustomizeRound receives the select, add and remove callbacks, while
 * name-and-index events go to IgnoredNameAndIndex and are dropped.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2

import apptheme.AppColors
import apptheme.AppTextStyles

import com.fenvilin.android.theme.ColorLocals
import com.fenvilin.android.ui.scorecard.creation.finalize.CustomizeRoundSection

import d1.l_2

import kotlin.jvm.internal.Lambda

import n0.t2_2

import r0.h_2
import r0.m1_2
import r0.y0_2

import roundsetup.PlayerEntry
import roundsetup.RoundCustomization

import ur.d0_2

import y.k_2

internal class FooterItem(val data: RoundCustomization, val onSelect: (PlayerEntry, String) -> Unit, val onAddPlayer: () -> Unit, val onRemovePlayer: () -> Unit, val `$changed`: Int) : Lambda<Unit>(3), (androidx.compose.foundation.lazy.b_2, h_2, Int) -> Unit {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        composer: h_2,
        dirty: Int
    ) {
        val `$composer` = composer as androidx.compose.runtime.c_2
        // Takes the U() path only when dirty masked with 0x51 equals 0x10 and G() is true. For
        // example, dirty 0x10 masks to 0x10, while 0x11 masks to 0x11 and runs the else branch.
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
            // Stores keyHash again only when O is set or P() no longer matches the keyHash read
            // earlier.
            if (`$composer`.O || `$composer`.P() != keyHash) {
                y0_2.v(keyHash, `$composer`, keyHash, setCompositeKeyHash)
            }
            y0_2.w(0, skippableContent, m1_2(`$composer`), `$composer`, 2058660585)
            val titleModifier = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.a_2.t(modifier, 12f, 0f, 2),
                0f, 26f, 0f, 14f, 5
            )
            val title = c6.f_2.o0(com.regasoftware.fenvilin.R.string.round_setup_customize_your_round, `$composer`)
            val titleStyle = AppTextStyles.title(`$composer`.m(w1_2.a) as t2_2)
            `$composer`.b0(1576339633)
            // Colors come from ColorLocals.LocalColors between b0 and t(false), and textPrimary()
            // becomes the title color.
            val colors = `$composer`.m(ColorLocals.LocalColors) as AppColors
            `$composer`.t(false)
            o1_2.b(title, titleModifier, colors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, `$composer`, 48, 0, 65528)
            // The flags are `$changed` shifted right by 3 and masked to 0x70, ORed with 0x188,
            // plus the 0x1c00 and 0xe000 bits of `$changed`. For example, `$changed` 0x80 gives
            // 0x10 or 0x188, which is 0x198.
            CustomizeRoundSection.CustomizeRound(data, onSelect, IgnoredNameAndIndex, onAddPlayer, onRemovePlayer, `$composer`,
                `$changed` shr 3 and 0x70 or 0x188 or (`$changed` and 0x1c00) or (`$changed` and 0xe000))
            y0_2.y(`$composer`, false, true, false, false)
        }
    }
}
