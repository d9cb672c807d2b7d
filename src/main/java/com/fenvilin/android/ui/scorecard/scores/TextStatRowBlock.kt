/*
 * Replays TextStatRow with the captured text and color; the fields are stored as changed, color,
 * text but passed with the text first.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer

private class TextStatRowBlock(
    private val changed: Int,
    private val color: Long,
    private val text: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        TextStatRow(text, color, p1, changedInternal)
    }
}
