/*
 * Replays one CourseBadgesRow call with the stored CourseBadgesState and modifier. As with
 * ContactButton, no receiver is captured.
 */
package com.fenvilin.android.ui.course

import coursestate.CourseBadgesState
import d1.n_2
import jr.e_2
import kotlin.jvm.internal.Lambda
import r0.h_2
import r0.m_2
import xq.o_2

// Restart lambda: calls CourseBadgesRow again with the captured arguments when its scope recomposes.
internal class CourseBadgesRowRestart(
    @JvmField val badges: CourseBadgesState,
    @JvmField val modifier: n_2,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), e_2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h_2
        (changedArg as Number).toInt()
        // The flag passed on is changedFlags with bit 0 set and then run through m_2.n; for
        // example, 0 becomes 1 before that call.
        val updatedFlags = m_2.n(changedFlags or 1)
        // defaultFlags goes through untouched.
        CourseBadgesRow(badges, modifier, composer, updatedFlags, defaultFlags)
        return o_2.a
    }
}
