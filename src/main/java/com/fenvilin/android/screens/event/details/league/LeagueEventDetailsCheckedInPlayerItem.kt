/*
 * Draws one row for the checked-in player. A weighted column holds eventState.playerName in the
 * palette's primaryText color, and a second column, aligned to end, holds the ic_trash painter
 * tinted with iconTint. Tapping the icon calls onRemoveClick through a
 * LeagueEventDetailsRemovePlayerWrapper that the composer keeps across passes. The row and both
 * columns are emitted with the same sequence of steps, and they share nodeConstructor,
 * setMeasurePolicy, setLocals, setKeyHash and a single applier check taken at the start.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ColorLocals
import d1.l_2
import kotlin.jvm.internal.Lambda
import leaguestate.LeagueEventDetailsState
import n0.t2_2
import palette.AppColors
import qc.l1_2
import r0.m1_2
import r0.y0_2
import ur.d0_2
import xq.o_2
import y.j0_2
import y.k_2

/**
 * eventState supplies only playerName here, and onRemoveClick is the action behind the trash icon.
 * The Lambda arity of 3 matches g's three arguments.
 */
internal class LeagueEventDetailsCheckedInPlayerItem(
    val eventState: LeagueEventDetailsState,
    val onRemoveClick: jr.a_2,
    changed: Int
) : Lambda<Any>(3), jr.f_2 {
    override fun g(itemScope: Any?, composer: Any?, changed: Any?): Any {
        val changedFlags = (changed as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.c_2
        // Skips when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16 && composerImpl.G()) {
            composerImpl.U()
        } else {
            val modifier = l_2.c
            // The 12f here is the same figure the other items in this package give a_2.r for their
            // outer column.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(t_2.c(modifier, 1.0f), 12f)
            val centerVertically = d1.b_2.l
            composerImpl.b0(693286680)
            // The row uses a j0_2 policy built from c_2.a and centerVertically. Both inner columns
            // use k_2 policies with top, and they differ only in start versus end.
            val rowPolicy = j0_2.a(androidx.compose.foundation.layout.c_2.a, centerVertically, composerImpl)
            composerImpl.b0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.d_2.b
            val rowContent = androidx.compose.ui.layout.d_2.n(rowModifier)
            // The applier test is taken once and reused for the row and both columns. If
            // composerImpl.a is not an r0.c_2, d0_2.O() runs and NullPointerException is thrown
            // before any block of this item is emitted.
            val hasValidApplier = composerImpl.a is r0.c_2
            if (!hasValidApplier) {
                d0_2.O()
                throw NullPointerException()
            }
            composerImpl.e0()
            // composerImpl.O decides between handing nodeConstructor to o() and calling q0(). The
            // same flag later forces the key-hash write, and both columns repeat this pattern.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.g
            androidx.compose.runtime.d_2.h(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.d_2.h(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The row's key hash is rewritten when composerImpl.O is set, or when composerImpl.P()
            // no longer equals the rowKeyHash taken from the P field above.
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                y0_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            y0_2.w(0, rowContent, m1_2(composerImpl), composerImpl, 2058660585)
            // A weight of zero or below throws IllegalArgumentException, with the value placed in
            // the message. The constant 1.0f passes this test.
            if (!(1.0f > 0.0)) {
                val message = a0.a_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Only the name column carries a LayoutWeightElement, with fill set to true. The
            // unweighted icon column is measured at its own width, and the name column is given
            // the rest of the row.
            val weightElement = LayoutWeightElement(l1_2.l(1.0f, Float.MAX_VALUE), true)
            val start = d1.b_2.n
            composerImpl.b0(-483455358)
            val top = androidx.compose.foundation.layout.c_2.c
            val nameColumnPolicy = k_2.a(top, start, composerImpl)
            composerImpl.b0(-1323940314)
            val nameColumnKeyHash = composerImpl.P
            val nameColumnLocals = composerImpl.p()
            val nameColumnContent = androidx.compose.ui.layout.d_2.n(weightElement)
            // Reuses hasValidApplier from the row instead of reading composerImpl.a again.
            if (!hasValidApplier) {
                d0_2.O()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, nameColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.h(composerImpl, nameColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != nameColumnKeyHash) {
                y0_2.v(nameColumnKeyHash, composerImpl, nameColumnKeyHash, setKeyHash)
            }
            y0_2.w(0, nameColumnContent, m1_2(composerImpl), composerImpl, 2058660585)
            // playerName is passed as is, so an empty name still goes through the same text call.
            val playerName = eventState.playerName
            val nameStyle = (composerImpl.m(w1_2.a) as t2_2).k
            composerImpl.b0(1576339633)
            val colorsLocal = ColorLocals.LocalAppColors
            val nameColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(playerName, null, nameColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle, composerImpl, 0, 0, 65530)
            // One y0_2.y call follows the name column and two follow the icon column, one for each
            // of the three nested blocks opened above. A new nested block would need another call.
            y0_2.y(composerImpl, false, true, false, false)
            val end = d1.b_2.p
            composerImpl.b0(-483455358)
            val iconColumnPolicy = k_2.a(top, end, composerImpl)
            composerImpl.b0(-1323940314)
            val iconColumnKeyHash = composerImpl.P
            val iconColumnLocals = composerImpl.p()
            // The icon column is built from the plain modifier with no weight, so its width comes
            // from its content.
            val iconColumnContent = androidx.compose.ui.layout.d_2.n(modifier)
            if (!hasValidApplier) {
                d0_2.O()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, iconColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.h(composerImpl, iconColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != iconColumnKeyHash) {
                y0_2.v(iconColumnKeyHash, composerImpl, iconColumnKeyHash, setKeyHash)
            }
            y0_2.w(0, iconColumnContent, m1_2(composerImpl), composerImpl, 2058660585)
            // The 16f is applied to the icon modifier first, and the click handling is then added
            // on top of it.
            val iconModifier = t_2.m(modifier, 16f)
            composerImpl.b0(1157296644)
            val onRemove = this.onRemoveClick
            val callbackChanged = composerImpl.g(onRemove)
            // The stored handler is reused unless callbackChanged is true or the stored value is
            // r0.g_2.b. Only then is a new LeagueEventDetailsRemovePlayerWrapper made and passed
            // to n0, so the icon keeps the same object while onRemoveClick stays the same.
            var onClick: Any? = composerImpl.P()
            if (callbackChanged || onClick === r0.g_2.b) {
                onClick = LeagueEventDetailsRemovePlayerWrapper(onRemove)
                composerImpl.n0(onClick)
            }
            composerImpl.t(false)
            // onClick is given to e_2.k together with the icon's modifier only. The row gets no
            // handler from this method.
            val clickableIconModifier = androidx.compose.foundation.e_2.k(iconModifier, false, onClick as jr.a_2, 7)
            val trashPainter = kr.f_2.r(R.drawable.ic_trash, composerImpl)
            composerImpl.b0(1576339633)
            val iconColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            // The painter is drawn with iconTint. Colors are read from LocalAppColors again for
            // the icon rather than reusing nameColors.
            f0_2.a(trashPainter, null, clickableIconModifier, iconColors.iconTint(), composerImpl, 56, 0)
            y0_2.y(composerImpl, false, true, false, false)
            y0_2.y(composerImpl, false, true, false, false)
        }
        return o_2.a
    }
}
