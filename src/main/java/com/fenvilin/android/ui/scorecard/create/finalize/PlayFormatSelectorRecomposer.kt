/*
 * Captures the arguments of one PlayFormatSelector call so it can be run again from only a
 * Composer. The Int given to invoke is not used.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.data.scorecard.Scorecard
import teamcount.CountState

internal class PlayFormatSelectorRecomposer(
    private val countState: CountState,
    private val onCountChange: (Int) -> Unit,
    private val onFormatSelected: (Scorecard.PlayFormat) -> Unit,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        num: Int,
    ) {
        // changedBits gets its lowest bit set before updateChangedFlags, the same handling as in
        // the sort selector's wrapper.
        PlayFormatSelector(
            countState = countState,
            onCountChange = onCountChange,
            onFormatSelected = onFormatSelected,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
        )
    }
}
