package homecontent

import com.fenvilin.android.navigation.ComposeActivities

/**
 * Navigation event asking the host to open the given screen.
 */
data class OpenScreenEvent(val screen: ComposeActivities)
