/*
 * Calls RightSideMapControls again with the captured state, zoomLevel, onRecenter and the composer
 * taken from obj; obj2 is ignored. Bit 1 is set on changed before it goes through j.N.
 */
package com.fenvilin.android.ui.scoring.content.map

import Z.j
import androidx.compose.runtime.d_2
import hc.ScoringMapState
import ie.q
import kotlin.jvm.internal.Lambda
import we.c_2
import we.e_2

internal class RightSideMapControlsContent(
    @JvmField val state: ScoringMapState,
    @JvmField val zoomLevel: c_2,
    @JvmField val onRecenter: we.a_2,
    @JvmField val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        val updatedChanged = j.N(changed or 1)
        RightSideMapControls(state, zoomLevel, onRecenter, composer, updatedChanged)
        return q.a
    }
}
