/*
 * Composes a league event's header as a list item: a column holding the event title and, after
 * a_2.d is called on t_2.e(modifier, 4f), its subtitle. The invoke follows the Function3 item
 * signature, taking the item scope, the composer and the changed flags, and casts the composer to
 * androidx.compose.runtime.c_2 for every call. Title and subtitle each read the typography local
 * w1_2.a and LocalAppColors. The title uses headlineStyle with textPrimary, and the subtitle uses
 * bodyStyle with textSecondary.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import com.fenvilin.android.theme.LocalAppColors
import d1.l_2
import eventstate.LeagueEventState
import kotlin.jvm.internal.Lambda
import n0.t2_2
import r0.h_2
import r0.m1_2
import r0.y0_2
import uitheme.AppColors
import uitheme.bodyStyle
import uitheme.headlineStyle
import ur.d0_2
import y.k_2

internal class EventInfoItem(val state: LeagueEventState) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        // The body runs unless the changed flags masked with 0x51 equal 16 and G() is true. For
        // example, changed 0x12 gives 0x12 and 0x51 = 0x10 = 16, so only U() runs. Changed 0x11
        // gives 0x11 = 17, so the column is built.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = l_2.c
            val columnModifier = androidx.compose.foundation.layout.a_2.r(modifier, 12f)
            val impl = composer as androidx.compose.runtime.c_2
            // Column layout node emitted inline
            impl.b0(-483455358)
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, impl)
            impl.b0(-1323940314)
            val keyHash = impl.P
            val localMap = impl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.n(columnModifier)
            if (impl.a !is r0.c_2) {
                d0_2.O()
            }
            impl.e0()
            if (impl.O) {
                impl.o(constructor)
            } else {
                impl.q0()
            }
            androidx.compose.runtime.d_2.h(impl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(impl, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The key hash is written again only when O is set or P() no longer matches keyHash,
            // which was read before node setup.
            if (impl.O || impl.P() != keyHash) {
                y0_2.v(keyHash, impl, keyHash, setKeyHash)
            }
            y0_2.w(0, content, m1_2(impl), impl, 2058660585)
            val info = state
            val title = info.title
            val typographyLocal = w1_2.a
            val titleStyle = headlineStyle(impl.m(typographyLocal) as t2_2)
            impl.b0(1576339633)
            val colorsLocal = LocalAppColors
            val titleColors = impl.m(colorsLocal) as AppColors
            // Each b0(1576339633) around a colours read is paired with t(false) before the text is
            // emitted; the subtitle repeats the same pairing.
            impl.t(false)
            o1_2.b(
                title, null, titleColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, impl, 0, 0, 65530
            )
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, 4f), impl)
            val subtitle = info.subtitle
            val subtitleStyle = bodyStyle(impl.m(typographyLocal) as t2_2)
            impl.b0(1576339633)
            val subtitleColors = impl.m(colorsLocal) as AppColors
            impl.t(false)
            o1_2.b(
                subtitle, null, subtitleColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, impl, 0, 0, 65530
            )
            // Runs after both texts as the last step of the column block, so any new child belongs
            // above this call.
            y0_2.y(impl, false, true, false, false)
        }
    }

}
