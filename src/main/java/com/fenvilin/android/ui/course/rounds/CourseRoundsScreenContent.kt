/*
 * Creates a CourseRoundsViewModel for the given course through Hilt's assisted factory, renders
 * CourseRoundsView with it, and passes each round click through to the caller unchanged.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun CourseRoundsScreen(courseId: Int, onRoundClick: (dataId: Int, foreignKey: Int?, dataSource: Boolean) -> Unit) {
    val viewModel = hiltViewModel<CourseRoundsViewModel, CourseRoundsViewModel.Factory> { factory ->
        factory.create(courseId)
    }
    CourseRoundsView(viewModel) { dataId, foreignKey, dataSource ->
        onRoundClick(dataId, foreignKey, dataSource)
    }
}
