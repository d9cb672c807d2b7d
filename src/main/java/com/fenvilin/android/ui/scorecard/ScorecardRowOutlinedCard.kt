/*
 * Draws the body of an outlined card for a scorecard row by handing the stored state, callbacks,
 * spacing and selection flag to ScorecardRowView. It is invoked with the card's ColumnScope, the
 * composer and a dirty bit set. When those bits show no change and the composer is skipping, it
 * skips the whole group instead of drawing.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import uistate.ScorecardState

@Suppress("SpellCheckingInspection")
internal class ScorecardRowOutlinedCard(
    private val scorecardState: ScorecardState,
    private val onScoreChanged: (Int?, Int?, Boolean?) -> Unit,
    private val onIndexSelected: (Int?) -> Unit,
    private val spacing: Float,
    private val selected: Boolean,
    private val changed: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(`$this$OutlinedCard`: ColumnScope, composer: Composer, dirty: Int) {
        // Drawing happens unless dirty masked by 81 equals 16 while the composer is skipping;
        // dirty 16 with skipping true skips, and dirty 17 always draws.
        if (dirty and 81 != 16 || !composer.skipping) {
            // The stored changed bits are shifted right by 3, and only the masked groups are kept,
            // with 8 OR-ed in; changed 0 gives rowChanged 0 and a final value of 8.
            val rowChanged = changed shr 3
            ScorecardRowView(
                scorecardState = scorecardState,
                onScoreChanged = onScoreChanged,
                onIndexSelected = onIndexSelected,
                spacing = spacing,
                selected = selected,
                modifier = null,
                composer = composer,
                changed = (rowChanged and 112) or 8 or (rowChanged and 896) or (rowChanged and 7168) or (rowChanged and 57344),
                default = 32
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
