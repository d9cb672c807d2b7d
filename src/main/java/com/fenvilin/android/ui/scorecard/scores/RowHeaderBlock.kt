/*
 * Replays RowHeader with the captured text; RowHeader takes the flags first, then the Composer,
 * then the text.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer

private class RowHeaderBlock(
    private val text: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        RowHeader(changedInternal, p1, text)
    }
}
