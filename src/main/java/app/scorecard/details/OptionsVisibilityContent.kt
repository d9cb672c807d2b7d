/*
 * Wraps ScoringSections.ThrowTrackingSection as content that takes an AnimatedVisibilityScope,
 * passing the stored options, padding and callback through unchanged.
 */
package app.scorecard.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class OptionsVisibilityContent(
    private val options: ScoringTypeSectionState,
    private val padding: Float,
    private val onOptionSelected: ValueCallback
) {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        ScoringSections.ThrowTrackingSection(options, padding, onOptionSelected)
    }
}
