/*
 * Builds the PDGA lazy-list item: a padded row split into two columns, both created with identical
 * rowScope.b(modifier, 1.0f, true) arguments. The first column shows details.pdgaNumber in
 * AppTextStyles.valueStyle. The second holds an inner column with a clickable arrow icon and the
 * title_pdga label in AppTextStyles.labelStyle. Each layout is opened with the same steps (b0
 * keys, a j0_2.a or k_2.a policy, o(nodeFactory) when O is true and q0() otherwise, setters
 * through androidx.compose.runtime.d_2.h, y0_2.w) and later closed with y0_2.y, so opens and
 * closes have to stay in step. Icon taps reach onPdgaClick through a
 * LeagueEventDetailsPdgaClickHandler.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2

import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

import d1.l_2

import events.EventDetails

import jr.f_2

import kotlin.jvm.internal.Lambda

import n0.t2_2

import r0.h_2
import r0.m1_2
import r0.y0_2

import style.AppColors
import style.AppTextStyles

import ur.d0_2

import xq.o_2

import y.j0_2
import y.k_2
import y.l0

internal class LeagueEventDetailsPdgaItem(
    @JvmField val details: EventDetails,
    @JvmField val onPdgaClick: jr.a_2<Any?>,
    changed: Int,
) : Lambda<Any?>(3), f_2<Any?, Any?, Any?, Any?> {

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.b_2
        val composer = p2 as h_2
        val changed = (p3 as Number).toInt()
        wo.c_2.q(itemScope, "\$this\$item")
        // Same skip rule: 16 masked with 0x51 stays 16 and can skip when G() is true, while 0x11
        // gives 17 and always builds the row.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = l_2.c
            // The 12 padding goes on the row as a whole, so both columns sit inside it; the
            // columns themselves start from the bare modifier.
            val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 12)
            val rowAlignment = d1.b_2.l
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.b0(693286680)
            val rowPolicy = j0_2.a(androidx.compose.foundation.layout.c_2.a, rowAlignment, composerImpl)
            composerImpl.b0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val rowMaterializer = androidx.compose.ui.layout.d_2.n(paddedModifier)
            // Computed once and reused before each of the four layouts, so every d0_2.O() branch
            // depends on composerImpl.a as it was read here.
            val hasValidApplier = composerImpl.a is r0.c_2
            if (!hasValidApplier) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            // setMeasurePolicy and setLocals are held in locals because each nested column passes
            // the same setters to androidx.compose.runtime.d_2.h.
            val setMeasurePolicy = androidx.compose.ui.node.d_2.g
            androidx.compose.runtime.d_2.h(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.d_2.h(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // y0_2.v runs when O is true or when wo.c_2.g finds P() different from rowKeyHash; the
            // same test repeats for each column with its own key hash.
            if (composerImpl.O || !wo.c_2.g(composerImpl.P(), rowKeyHash)) {
                y0_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            y0_2.w(0, rowMaterializer, m1_2(composerImpl), composerImpl, 2058660585)
            val rowScope = l0.a
            // The two columns are configured identically apart from alignment (d1.b_2.n here,
            // d1.b_2.p for the second), so a change to the rowScope.b arguments of one column
            // should be mirrored in the other.
            val firstColumnModifier = rowScope.b(modifier, 1.0f, true)
            val firstColumnAlignment = d1.b_2.n
            val columnArrangement = androidx.compose.foundation.layout.c_2.e
            composerImpl.b0(-483455358)
            val firstColumnPolicy = k_2.a(columnArrangement, firstColumnAlignment, composerImpl)
            composerImpl.b0(-1323940314)
            val firstColumnKeyHash = composerImpl.P
            val firstColumnLocals = composerImpl.p()
            val firstColumnMaterializer = androidx.compose.ui.layout.d_2.n(firstColumnModifier)
            if (!hasValidApplier) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, firstColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.h(composerImpl, firstColumnLocals, setLocals)
            if (composerImpl.O || !wo.c_2.g(composerImpl.P(), firstColumnKeyHash)) {
                y0_2.v(firstColumnKeyHash, composerImpl, firstColumnKeyHash, setKeyHash)
            }
            y0_2.w(0, firstColumnMaterializer, m1_2(composerImpl), composerImpl, 2058660585)
            // The number text gets a null modifier, unlike the name and location texts, which pass
            // a padded one.
            val pdgaNumber = details.pdgaNumber
            val typographyLocal = w1_2.a
            val valueStyle = AppTextStyles.valueStyle(composerImpl.m(typographyLocal) as t2_2)
            composerImpl.b0(1576339633)
            val colorsLocal = ThemeLocals.localColors
            val valueColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(pdgaNumber, null, valueColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, valueStyle, composerImpl, 0, 0, 65530)
            // Sits after the first column's only text and before the second column is opened,
            // following the pattern of one y0_2.y per layout.
            y0_2.y(composerImpl, false, true, false, false)
            val secondColumnModifier = rowScope.b(modifier, 1.0f, true)
            val secondColumnAlignment = d1.b_2.p
            composerImpl.b0(-483455358)
            val secondColumnPolicy = k_2.a(columnArrangement, secondColumnAlignment, composerImpl)
            composerImpl.b0(-1323940314)
            val secondColumnKeyHash = composerImpl.P
            val secondColumnLocals = composerImpl.p()
            val secondColumnMaterializer = androidx.compose.ui.layout.d_2.n(secondColumnModifier)
            if (!hasValidApplier) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, secondColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.h(composerImpl, secondColumnLocals, setLocals)
            if (composerImpl.O || !wo.c_2.g(composerImpl.P(), secondColumnKeyHash)) {
                y0_2.v(secondColumnKeyHash, composerImpl, secondColumnKeyHash, setKeyHash)
            }
            y0_2.w(0, secondColumnMaterializer, m1_2(composerImpl), composerImpl, 2058660585)
            // The inner column emits the icon before the label, using arrangement c_2.c and
            // alignment d1.b_2.o, and it starts from the plain modifier, not a rowScope.b one.
            val innerColumnAlignment = d1.b_2.o
            composerImpl.b0(-483455358)
            val innerColumnPolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, innerColumnAlignment, composerImpl)
            composerImpl.b0(-1323940314)
            val innerColumnKeyHash = composerImpl.P
            val innerColumnLocals = composerImpl.p()
            val innerColumnMaterializer = androidx.compose.ui.layout.d_2.n(modifier)
            if (!hasValidApplier) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, innerColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.h(composerImpl, innerColumnLocals, setLocals)
            if (composerImpl.O || !wo.c_2.g(composerImpl.P(), innerColumnKeyHash)) {
                y0_2.v(innerColumnKeyHash, composerImpl, innerColumnKeyHash, setKeyHash)
            }
            y0_2.w(0, innerColumnMaterializer, m1_2(composerImpl), composerImpl, 2058660585)
            // The icon modifier is the one passed to androidx.compose.foundation.e_2.k together
            // with the handler; the label text gets no such modifier.
            val iconModifier = t_2.m(modifier, 30)
            composerImpl.b0(1157296644)
            val onPdgaClick = this.onPdgaClick
            val clickChanged = composerImpl.g(onPdgaClick)
            var clickHandler = composerImpl.P()
            // remembered click handler, recreated when the callback changes
            if (clickChanged || clickHandler == r0.g_2.b) {
                // A new handler is built only when g returns true or P() yields r0.g_2.b, and it
                // is stored with n0 so later passes read it back through P().
                clickHandler = LeagueEventDetailsPdgaClickHandler(onPdgaClick)
                composerImpl.n0(clickHandler)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = androidx.compose.foundation.e_2.k(iconModifier, false, clickHandler as jr.a_2<o_2>, 7)
            // The arrow icon comes from kr.f_2.r with ic_arrow_up_right_from_square and is drawn
            // by f0_2.a with a null second argument and the theme textColor().
            val arrowIcon = kr.f_2.r(R.drawable.ic_arrow_up_right_from_square, composerImpl)
            composerImpl.b0(1576339633)
            val iconColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            f0_2.a(arrowIcon, null, clickableModifier, iconColors.textColor(), composerImpl, 56, 0)
            // a0.a_2.j receives modifier, 8 and R.string.title_pdga; its result is used as the
            // label text.
            val pdgaTitle = a0.a_2.j(modifier, 8, composerImpl, R.string.title_pdga, composerImpl)
            // The label uses labelStyle while the number uses valueStyle, both built from the same
            // typography value read through w1_2.a.
            val labelStyle = AppTextStyles.labelStyle(composerImpl.m(typographyLocal) as t2_2)
            composerImpl.b0(1576339633)
            val labelColors = composerImpl.m(colorsLocal) as AppColors
            composerImpl.t(false)
            o1_2.b(pdgaTitle, null, labelColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 0, 0, 65530)
            // These three y0_2.y calls close, in order, the inner column, the second column and
            // the row; together with the call after the number text they match the four layouts
            // opened above.
            y0_2.y(composerImpl, false, true, false, false)
            y0_2.y(composerImpl, false, true, false, false)
            y0_2.y(composerImpl, false, true, false, false)
        }
        return o_2.a
    }
}
