/*
 * Keeps the state for a row of course indicators with a modifier, and draws CourseIndicatorsRow
 * from both when invoked.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coursestate.CourseIndicatorsRowState

class CourseIndicatorsRowContent(
    private val indicators: CourseIndicatorsRowState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CourseIndicatorsRow(
            indicators = indicators,
            modifier = modifier,
        )
    }
}
