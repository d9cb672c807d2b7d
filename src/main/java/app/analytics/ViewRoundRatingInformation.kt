/*
 * Single RouteKey object naming the tracked event "View Round Rating Information".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewRoundRatingInformation : RouteKey("View Round Rating Information")
