package app.ui.screens

import androidx.navigation.NavController
import app.lazycontent.CourseNameAndHoleCount
import com.fenvilin.android.navigation.ComposeScreens

/** Opens the player selection for a custom round's course name and hole count. */
fun handleCustomScorecardEvent(navigator: NavController, value: Any?) {
    val event = value as CourseNameAndHoleCount
    navigator.navigate(
        ComposeScreens.ScorecardSetup.SelectPlayers(
            null,
            null,
            null,
            null,
            event.courseName,
            event.holeCount,
        ),
    )
}
