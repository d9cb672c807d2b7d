/*
 * Analytics event key whose tracked name is Notification Hole Changed.
 */
package analytics

import app.course.map2.RouteKey

object NotificationHoleChanged : RouteKey("Notification Hole Changed")
