/*
 * Captures the arguments of one ScoringHoleStatsRow call so the composer can run that call again
 * with the same hole, callbacks and modifier.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.ScoringHoleStats

internal class ScoringHoleStatsRowContent(
    private val hole: ScoringHoleStats,
    private val onMapClick: () -> Unit,
    private val onStatsClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The stored changed value, not the flags passed to invoke, is forwarded; its lowest bit is
     * set and updateChangedFlags then adjusts it before ScoringHoleStatsRow receives it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ScoringHoleStatsRow(
            hole = hole,
            onMapClick = onMapClick,
            onStatsClick = onStatsClick,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
