/*
 * Builds the lazy-list item for the event location: a column holding the location name as padded
 * text and, only when details.location is non-null, a Google Map centred on that location. The
 * column is opened with the same steps LeagueEventDetailsPdgaItem uses: b0 keys, a measure policy
 * from k_2.a, o(nodeFactory) when O is true and q0() otherwise, setters through
 * androidx.compose.runtime.d_2.h, then y0_2.w. Drawing the marker is left to
 * LeagueEventDetailsLocationMapContent, which receives the same details.
 */
package com.fenvilin.android.screens.event.details.league

import android.content.Context

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o1_2
import androidx.compose.material3.w1_2
import androidx.compose.ui.platform.i_2

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapType
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.utils.MapUtils

import d1.l_2

import events.EventDetails

import jr.f_2

import kotlin.jvm.internal.Lambda

import n0.t2_2

import pe.s_2
import pe.y_2

import r0.h_2
import r0.m1_2
import r0.y0_2

import style.AppColors

import ur.d0_2

import xq.o_2

import y.k_2

internal class LeagueEventDetailsLocationItem(
    @JvmField val details: EventDetails,
) : Lambda<Any?>(3), f_2<Any?, Any?, Any?, Any?> {

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.b_2
        val composer = p2 as h_2
        val changed = (p3 as Number).toInt()
        wo.c_2.q(itemScope, "\$this\$item")
        // Same skip rule as the other items: the column is left out only when the 0x51-masked bits
        // equal 16 and G() is true.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.b0(-483455358)
            val modifier = l_2.c
            val columnPolicy = k_2.a(androidx.compose.foundation.layout.c_2.c, d1.b_2.n, composerImpl)
            composerImpl.b0(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val columnMaterializer = androidx.compose.ui.layout.d_2.n(modifier)
            // The type of composerImpl.a decides whether d0_2.O() runs before the node is emitted.
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, columnPolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, columnLocals, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // y0_2.v runs when O is true or when wo.c_2.g finds that P() does not match the key
            // hash captured before the node was emitted.
            if (composerImpl.O || !wo.c_2.g(composerImpl.P(), columnKeyHash)) {
                y0_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            y0_2.w(0, columnMaterializer, m1_2(composerImpl), composerImpl, 2058660585)
            val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 12)
            val details = this.details
            val locationName = details.locationName
            // The text style is field k of the t2_2 value read from w1_2.a, the same field the
            // name item uses.
            val textStyle = (composerImpl.m(w1_2.a) as t2_2).k
            composerImpl.b0(1576339633)
            val colors = composerImpl.m(ThemeLocals.localColors) as AppColors
            composerImpl.t(false)
            o1_2.b(locationName, paddedModifier, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composerImpl, 48, 0, 65528)
            composerImpl.b0(825595997)
            val location = details.location
            // With a null location nothing in this block is emitted and the item shows only the
            // name text; the 825595997 group opened just above is still closed after the block.
            if (location != null) {
                val mapModifier = t_2.c(t_2.e(modifier, 175), 1.0f)
                // CameraPosition takes target, zoom, tilt and bearing, so the camera starts on the
                // location at zoom 8 with no tilt and no rotation.
                val cameraPositionState = com.google.maps.android.compose.a_2(CameraPosition(location,
                        8.0f, 0.0f, 0.0f))
                val type = MapType.NORMAL
                // Map styling comes from MapUtils.mapStyleOptions, using the Context read from
                // i_2.b.
                val options = MapUtils.mapStyleOptions(composerImpl.m(i_2.b) as Context)
                // The content lambda is LeagueEventDetailsLocationMapContent(details), wrapped by
                // d0_2.o with key -716759103; it reads details.location again, which is non-null
                // on this branch.
                com.google.maps.android.compose.c_2.b(false, mapModifier, cameraPositionState, null, null,
                        s_2(false, null, options, type, 0.0f, 0.0f, 415), y_2(false, false, false, false, 512),
                        null, null, null, null, null, null, null, null,
                        d0_2.o(composerImpl, -716759103, LeagueEventDetailsLocationMapContent(details)),
                        composerImpl, 262192, 1572864, 65369)
            }
            // The closing calls below run in reverse order of opening: t(false) for the 825595997
            // group, then g0.e_2.y and two t(false) for the column. Keep them in step with the b0
            // calls above when editing.
            composerImpl.t(false)
            g0.e_2.y(modifier, 4, composerImpl, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        return o_2.a
    }
}
