/*
 * Holds one mode label string as immutable state.
 */
package app.screens.stores

data class TopAppBarState(val modeLabel: String) {
}
