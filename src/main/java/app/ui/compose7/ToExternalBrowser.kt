/*
 * Navigation action carrying one URL; data-class equality and hashing use only that URL.
 */
package app.ui.compose7

import app.navigation5.NavigationAction

data class ToExternalBrowser(val url: String) : NavigationAction()
