package navhelpers

import androidx.navigation.NavController
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities

/** Opens the account intro at account creation, tagged with [source]. */
fun showIntroWithSource(navigator: NavController, source: MixpanelEventSource) {
    navigator.navigate(ComposeActivities.Intro(true, false, false, source))
}

/** Opens the account intro at the log-in, tagged with [source]. */
fun showIntroWithoutFlag(navigator: NavController, source: MixpanelEventSource) {
    navigator.navigate(ComposeActivities.Intro(false, false, false, source))
}
