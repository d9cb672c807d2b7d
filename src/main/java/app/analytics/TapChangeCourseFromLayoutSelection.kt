/*
 * Single RouteKey object naming the tracked event "Tap Change Course From Layout Selection".
 */
package app.analytics

import app.course.map2.RouteKey

object TapChangeCourseFromLayoutSelection : RouteKey("Tap Change Course From Layout Selection")
