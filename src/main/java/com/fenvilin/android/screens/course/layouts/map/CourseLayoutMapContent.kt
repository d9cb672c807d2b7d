package com.fenvilin.android.screens.course.layouts.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.course.state2.CourseLayoutMapState
import com.fenvilin.android.ui.course.CourseLayoutMap

@Composable
fun CourseLayoutMapContent(
    state: CourseLayoutMapState,
    viewModel: CourseLayoutMapViewModel,
    paddingValues: PaddingValues,
) {
    // Hole focus, map-creation clicks and pin drops go to the ViewModel, which re-renders only
    // after layout data loads. A hole marker's click focuses that hole, the add-map button creates
    // the map, and a long press drops the pin.
    CourseLayoutMap(
        state = state,
        modifier = Modifier.padding(paddingValues),
        onMapClick = { position -> viewModel.onFocusedHole(state.markerList.indexOfFirst { it.position == position }) },
        onDismiss = viewModel::onCreateMapClicked,
        onMarkerClick = viewModel::dropPin,
    )
}
