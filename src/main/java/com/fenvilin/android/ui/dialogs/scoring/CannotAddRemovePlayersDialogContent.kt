/*
 * Builds the body of the add/remove players dialog by emitting items in order. The title comes
 * from the scorecard_add_remove_players resource, then a 16f gap, then the message from
 * player.message, then another 16f gap, then the buttons. Both texts take their style from the
 * typography read through w1_2.a and their colour from AppColors.textColor(). The buttons are a
 * CannotAddRemovePlayersDialogButtons lambda run under a right-to-left layout direction, given the
 * same state, callbacks and changed value this class holds.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import androidx.compose.ui.platform.n_2
import androidx.compose.ui.unit.LayoutDirection

import c6.f_2

import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

import d1.l_2

import e2.u_2

import kotlin.jvm.internal.Lambda

import models.CannotAddRemovePlayersDialogState

import n0.t2_2

import r0.b1_2
import r0.h_2
import r0.k2_2
import r0.m1_2
import r0.y0_2

import style.AppColors
import style.bodyTextStyle
import style.titleTextStyle

import ur.d0_2

import w1.a0_2

import y.k_2

/**
 * The state and callbacks are held only to pass them on to the buttons, and changed is forwarded
 * unchanged.
 */
internal class CannotAddRemovePlayersDialogContent(
    val player: CannotAddRemovePlayersDialogState,
    val onDismiss: () -> Unit,
    val onRemoveSelf: () -> Unit,
    val onDeleteRound: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        // This is the same skip test as the buttons: a masked value of 2 with G() true leads to
        // U(), and nothing is drawn.
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.b0(-483455358)
            val modifier = l_2.c
            val measurePolicy: a0_2 = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
            composerImpl.b0(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: b1_2 = composerImpl.p()
            val factory = androidx.compose.ui.node.d_2.b
            val content: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.d_2.n(modifier)
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
            val setCompoundKeyHash = androidx.compose.ui.node.d_2.j
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                y0_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
            }
            y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)
            // The title is a fixed resource string, whereas the message below comes from the
            // state.
            val title = f_2.o0(R.string.scorecard_add_remove_players, composerImpl)
            val typographyLocal: k2_2 = w1_2.a
            // The typography local is read once for the title's titleTextStyle and again for the
            // message's bodyTextStyle.
            val titleStyle: u_2 = titleTextStyle(composerImpl.m(typographyLocal) as t2_2)
            // Each colour lookup sits in its own b0(1576339633) and t(false) pair, one for the
            // title and one for the message.
            composerImpl.b0(1576339633)
            val colorsLocal: k2_2 = LocalAppColors
            val titleColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            // Only the text, colour and style arguments carry values; the rest are zero, false or
            // null, with 65530 as the last flag.
            o1_2.b(title, null, titleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 0, 0, 65530)
            val spacing = 16f
            // The same 16f value is used before and after the message, so the gaps around it are
            // equal.
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), composerImpl)
            val message = player.message
            val messageStyle: u_2 = bodyTextStyle(composerImpl.m(typographyLocal) as t2_2)
            composerImpl.b0(1576339633)
            val messageColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(message, null, messageColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, messageStyle, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), composerImpl)
            // Buttons are laid out right to left so the confirm action ends up on the trailing side.
            androidx.compose.runtime.d_2.a(
                n_2.k.b(LayoutDirection.Rtl),
                d0_2.o(
                    composerImpl,
                    -1294605564,
                    CannotAddRemovePlayersDialogButtons(player, onDismiss, onRemoveSelf, onDeleteRound, changed),
                ),
                composerImpl,
                48,
            )
            y0_2.y(composerImpl, false, true, false, false)
        }
    }
}
