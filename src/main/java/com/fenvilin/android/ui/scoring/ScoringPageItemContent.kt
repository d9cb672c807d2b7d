/*
 * Composes one lazy-list item for a scoring row by calling ScoringPageRow with the stored row
 * state and callbacks. The call is skipped when the composer allows it.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import model.ScoringPageRowState

internal class ScoringPageItemContent(
    private val row: ScoringPageRowState,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val onPenaltyChange: (holeNumber: Int?, penalty: Int?) -> Unit,
    private val onPuttsChange: (holeNumber: Int?, putts: Int?) -> Unit,
    private val onRemove: (holeNumber: Int?, putts: Int?) -> Unit,
    private val changed: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // 81 is binary 1010001, so only bits 0, 4 and 6 of flags are compared. When exactly bit 4
        // is set and the composer is skipping, the item keeps its previous output.
        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Bits 0 to 2 are always clear and bit 3 is always set. Bits 4 to 15 are copied from
        // changed, and higher bits are dropped. For example, changed 131071 gives 8 or 65520,
        // which is 65528.
        ScoringPageRow(
            row = row,
            onScoreChange = onScoreChange,
            onPenaltyChange = onPenaltyChange,
            onPuttsChange = onPuttsChange,
            onRemove = onRemove,
            composer = composer,
            changed = 8 or (changed and 112) or (changed and 896) or (changed and 7168) or (changed and 57344)
        )
    }
}
