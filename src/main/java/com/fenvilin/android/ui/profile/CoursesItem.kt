/*
 * Draws the profile courses section from the courses field of the stored ProfileYouViewState,
 * using the same 12dp and 24dp padding as CourseRowItem.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profilestate.ProfileYouViewState

internal class CoursesItem(
    private val viewState: ProfileYouViewState,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ProfileCourses(
            viewState.courses,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
            onAction = onAction,
        )
    }
}
