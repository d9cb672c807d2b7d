/*
 * Event carrying a URL, which the screen opens with an ACTION_VIEW intent.
 */
package app.compose2

class OpenUrl(val url: String) : StoreDetailsEvent()
