/*
 * A navigation event for logging out; it carries no data, so one instance serves.
 */
package communityprofile

import app.communityprofile.NavigationEvent

object LogoutNavigation : NavigationEvent()
