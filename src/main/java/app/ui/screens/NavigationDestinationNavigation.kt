package app.ui.screens

import android.app.Activity
import androidx.navigation.NavController
import app.navigation.CourseDetailsRoute
import app.navigation.IntentRoute
import app.navigation.NavigationDestination
import app.navigation.ScorecardSetupDestination

/** Opens a course list's destination: a course's details, the round setup, or an app through its intent. */
fun handleNavigationDestination(activity: Activity, navigator: NavController, p0: Any?) {
    val event = p0 as NavigationDestination
    // IntentRoute carries a ready Intent, which is started exactly as given.
    if (event is CourseDetailsRoute) {
        navigator.navigate(event.details)
    } else if (event is ScorecardSetupDestination) {
        navigator.navigate(event.args)
    } else {
        if (event !is IntentRoute) {
            throw NoWhenBranchMatchedException()
        }
        activity.startActivity(event.intent)
    }
}
