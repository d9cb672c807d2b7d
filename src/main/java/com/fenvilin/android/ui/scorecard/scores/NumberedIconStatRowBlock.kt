/*
 * Replays NumberedIconStatRow with its captured number and color; the fields are stored as number,
 * changed, color but passed as number, color.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer

private class NumberedIconStatRowBlock(
    private val number: Int,
    private val changed: Int,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        NumberedIconStatRow(number, color, p1, changedInternal)
    }
}
