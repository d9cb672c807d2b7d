/*
 * Navigation event that carries a URL and a display name.
 */
package app.about

data class ToInternalWebView(
    val url: String,
    val name: String,
) : NavigationEvent()
