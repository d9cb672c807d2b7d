/*
 * Stores a course info item state and a modifier, and renders CourseInfoItem with them when
 * invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coursestate.CourseInfoItemState

class CourseInfoItemContent(
    private val info: CourseInfoItemState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CourseInfoItem(
            info = info,
            modifier = modifier,
        )
    }
}
