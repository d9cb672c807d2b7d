/*
 * Feed destination holding the URL for the external-browser route.
 */
package app.feed.list

data class ToExternalBrowser(val url: String) : FeedDestination()
