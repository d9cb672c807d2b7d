/*
 * Keeps one Teepad call's location pair and tee info so it can be run again with them.
 */
package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import holes.HoleLocationPair
import holes.HoleTeeInfo
import kotlin.jvm.internal.Lambda

// Restart lambda: runs Teepad again with the caller's changed flags.
internal class TeepadContent(private val teepad: HoleLocationPair, private val teepadInfo: HoleTeeInfo, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The i argument is unused; changed or 1 turns 14 into 15.
        Teepad(this.teepad, this.teepadInfo, composer, j.N(this.changed or 1))
    }
}
