/*
 * Calls ScoringMapSection again with the twelve captured values, the modifier, the composer taken
 * from obj, and two flag words; obj2 is ignored.
 */
package com.fenvilin.android.ui.scoring.content.map

import Z.j
import androidx.compose.runtime.d_2
import hc.ScoringMapState
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2
import we.c_2
import we.e_2

internal class ScoringMapSectionContent(
    @JvmField val state: ScoringMapState,
    @JvmField val onZoomChange: c_2,
    @JvmField val onRecenter: we.a_2,
    @JvmField val zoomLevel: c_2,
    @JvmField val onAction: we.a_2,
    @JvmField val content: e_2,
    @JvmField val onHoleChange: c_2,
    @JvmField val onHoleSelect: c_2,
    @JvmField val onClose: we.a_2,
    @JvmField val onFirstAction: we.a_2,
    @JvmField val onSecondAction: we.a_2,
    @JvmField val onThirdAction: we.a_2,
    @JvmField val modifier: n_2,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        // Only changed has bit 1 forced on. For example, changed = 0 goes to j.N as 1, while
        // changed1 = 0 goes to j.N as 0.
        val updatedChanged = j.N(changed or 1)
        val updatedChanged1 = j.N(changed1)
        // The argument order must match ScoringMapSection's parameters exactly. Several arguments
        // share the types c_2 or we.a_2, so swapping two of them would still compile but would
        // route the wrong callback.
        ScoringMapSection(state, onZoomChange, onRecenter, zoomLevel, onAction, content, onHoleChange, onHoleSelect, onClose, onFirstAction, onSecondAction, onThirdAction, modifier, composer, updatedChanged, updatedChanged1)
        return q.a
    }
}
