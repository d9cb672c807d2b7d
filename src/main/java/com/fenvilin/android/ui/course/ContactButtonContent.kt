/*
 * Replays one ContactButton call using the stored icon resource Int, modifier and onClick. The
 * call has no receiver, so no receiver object is captured.
 */
package com.fenvilin.android.ui.course

import d1.n_2
import jr.a_2
import jr.e_2
import kotlin.jvm.internal.Lambda
import r0.h_2
import r0.m_2
import xq.o_2

// Restart lambda: calls ContactButton again with the captured arguments when its scope recomposes.
internal class ContactButtonRestart(
    @JvmField val iconRes: Int,
    @JvmField val modifier: n_2,
    @JvmField val onClick: a_2,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), e_2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h_2
        (changedArg as Number).toInt()
        // Arguments go in the order iconRes, modifier, onClick, and a changedFlags of 2 becomes 3
        // through or 1.
        ContactButton(iconRes, modifier, onClick, composer, m_2.n(changedFlags or 1), defaultFlags)
        return o_2.a
    }
}
