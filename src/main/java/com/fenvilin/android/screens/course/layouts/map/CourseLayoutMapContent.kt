package com.fenvilin.android.screens.course.layouts.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.course.CourseLayoutMap
import course.map.state.CourseLayoutMapScreenState

@Composable
fun CourseLayoutMapContent(
    state: CourseLayoutMapScreenState,
    viewModel: CourseLayoutMapViewModel,
    paddingValues: PaddingValues,
) {
    // Hole focus, map-creation clicks and pin drops go to the ViewModel, which re-renders only
    // after layout data loads.
    CourseLayoutMap(
        state = state.courseLayoutMapState,
        onFocusedHole = viewModel::onFocusedHole,
        onCreateMapClicked = viewModel::onCreateMapClicked,
        dropPin = viewModel::dropPin,
    )
}
