/*
 * A destination holding a web view URL, printed in full as WebView(url=...).
 */
package notifications

data class WebViewDestination(
    val url: String,
): NotificationDestination() {
    override fun toString(): String = "WebView(url=$url)"
}
