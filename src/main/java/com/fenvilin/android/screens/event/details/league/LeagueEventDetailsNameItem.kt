/*
 * Emits details.name through material3 o1_2.b, using a modifier padded by 12, typography field k,
 * and textColor() from the theme's AppColors.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2

import com.fenvilin.android.theme.ThemeLocals

import d1.l_2

import events.EventDetails

import jr.f_2

import kotlin.jvm.internal.Lambda

import n0.t2_2

import r0.h_2

import style.AppColors

import xq.o_2

internal class LeagueEventDetailsNameItem(
    @JvmField val details: EventDetails,
) : Lambda<Any?>(3), f_2<Any?, Any?, Any?, Any?> {

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.b_2
        val composer = p2 as h_2
        val changed = (p3 as Number).toInt()
        wo.c_2.q(itemScope, "\$this\$item")
        // changed = 0x10 masks to 16 and can skip; 0x50 masks to 0x50 = 80, so the text is always
        // rendered.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.r(l_2.c, 12)
            val name = this.details.name
            val typographyLocal = w1_2.a
            val composerImpl = composer as androidx.compose.runtime.c_2
            val textStyle = (composerImpl.m(typographyLocal) as t2_2).k
            composerImpl.b0(1576339633)
            // Colors are read between b0(1576339633) and t(false); every item in this package that
            // reads ThemeLocals.localColors uses the same bracket.
            val colors = composerImpl.m(ThemeLocals.localColors) as AppColors
            composerImpl.t(false)
            // composer is passed here rather than composerImpl; after the cast above both refer to
            // the same object.
            o1_2.b(name, paddedModifier, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 65528)
        }
        return o_2.a
    }
}
