/*
 * Single RouteKey object naming the tracked event "Show Install On Wear OS Prompt".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowInstallOnWearOSPrompt : RouteKey("Show Install On Wear OS Prompt")
