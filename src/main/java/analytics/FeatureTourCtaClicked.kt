package analytics

import app.course.map2.RouteKey

/** A feature tour's call to action was tapped. */
object FeatureTourCtaClicked : RouteKey("Feature Tour CTA Clicked")
