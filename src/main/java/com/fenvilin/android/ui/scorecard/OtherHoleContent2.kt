/*
 * Does the same as OtherHoleContent: a restart lambda that redraws OtherHole with the stored hole
 * and flags, the lowest bit forced on.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import throwmap.OtherHoleData

internal class OtherHoleContent2(
    private val hole: OtherHoleData,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, num: Int) {
        OtherHole(hole, composer2, updateChangedFlags(changed or 1))
    }
}
