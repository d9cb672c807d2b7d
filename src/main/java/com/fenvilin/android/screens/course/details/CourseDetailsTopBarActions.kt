/*
 * Adds share and options icon buttons to the course details top bar, in that order, and each click
 * calls the matching view model method.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import appbar.TopBarIconButton
import com.fenvilin.android.R

class CourseDetailsTopBarActions(
    private val viewModel: CourseDetailsViewModel
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        TopBarIconButton(
            onClick = { viewModel.onShareCourseClicked() },
            iconRes = R.drawable.ic_share,
        )
        TopBarIconButton(
            onClick = { viewModel.onOptionsButtonClicked() },
            iconRes = R.drawable.ic_options,
        )
    }

}
