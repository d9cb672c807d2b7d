/*
 * Captures a course difficulty state and a modifier, and renders CourseDifficultyIndicator with
 * them when the holder is invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coursestate.CourseDifficultyIndicatorState

class CourseDifficultyIndicatorContent(
    private val difficulty: CourseDifficultyIndicatorState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CourseDifficultyIndicator(
            difficulty = difficulty,
            modifier = modifier,
        )
    }
}
