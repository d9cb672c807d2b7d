/*
 * Turns a throw-list state into navigation: an indexed throw opens its details screen, and the
 * empty state opens the RenteFen activity route.
 */
package app.ui.screens

import androidx.navigation.NavController
import app.miratro.EmptyThrowState
import app.miratro.ThrowIndexState
import app.miratro.ThrowState
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens

/** Opens a throw of the list, or the measure-throw activity. */
fun handleThrowEvent(navigator: NavController, value: Any?) {
    val event = value as ThrowState
    when (event) {
        is ThrowIndexState -> navigator.navigate(ComposeScreens.Disc.Throws.Details(event.index))
        // Matched by equality with the shared instance; a state matching neither branch leaves the
        // back stack unchanged.
        EmptyThrowState.instance -> navigator.navigate(ComposeActivities.RenteFen())
    }
}
