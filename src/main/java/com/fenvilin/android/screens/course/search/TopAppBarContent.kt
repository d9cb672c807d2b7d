/*
 * Shows the app bar's view-type icon as a button that toggles the course search between map and
 * list views.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.app_bar.AppBarIconButton

@Composable
internal fun TopAppBarContent(state: AppBarState, fragment: CourseSearchFragment) {
    AppBarIconButton(
        state.viewTypeIcon,
        ViewTypeToggleRef(
            CourseSearchFragment.getViewModel(fragment)
        )
    )
}
