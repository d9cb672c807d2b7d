/*
 * Replays IconStatRow with its captured icon id and color on the given Composer, passing the
 * stored flags with bit 0 set.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer

private class IconStatRowBlock(
    private val iconResId: Int?,
    private val color: Long,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        IconStatRow(iconResId, color, p1, changedInternal)
    }
}
