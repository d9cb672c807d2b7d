/*
 * Immutable holder for the top app bar's mode label, title and subtitle strings.
 */
package app.navigation

data class TopAppBarState(val modeLabel: String, val title: String, val subtitle: String)
