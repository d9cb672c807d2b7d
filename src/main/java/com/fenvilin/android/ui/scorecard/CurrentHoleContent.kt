/*
 * Wraps a CurrentHole call as a Compose restart lambda that reuses the stored hole and changed
 * flags, with the lowest bit forced on.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import throwmap.CurrentHoleData

internal class CurrentHoleContent(
    private val hole: CurrentHoleData,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, num: Int) {
        CurrentHole(hole, composer2, updateChangedFlags(changed or 1))
    }
}
