/*
 * A route carrying WebView screen arguments, printed with the same WebView prefix as
 * WebViewDestination.
 */
package notifications

import com.fenvilin.android.navigation.ComposeScreens

data class WebViewRoute(
    val args: ComposeScreens.WebView,
): ScreenRoute() {
    override fun toString(): String = "WebView(args=$args)"
}
