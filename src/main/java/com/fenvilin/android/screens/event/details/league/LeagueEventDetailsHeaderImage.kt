/*
 * Builds the event's header image from state.imageUrl, the only field it reads from the state. It
 * takes the Android Context from the composer, creates a u6.g_2 builder with it and sets the
 * builder's c field to the URL. It then hands the built request to e_2.a along with scale and a
 * modifier derived from l_2.c. A skipped pass builds no request.
 */
package com.fenvilin.android.screens.event.details.league

import android.content.Context
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.platform.i_2
import b5.e_2
import d1.l_2
import kotlin.jvm.internal.Lambda
import leaguestate.LeagueEventDetailsState
import w1.g_2
import xq.o_2

internal class LeagueEventDetailsHeaderImage(val state: LeagueEventDetailsState) : Lambda<Any>(3), jr.f_2 {
    override fun g(itemScope: Any?, composer: Any?, changed: Any?): Any {
        val changedFlags = (changed as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.c_2
        // Skips when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16 && composerImpl.G()) {
            composerImpl.U()
        } else {
            val scale = g_2(1.5f)
            val context = composerImpl.m(i_2.b) as Context
            val imageRequestBuilder = u6.g_2(context)
            imageRequestBuilder.c = state.imageUrl
            e_2.a(imageRequestBuilder.a(), t_2.c(l_2.c, 1.0f), scale, composerImpl, 1573304, 952)
        }
        return o_2.a
    }
}
