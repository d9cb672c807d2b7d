/*
 * NavRoute pairing a URL with a badge count that may be null.
 */
package app.scoring2

class UrlAndBadgeCount(val url: String, val badgeCount: Int?) : NavRoute()
