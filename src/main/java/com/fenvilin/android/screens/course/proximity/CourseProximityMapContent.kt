/*
 * Draws the proximity map from the view model's screen state, observed as Compose state, and
 * routes info-window clicks back to the view model.
 */
package com.fenvilin.android.screens.course.proximity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.ui.compose5.InfoWindowMap

class CourseProximityMapContent(
    private val viewModel: CourseProximityMapViewModel,
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        val renderables by viewModel.pendingEvents.observeAsState()
        // The value is null until the first state is posted, so nothing is drawn before the load
        // finishes.
        renderables?.let {
            InfoWindowMap(
                stateItems = it,
                onInfoWindowClicked = viewModel::onInfoWindowClicked,
                modifier = Modifier.padding(paddingValues)
            )
        }
    }
}
