/*
 * Holds one ScoringModeTypeLabel call's mode, modifier and changed flags so the composer can
 * replay it. The stored changed value gets its lowest bit set and passes through
 * updateChangedFlags before it is forwarded.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class ScoringModeTypeLabelContent(
    private val mode: ScoringMode,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ScoringModeTypeLabel(
            mode = mode,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
