/*
 * Builds the course selection screen from a state snapshot and wires its callbacks to the view
 * model and the navigation controller. Each call gets a navigation state from the hosting activity
 * and passes it, along with the held animation scope and list item config, to
 * CourseSelectionScreen.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import adaptive.rememberNavigationState
import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.screens.NavigationActionHandler
import app.ui.composables.SwitchLambda
import courselist.CourseListItemConfig
import course.selection.SelectCourseState
import screens.CourseSelectionScreen

internal class SelectCourseContent(
    private val animationScope: q,
    private val courseListItemConfig: CourseListItemConfig,
    private val activity: Activity,
    private val viewModel: SelectCourseViewModel,
    private val navigator: NavController
) {

    @Composable
    operator fun invoke(contentState: SelectCourseState) {
        val navigationState = rememberNavigationState(activity)
        // Only the state changes from call to call; the animation scope, item config, view model
        // and navigator are fixed by the constructor.
        CourseSelectionScreen(
            animationScope = animationScope,
            state = contentState,
            courseListItemConfig = courseListItemConfig,
            navigationState = navigationState,
            onSelectorOptionClicked = viewModel::onSelectorOptionClicked,
            // The number picks which action the shared handler runs
            onNavigationAction = NavigationActionHandler(navigator, 2),
            onLocationPermissionSwitchClicked = SwitchLambda(4, viewModel),
            onOpenAppSettings = viewModel::onUpdatePermissionSettingsClicked
        )
    }
}
