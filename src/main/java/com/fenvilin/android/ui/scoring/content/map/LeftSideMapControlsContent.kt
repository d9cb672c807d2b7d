/*
 * Calls LeftSideMapControls again with the captured state, the three action callbacks and the
 * composer taken from obj; obj2 is ignored.
 */
package com.fenvilin.android.ui.scoring.content.map

import Z.j
import androidx.compose.runtime.d_2
import hc.ScoringMapState
import ie.q
import kotlin.jvm.internal.Lambda
import we.e_2

internal class LeftSideMapControlsContent(
    @JvmField val state: ScoringMapState,
    @JvmField val onFirstAction: we.a_2,
    @JvmField val onSecondAction: we.a_2,
    @JvmField val onThirdAction: we.a_2,
    @JvmField val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        // Bit 1 is forced on before j.N, so a changed value of 6 becomes 7 and a value of 7 stays
        // 7.
        val updatedChanged = j.N(changed or 1)
        LeftSideMapControls(state, onFirstAction, onSecondAction, onThirdAction, composer, updatedChanged)
        return q.a
    }
}
