/*
 * Builds the lazy-list item that shows details.website as a labeled row through
 * EventInfoRows.labeledValueRow, labeled with the events_td string resource. Taps go through a
 * LeagueEventDetailsUrlClickHandler wrapping onUrlClick, which is read back with P() and rebuilt
 * and stored with n0 when needed.
 */
package com.fenvilin.android.screens.event.details.league

import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.events.EventInfoRows

import events.EventDetails

import jr.f_2

import kotlin.jvm.internal.Lambda

import model.LabeledValue

import r0.g_2
import r0.h_2

import xq.o_2

internal class LeagueEventDetailsWebsiteItem(
    @JvmField val details: EventDetails,
    @JvmField val onUrlClick: jr.c_2<String, Any?>,
    changed: Int,
) : Lambda<Any?>(3), f_2<Any?, Any?, Any?, Any?> {

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.b_2
        val composer = p2 as h_2
        val changed = (p3 as Number).toInt()
        wo.c_2.q(itemScope, "\$this\$item")
        // changed = 16 masks to 16 and may skip when G() is true; 0x41 masks to 65, so the row is
        // always built.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            // false is passed as the third LabeledValue argument, unlike the true used by the
            // email row; the label string comes from c6.f_2.o0 called with the composer.
            val labeledValue = LabeledValue(c6.f_2.o0(R.string.events_td, composer), details.website, false)
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.b0(1157296644)
            val onUrlClick = this.onUrlClick
            val clickChanged = composerImpl.g(onUrlClick)
            var clickHandler = composerImpl.P()
            // remembered click handler, recreated when the callback changes
            if (clickChanged || clickHandler == g_2.b) {
                clickHandler = LeagueEventDetailsUrlClickHandler(onUrlClick)
                composerImpl.n0(clickHandler)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            EventInfoRows.labeledValueRow(labeledValue, clickHandler as jr.c_2<String, o_2>, composerImpl, 0)
        }
        return o_2.a
    }
}
