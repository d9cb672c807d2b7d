/*
 * Replays a ScoringPage call from stored arguments: the page state, four per-hole callbacks, the
 * modifier and the changed flags captured when the call was made.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.ScoringPageState

/**
 * Each callback takes a nullable hole number and a nullable value, so whatever handles them must
 * accept null for either argument.
 */
internal class ScoringPageContent(
    private val page: ScoringPageState,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val onPenaltyChange: (holeNumber: Int?, penalty: Int?) -> Unit,
    private val onPuttsChange: (holeNumber: Int?, putts: Int?) -> Unit,
    private val onRemove: (holeNumber: Int?, putts: Int?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored values pass through as they are. Only the changed flags are altered: the lowest
     * bit is set and the result goes through updateChangedFlags. The flags given to invoke do not
     * reach ScoringPage.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ScoringPage(
            page = page,
            onScoreChange = onScoreChange,
            onPenaltyChange = onPenaltyChange,
            onPuttsChange = onPuttsChange,
            onRemove = onRemove,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
