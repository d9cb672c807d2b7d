/*
 * Renders the league event's check-in block as one column built inside g. The column holds two
 * instruction strings from resources, the first in the palette's primaryText color and the second
 * in secondaryText, then a spacing call and the check-in button. The button's text comes from
 * R.string.events_check_in, and its flags follow eventState.isCheckingIn, so the block changes
 * while a check-in runs. Clicks reach onCheckInClick through a LeagueEventDetailsCheckInWrapper
 * that the composer keeps between passes. Each pass either skips the whole body or rebuilds all of
 * it.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import buttonmodel.ButtonModel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ColorLocals
import com.fenvilin.android.ui.buttons.Buttons
import d1.l_2
import kotlin.jvm.internal.Lambda
import leaguestate.LeagueEventDetailsState
import n0.t2_2
import palette.AppColors
import r0.m1_2
import r0.y0_2
import ur.d0_2
import xq.o_2
import y.k_2

/**
 * eventState is read only for isCheckingIn, and onCheckInClick is the action the button forwards
 * to. The Lambda arity of 3 matches the three untyped arguments of g, which arrive as Any? and are
 * cast inside.
 */
internal class LeagueEventDetailsCheckInItem(
    val eventState: LeagueEventDetailsState,
    val onCheckInClick: jr.a_2,
    changed: Int
) : Lambda<Any>(3), jr.f_2 {
    override fun g(itemScope: Any?, composer: Any?, changed: Any?): Any {
        // The flags arrive boxed as a Number and are unboxed once, before the skip test below.
        val changedFlags = (changed as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.c_2
        // Skips when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16 && composerImpl.G()) {
            composerImpl.U()
        } else {
            val modifier = l_2.c
            // The one 12f value feeds both paddedModifier and the t_2.e call ahead of the button,
            // so changing it changes both places at once.
            val spacing = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, spacing)
            composerImpl.b0(-483455358)
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
            composerImpl.b0(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.n(paddedModifier)
            // The column is only emitted when composerImpl.a is an r0.c_2. Any other value calls
            // d0_2.O() and then throws NullPointerException, which ends this pass.
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
                throw NullPointerException()
            }
            composerImpl.e0()
            // composerImpl.O picks the branch: true hands nodeConstructor to o(), and false calls
            // q0(). The key-hash test below reads the same flag.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The key hash is written when composerImpl.O is true, or when composerImpl.P()
            // differs from the compoundKeyHash read from the P field earlier.
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                y0_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)
            val firstInstruction = c6.f_2.o0(R.string.event_check_in_instructions_1, composerImpl)
            val typographyLocal = w1_2.a
            // Both texts take the k style of the t2_2 read from w1_2.a, and each reads it
            // separately.
            val firstStyle = (composerImpl.m(typographyLocal) as t2_2).k
            composerImpl.b0(1576339633)
            val colorsLocal = ColorLocals.LocalAppColors
            // Colors are read from LocalAppColors once per text, so the first text gets
            // primaryText and the second gets secondaryText from the same palette.
            val firstColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(firstInstruction, null, firstColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                firstStyle, composerImpl, 0, 0, 65530)
            val secondInstruction = a0.a_2.j(modifier, 4f, composerImpl, R.string.event_check_in_instructions_2, composerImpl)
            val secondStyle = (composerImpl.m(typographyLocal) as t2_2).k
            composerImpl.b0(1576339633)
            val secondColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(secondInstruction, null, secondColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                secondStyle, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), composerImpl)
            val buttons = Buttons.INSTANCE
            val buttonModifier = t_2.c(modifier, 1.0f)
            val buttonText = c6.f_2.o0(R.string.events_check_in, composerImpl)
            val isCheckingIn = eventState.isCheckingIn
            // The sixth ButtonModel argument is !isCheckingIn and the seventh is isCheckingIn, so
            // the two always differ. With isCheckingIn true they are false and true; with it false
            // they are true and false.
            val buttonModel = ButtonModel(buttonText, null, null, null, null, !isCheckingIn, isCheckingIn, false, 158)
            composerImpl.b0(1157296644)
            val onCheckIn = this.onCheckInClick
            val callbackChanged = composerImpl.g(onCheckIn)
            // The stored handler is reused unless callbackChanged is true or the stored value is
            // r0.g_2.b. Only then is a new LeagueEventDetailsCheckInWrapper made and passed to n0,
            // so Buttons.Button keeps getting the same object while onCheckInClick stays the same.
            var onClick: Any? = composerImpl.P()
            if (callbackChanged || onClick === r0.g_2.b) {
                onClick = LeagueEventDetailsCheckInWrapper(onCheckIn)
                composerImpl.n0(onClick)
            }
            composerImpl.t(false)
            buttons.Button(buttonModel, onClick as jr.a_2, buttonModifier, null, composerImpl, 24960, 8)
            y0_2.y(composerImpl, false, true, false, false)
        }
        // Both branches return o_2.a.
        return o_2.a
    }
}
