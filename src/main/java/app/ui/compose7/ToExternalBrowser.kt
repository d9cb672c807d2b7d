package app.ui.compose7

/**
 * Request to open url outside the app. Equality follows url.
 */
data class ToExternalBrowser(val url: String) : NavigationAction()
