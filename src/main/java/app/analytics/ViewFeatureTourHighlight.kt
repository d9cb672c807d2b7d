package app.analytics

import app.course.map2.RouteKey

/** A page of a feature tour was shown. */
object ViewFeatureTourHighlight : RouteKey("View Feature Tour Highlight")
