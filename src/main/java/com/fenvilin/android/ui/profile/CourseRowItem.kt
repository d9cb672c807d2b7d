/*
 * Renders one profile course as a lazy-list row: invoke hands the stored ProfileCourse to
 * ProfileCourseRow with 12dp horizontal and 24dp vertical padding.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profileitems.ProfileCourse

internal class CourseRowItem(
    private val item: ProfileCourse,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProfileCourseRow(
            item = item,
            onClick = { onClick() },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp)
        )
    }
}
