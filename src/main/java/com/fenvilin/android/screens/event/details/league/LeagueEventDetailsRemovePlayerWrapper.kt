/*
 * Invokes the wrapped onClick without arguments, drops its result, and returns o_2.a.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda
import xq.o_2

internal class LeagueEventDetailsRemovePlayerWrapper(val onClick: jr.a_2) : Lambda<Any>(0), jr.a_2 {
    override fun invoke(): Any {
        onClick.invoke()
        return o_2.a
    }
}
