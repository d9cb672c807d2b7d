/*
 * Passes the current screen state to BaseScreen, whose content lambda receives a CourseSearchState
 * that FilterSheetContent then renders.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenvilin.android.screens.base.BaseScreen
import screenstate.ScreenState

@Composable
internal fun CourseSearchScreen(screenState: State<ScreenState>, fragment: CourseSearchFragment) {
    BaseScreen(screenState.value) { state ->
        FilterSheetContent(state, fragment)
    }
}
