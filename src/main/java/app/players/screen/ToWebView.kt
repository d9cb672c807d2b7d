/*
 * Navigation destination that opens a web view with the given WebView arguments.
 */
package app.players.screen

import app.navigation.NavigationDestination
import com.fenvilin.android.navigation.ComposeScreens.WebView

data class ToWebView(val args: WebView) : NavigationDestination()
