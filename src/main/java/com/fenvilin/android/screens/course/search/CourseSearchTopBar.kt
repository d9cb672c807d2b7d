package com.fenvilin.android.screens.course.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.course.map2.TopAppBarState
import app.net.multipart.ActionTextButton

/**
 * A single text button whose label comes from the state; a tap switches the view type.
 */
@Composable
internal fun RowScope.CourseSearchTopBar(
    titleState: TopAppBarState,
    viewModel: CourseSearchViewModel
) {
    ActionTextButton(
        text = titleState.viewTypeToggleText,
        onClick = viewModel::onViewTypeToggled
    )
}
