package analytics

import app.course.map2.RouteKey

/** The scorecard activity's screen-view event. */
object ScorecardScreenView : RouteKey("Scorecard Screen View")
