package tracking

import app.course.map2.RouteKey

/** Upgrade page opened by an account that can no longer start a trial. */
object UpgradeEventFromMoreTime : RouteKey("View Purchase Page")

/** Upgrade page opened by an account that may start a trial. */
object UpgradeEventFromRoundRating : RouteKey("View Start Trial Page")
