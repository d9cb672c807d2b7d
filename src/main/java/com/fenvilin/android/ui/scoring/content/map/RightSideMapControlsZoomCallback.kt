/*
 * Casts its argument to ScoringMapZoomControlState.ZoomLevel before forwarding it, so an argument
 * of another type throws ClassCastException before zoomCallback runs; the callback's result is
 * discarded.
 */
package com.fenvilin.android.ui.scoring.content.map

import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import ie.q
import kotlin.jvm.internal.Lambda
import we.c_2

internal class RightSideMapControlsZoomCallback(
    @JvmField val zoomCallback: c_2
) : Lambda<Any?>(1), c_2 {

    override fun invoke(obj: Any?): Any? {
        val zoomLevel = obj as ScoringMapZoomControlState.ZoomLevel
        zoomCallback.invoke(zoomLevel)
        return q.a
    }
}
