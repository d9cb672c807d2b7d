/*
 * Builds the app bar's trailing actions from a title state. When that state holds null, nothing is
 * drawn; otherwise one text button shows its modeLabel in the theme's action color.
 */
package com.fenvilin.android.screens.course.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import app.navigation.TopAppBarState
import app.courses.ListTab
import app.courses.MapTab

// Top app bar action that toggles between the list and the map view.
internal fun CourseListTopAppBar(
    titleState: State<TopAppBarState?>,
    viewModel: PlayerCourseListViewModel
): @Composable RowScope.() -> Unit = {
    titleState.value?.let {
        TopAppBarTextButton(it.modeLabel, {
            // Only ListTab switches to MapTab; any other value, including MapTab, switches back to
            // ListTab.
            viewModel.viewType =
                if (viewModel.viewType == ListTab.INSTANCE) MapTab.INSTANCE else ListTab.INSTANCE
            // The selected course is dropped on each toggle, then the header and the screen state
            // are refreshed, in that order.
            viewModel.selectedCourse = null
            viewModel.updateHeader()
            viewModel.updateScreenState()
        }, LocalThemeColors.current.actionColor)
    }
}
