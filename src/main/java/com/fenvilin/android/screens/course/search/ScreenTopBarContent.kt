/*
 * Draws the centered top app bar from the view model's app bar state, with the main icon as title
 * and a view-type toggle button as action.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar

@Composable
internal fun ScreenTopBarContent(fragment: CourseSearchFragment) {
    val appBarState = CourseSearchFragment.getViewModel(fragment).appBarState.observeAsState().value
    // Nothing is drawn until the LiveData holds a value.
    if (appBarState != null) {
        FenviLinCenterAlignedTopAppBar(
            title = { MainAppBarIconContent(appBarState) },
            actions = { TopAppBarContent(appBarState, fragment) }
        )
    }
}
