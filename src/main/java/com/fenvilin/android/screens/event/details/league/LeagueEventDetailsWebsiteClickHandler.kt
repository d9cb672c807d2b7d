/*
 * Casts its single argument to String, passes it through wo.c_2.q, forwards it to onUrlClick and
 * returns o_2.a.
 */
package com.fenvilin.android.screens.event.details.league

import jr.c_2

import kotlin.jvm.internal.Lambda

import xq.o_2

internal class LeagueEventDetailsWebsiteClickHandler(
    @JvmField val onUrlClick: c_2<String, Any?>,
) : Lambda<Any?>(1), c_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val url = p1 as String
        wo.c_2.q(url, "url")
        onUrlClick.invoke(url)
        return o_2.a
    }
}
