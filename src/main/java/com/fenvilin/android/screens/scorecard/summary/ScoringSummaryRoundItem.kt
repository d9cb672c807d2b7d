/*
 * Draws one round of the summary as a lazy-list item: the round's title followed by a 4dp gap.
 * LazyContent creates one instance per entry in summary.rounds, so the gap separates consecutive
 * round titles.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.scorecard.RoundTitle

internal class ScoringSummaryRoundItem(
    private val round: RoundSummary,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            // Flags are passed as 0 here rather than derived from the caller, unlike the header
            // and score items.
            RoundTitle(
                summary = round,
                modifier = null,
                composer = composer,
                changed = 0,
                size = 2,
            )
            Spacer(Modifier.height(4.dp))
            return
        }
    }
}
