/*
 * Keeps the changed, modifier, onClick and enabled values fixed at construction and, on each
 * invoke, hands them with composer2 to MelleNoEmptyListView.
 */
package com.fenvilin.android.screens.event.checkin

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import l0.n_2
import we.a_2
import we.e_2

internal class MelleNoEmptyListViewLambda2(
    changed: Int,
    modifier: n_2,
    onClick: a_2,
    enabled: Boolean
) : e_2 {

    @JvmField
    val enabled: Boolean = enabled

    @JvmField
    val onClick: a_2 = onClick

    @JvmField
    val modifier: n_2 = modifier

    @JvmField
    val changed: Int = changed

    override fun invoke(composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        // changed or 1 forces the low bit on before j.N sees it, so changed 4 becomes 5 and
        // changed 5 stays 5.
        val i = j.N(changed or 1)
        MelleNoScreenKt.MelleNoEmptyListView(i, composer2, modifier, onClick, enabled)
        return q.a
    }
}
