/*
 * Keeps course and layout details with a modifier and renders CourseAndLayoutDetails from both
 * when invoked, letting the caller set that composable's layout.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coursestate.CourseAndLayoutDetailsState

class CourseAndLayoutDetailsContent(
    private val details: CourseAndLayoutDetailsState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CourseAndLayoutDetails(
            details = details,
            modifier = modifier,
        )
    }
}
