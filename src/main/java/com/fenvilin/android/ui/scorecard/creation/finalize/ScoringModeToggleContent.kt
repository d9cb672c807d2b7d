/*
 * Holds the arguments of one ScoringModeToggle call, including its width and three colours, so the
 * toggle can be composed again with the same values when Compose restarts its scope.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlin.jvm.internal.Lambda
import model.ScoringModeToggleState

/**
 * The colours are passed on in the same positional order, so reordering these fields would change
 * which colour ScoringModeToggle uses for each role; the saved flags are reused with their lowest
 * bit set.
 */
internal class ScoringModeToggleContent(
    private val state: ScoringModeToggleState,
    private val width: Float,
    private val color1: Color,
    private val color2: Color,
    private val color3: Color,
    private val modifier: Modifier,
    private val onModeChange: (ScoringMode) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the toggle when its recompose scope restarts.
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = ScoringModeToggle(
        state,
        width,
        color1,
        color2,
        color3,
        modifier,
        onModeChange,
        composer,
        updateChangedFlags(changedFlags or 1)
    )
}
