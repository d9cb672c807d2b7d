/*
 * Keeps the changed, modifier and onClick values given at construction and forwards them, with
 * composer2, to MelleNoMissingPlayerView whenever invoked.
 */
package com.fenvilin.android.screens.event.checkin

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import l0.n_2
import we.a_2
import we.e_2

internal class MelleNoMissingPlayerViewLambda2(
    changed: Int,
    modifier: n_2,
    onClick: a_2
) : e_2 {

    @JvmField
    val onClick: a_2 = onClick

    @JvmField
    val modifier: n_2 = modifier

    @JvmField
    val changed: Int = changed

    override fun invoke(composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        // The low bit is forced on first, so a changed of 0 reaches j.N as 1.
        val i = j.N(changed or 1)
        MelleNoScreenKt.MelleNoMissingPlayerView(i, composer2, modifier, onClick)
        return q.a
    }
}
