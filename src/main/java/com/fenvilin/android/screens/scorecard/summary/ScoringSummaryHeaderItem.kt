/*
 * Renders the summary header as one lazy-list item that ScoringSummaryLazyContent builds from the
 * summary, its score-click callback and its changed flags. Each call either skips the group or
 * draws ScorecardSummaryHeader with summary.header.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.scorecard.ScorecardSummaryHeader

internal class ScoringSummaryHeaderItem(
    private val summary: ScoringSummary,
    private val onTap: () -> Unit,
    private val changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            // The forwarded flags are changed shifted right by three, then masked with 0x70. For
            // example, 0x3F0 becomes 0x7E and then 0x70.
            ScorecardSummaryHeader(
                summary = summary.header,
                onTap = onTap,
                modifier = null,
                composer = composer,
                changed = changed shr 3 and 0x70,
                size = 4,
            )
            return
        }
    }
}
