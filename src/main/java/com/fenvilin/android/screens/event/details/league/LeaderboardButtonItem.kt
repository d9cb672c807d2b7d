/*
 * Composes a list item with a column, styled using the cardBackground colour of LocalAppColors,
 * that holds a PrimaryButton labelled with the leaderboard_view_leaderboard string. It repeats the
 * column setup of the event header item, but reads the colours before the column opens because
 * they feed its modifier. The click handler is kept in the composer and wrapped in
 * LeaderboardButtonClick, so onLeaderboardClick reaches the button unchanged.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.t_2
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.PrimaryButton
import d1.l_2
import j1.i0_2
import kotlin.jvm.internal.Lambda
import r0.g_2
import r0.h_2
import r0.m1_2
import r0.y0_2
import uimodel.ButtonState
import uitheme.AppColors
import ur.d0_2
import y.k_2

internal class LeaderboardButtonItem(
    val onLeaderboardClick: () -> Unit
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        // Same skip test as the other items: only U() runs when changed and 0x51 equals 16 and G()
        // is true.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = l_2.c
            val fillWidth = t_2.c(modifier, 1.0f)
            val impl = composer as androidx.compose.runtime.c_2
            // Colours are read here, before b0(-483455358), because cardBackground is needed to
            // build columnModifier.
            impl.b0(1576339633)
            val colors = impl.m(LocalAppColors) as AppColors
            impl.t(false)
            val columnModifier = androidx.compose.foundation.layout.a_2.r(
                e_2.f(fillWidth, colors.cardBackground, i0_2.a),
                12f
            )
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
            // Rewrites the key hash only when O is set or P() differs from the keyHash captured
            // earlier.
            if (impl.O || impl.P() != keyHash) {
                y0_2.v(keyHash, impl, keyHash, setKeyHash)
            }
            y0_2.w(0, content, m1_2(impl), impl, 2058660585)
            val button = PrimaryButton
            val buttonModifier = t_2.c(modifier, 1.0f)
            val buttonState = ButtonState(
                c6.f_2.o0(com.regasoftware.fenvilin.R.string.leaderboard_view_leaderboard, impl)
            )
            // remember(onLeaderboardClick) { ... }
            impl.b0(1157296644)
            val onClick = onLeaderboardClick
            val clickChanged = impl.g(onClick)
            var remembered: Any? = impl.P()
            // LeaderboardButtonClick is rebuilt and stored with n0 only if g flags onClick as
            // changed or P() holds g_2.b; otherwise the stored wrapper is reused.
            if (clickChanged || remembered === g_2.b) {
                remembered = LeaderboardButtonClick(onClick)
                impl.n0(remembered)
            }
            impl.t(false)
            @Suppress("UNCHECKED_CAST")
            button.Content(buttonState, remembered as () -> Unit, buttonModifier, null, impl, 24960, 8)
            y0_2.y(impl, false, true, false, false)
        }
    }

}
