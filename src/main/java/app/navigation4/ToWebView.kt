/*
 * Wraps WebView arguments as a Destination subclass for navigation.
 */
package app.navigation4

import com.fenvilin.android.navigation.ComposeScreens.WebView

data class ToWebView(val args: WebView) : Destination()
