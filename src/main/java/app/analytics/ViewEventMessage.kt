/*
 * Single RouteKey object naming the tracked event "View Event Message".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewEventMessage : RouteKey("View Event Message")
