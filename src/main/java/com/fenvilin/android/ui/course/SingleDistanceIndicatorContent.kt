/*
 * Keeps a difficulty, a selection flag and a modifier, and renders SingleDistanceIndicator with
 * them when invoked. The selected flag passes through unchanged, so that composable alone decides
 * how selection looks.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.course.Difficulty

class SingleDistanceIndicatorContent(
    private val difficulty: Difficulty,
    private val selected: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        SingleDistanceIndicator(
            difficulty = difficulty,
            selected = selected,
            modifier = modifier,
        )
    }
}
