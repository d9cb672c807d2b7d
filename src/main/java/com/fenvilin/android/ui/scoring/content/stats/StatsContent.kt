/*
 * Calls Stats again with the captured state and the composer taken from obj; obj2 is ignored. Bit
 * 1 is forced on in changed before j.N, so 0 becomes 1.
 */
package com.fenvilin.android.ui.scoring.content.stats

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import jc.StatsState
import kotlin.jvm.internal.Lambda
import we.e_2

internal class StatsContent(
    @JvmField val state: StatsState,
    @JvmField val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        val updatedChanged = j.N(changed or 1)
        Stats(state, composer, updatedChanged)
        return q.a
    }
}
