package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import mapstate.HoleItemState

// Restart lambda: runs OtherHole again with the caller's changed flags.
internal class OtherHoleItemContent(private val hole: HoleItemState, private val onClick: Function0<Unit>, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Same rerun as OtherHoleListContent: changed gets bit 0 set, and i is ignored.
        OtherHole(this.hole, this.onClick, composer, j.N(this.changed or 1))
    }
}
