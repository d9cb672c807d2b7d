/*
 * Supplies two pieces of the course badges screen: its top bar, titled from a string resource and
 * given the screen's scroll behaviour, and a handler that turns each one-shot event into an
 * action.
 */
package app.ui.composables

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.stores.filters.openUrlOrWebView
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.course.badges.CourseBadgesScreenEvent

/** The badges screen's top bar: "Awards", with back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseBadgesTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    FenviLinTopAppBar(activity, navController, title = { Text(stringResource(R.string.awards)) }, scrollBehavior = scrollBehavior)
}

/** Handles the badges screen's one-shot events. */
fun onCourseBadgesEvent(event: CourseBadgesScreenEvent, activity: Activity, navController: NavController) {
    // The when covers the single OpenUrl case, whose URL is handed to openUrlOrWebView together
    // with the activity and navController.
    when (event) {
        is CourseBadgesScreenEvent.OpenUrl -> openUrlOrWebView(activity, navController, event.url)
    }
}
