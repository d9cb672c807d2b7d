/*
 * Chooses the setup graph's start screen from the activity's arguments and hosts
 * ScorecardSetupNavGraph there with the activity's nav controller. The constructor keeps its
 * arguments in Any? fields, and invoke casts them back. invoke must run in composition after the
 * activity has assigned navController.
 */
package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.navigation.ComposeScreens
import navigation.serializers.NavGraphHelper
import navigation.serializers.SerialModelBase

/**
 * ScorecardSetupActivity's content inside its scaffold: the setup graph (ScorecardSetupNavGraph) opens at
 * the screen the activity's arguments lead to.
 */
class ScorecardSetupContent(
    activity: ScorecardSetupActivity,
    eventId: String?,
    courseId: Int?,
    courseName: String?,
    layoutId: Int?,
    layoutName: String?,
    preselectedLayout: String?,
    sharedScope: SharedTransitionScope,
) {
    private val state: Any? = activity
    private val firstArg: Any? = eventId
    private val secondArg: Any? = layoutName
    private val thirdArg: Any? = courseId
    private val fourthArg: Any? = courseName
    private val fifthArg: Any? = preselectedLayout
    private val sixthArg: Any? = layoutId
    private val seventhArg: Any? = sharedScope

    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        val sharedScope = seventhArg as SharedTransitionScope
        val courseName = fourthArg as String?
        val courseId = thirdArg as Int?
        val activity = state as ScorecardSetupActivity
        // The scaffold padding is applied to the nav host so its screens are not drawn under the
        // scaffold bars.
        val modifier = Modifier.padding(scaffoldPadding)
        val navController = activity.navController
        val eventId = firstArg as String?
        val layoutId = sixthArg as Int?
        val layoutName = secondArg as String?
        val startRoute: SerialModelBase = if (eventId != null) {
            ComposeScreens.ScorecardSetup.SelectPlayersEvent(eventId)
        } else if (courseId != null && courseId != 0 && courseName != null && layoutId != null && layoutName != null) {
            ComposeScreens.ScorecardSetup.SelectPlayers(courseId, courseName, layoutId, layoutName, null, null)
        } else if (courseId != null && courseId != 0 && courseName != null) {
            // fifthArg holds the preselected layout. Any layoutId or layoutName that is set
            // without the other is dropped on this branch.
            ComposeScreens.ScorecardSetup.SelectLayout(courseId, courseName, fifthArg as String?)
        } else {
            ComposeScreens.ScorecardSetup.Loading
        }
        // The graph builder is rebuilt only when the shared scope or activity changes.
        val graphBuilder = remember(sharedScope, activity) { ScorecardSetupNavGraph(sharedScope, activity) }
        // The start route is recomputed on each composition, while the remembered graph builder is
        // reused.
        NavGraphHelper.navHost(navController, startRoute, modifier, graphBuilder)
    }
}
