/*
 * Calls FullStatsSection again with the captured state and modifier and the composer taken from
 * obj. Bit 1 is set on changed first, so 4 becomes 5.
 */
package com.fenvilin.android.ui.scoring.content.stats

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import jc.FullStatsState
import kotlin.jvm.internal.Lambda
import l0.n_2
import we.e_2

internal class FullStatsSectionContent(
    @JvmField val state: FullStatsState,
    @JvmField val modifier: n_2,
    @JvmField val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        val updatedChanged = j.N(changed or 1)
        FullStatsSection(state, modifier, composer, updatedChanged)
        return q.a
    }
}
