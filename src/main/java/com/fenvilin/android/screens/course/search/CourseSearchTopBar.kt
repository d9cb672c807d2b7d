/*
 * Top-bar action for course search: a text button that shows the title state's modeLabel in the
 * theme's action color and toggles the view type through the view model.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.course.map2.TopAppBarState
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton

@Composable
internal fun RowScope.CourseSearchTopBar(
    titleState: TopAppBarState,
    viewModel: CourseSearchViewModel
) {
    TopAppBarTextButton(
        text = titleState.modeLabel,
        onClick = viewModel::onViewTypeToggled,
        color = LocalThemeColors.current.actionColor
    )
}
