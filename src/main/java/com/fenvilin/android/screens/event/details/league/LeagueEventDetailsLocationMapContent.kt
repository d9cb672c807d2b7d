/*
 * Draws the location pin inside the map of LeagueEventDetailsLocationItem by passing the Context
 * from i_2.b, a g_2 built from details.location, the ic_location_pin drawable and the colorText
 * attribute to MapUtils.mapMarker.
 */
package com.fenvilin.android.screens.event.details.league

import android.content.Context

import androidx.compose.ui.platform.i_2

import com.google.maps.android.compose.g_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.MapUtils

import events.EventDetails

import jr.e_2

import kotlin.jvm.internal.Lambda

import r0.h_2

import xq.o_2

internal class LeagueEventDetailsLocationMapContent(
    @JvmField val details: EventDetails,
) : Lambda<Any?>(2), e_2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as h_2
        // Two-argument form of the skip rule: the changed int is masked with 0xb, so 2 skips when
        // G() is true, while 3 gives 3 and always draws.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val contextLocal = i_2.b
            val composerImpl = composer as androidx.compose.runtime.c_2
            MapUtils.mapMarker(composerImpl.m(contextLocal) as Context, g_2(details.location),
                    R.drawable.ic_location_pin, 0, null, null, null, 0L,
                    R.attr.colorText, null, composerImpl, 8, 760)
        }
        return o_2.a
    }
}
